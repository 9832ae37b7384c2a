package androidx.lifecycle

/** The decompiled code's name for lifecycle's ViewModelStoreOwner. */
typealias c0_2 = ViewModelStoreOwner

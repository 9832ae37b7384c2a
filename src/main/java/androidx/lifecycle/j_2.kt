package androidx.lifecycle

/** The decompiled code's name for lifecycle's HasDefaultViewModelProviderFactory. */
typealias j_2 = HasDefaultViewModelProviderFactory

package androidx.lifecycle

/** The decompiled code's name for ViewModel. */
typealias W = ViewModel

package h2

/** The decompiled code's name for lifecycle's CreationExtras. */
typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras

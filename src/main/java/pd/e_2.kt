package pd

/** The decompiled code's name for a CoroutineScope. */
typealias e_2 = kotlinx.coroutines.CoroutineScope

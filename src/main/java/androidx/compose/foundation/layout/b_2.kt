package androidx.compose.foundation.layout

/** The decompiled code's name for foundation-layout's BoxScope. */
typealias b_2 = BoxScope

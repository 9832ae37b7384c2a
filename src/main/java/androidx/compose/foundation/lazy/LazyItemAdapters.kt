package androidx.compose.foundation.lazy

/** The decompiled code's name for foundation's LazyItemScope (a lazy list item's receiver). */
typealias a_2 = LazyItemScope

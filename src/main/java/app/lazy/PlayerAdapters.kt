package app.lazy

/** The decompiled code's name for foundation's LazyGridScope. */
typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

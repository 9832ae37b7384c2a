package z3

/** The decompiled code's name for Media3's PlayerView. */
typealias B_2 = androidx.media3.ui.PlayerView

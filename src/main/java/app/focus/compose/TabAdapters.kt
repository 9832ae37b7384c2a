package app.focus.compose

/** The decompiled code's name for tv-material3's TabRowScope (the tab row's tabs run in it). */
typealias TabRowScope = androidx.tv.material3.TabRowScope

package B3

import androidx.navigation.NavBackStackEntry

/** The decompiled code's name for navigation's NavBackStackEntry; f = its id. */
typealias m_2 = NavBackStackEntry

val m_2.f: String get() = id

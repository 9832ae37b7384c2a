package B3

/** The decompiled code's name for navigation's NavHostController. */
typealias J_2 = androidx.navigation.NavHostController

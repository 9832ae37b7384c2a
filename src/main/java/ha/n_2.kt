package ha

/** The decompiled code's name for the screens' navigation controller (C_2.b). */
typealias n_2 = androidx.navigation.NavHostController

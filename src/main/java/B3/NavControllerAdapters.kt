package B3

/** The decompiled code's name for NavHostController.popBackStack(). */
fun J_2.l(): Boolean = popBackStack()

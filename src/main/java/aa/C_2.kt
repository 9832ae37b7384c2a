package aa

import locals.AppLocals

/** The composition local of the app's NavHostController (a = the local). */
object C_2 {
    @JvmField
    val a = AppLocals.navController
}

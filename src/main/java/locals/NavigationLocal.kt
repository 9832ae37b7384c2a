package locals

/** The navigation controller's composition local, as ViewUtils' cards name it. */
object NavigationLocal {
    @JvmField val key = AppLocals.navController
}

package app.magma.startup

import locals.AppLocals

/** The composition local C_2.b: the navigation controller. */
val C_2.b get() = AppLocals.navController

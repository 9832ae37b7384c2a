package app.magma.startup

import locals.AppLocals

/** The composition locals the screens read: c = the premium session (the plan holder). */
object C_2 {
    @JvmField
    val c = AppLocals.planViewModel
}

/*
 * Provides four shared three-argument composable slot lambdas, chosen by kind, that read the
 * composer from the second argument and change flags from the third, ignoring the first. Kind 0
 * calls androidx.room.h_2.d with u_2.e, and the others pass a localized update-dialog label to
 * E0_2.b.
 */
package app.permissions

import Z3.E0_2
import b0.D
import b0.Q
import b0.o_2
import com.rallerel.R
import kotlin.jvm.internal.Lambda
import v0.u_2

class ButtonSlotLambda(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {

    companion object {
        @JvmField
        val surfaceSlot = ButtonSlotLambda(3, 0)

        @JvmField
        val primaryButtonSlot = ButtonSlotLambda(3, 1)

        @JvmField
        val secondaryButtonSlot = ButtonSlotLambda(3, 2)

        @JvmField
        val textButtonSlot = ButtonSlotLambda(3, 3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
            return
        }
        // Kind 3 and any unknown kind both fall into else, so they show the "later" label.
        when (kind) {
            0 -> androidx.room.h_2.d(u_2.e, 0, 0.0f, 0.0f, 0, composer, 6, 30)
            1 -> E0_2.b(
                I5.a_2.X(R.string.apk_update_install, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070
            )
            2 -> E0_2.b(
                I5.a_2.X(R.string.apk_update_grant_permission, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            else -> E0_2.b(
                I5.a_2.X(R.string.apk_update_later, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070
            )
        }
    }
}

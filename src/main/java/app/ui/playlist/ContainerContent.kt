/*
 * Stateless composable lambda with three parameters: receiver, composer and flags. One shared
 * INSTANCE, built with arity 3, serves every caller.
 */
package app.ui.playlist

import Y.I_2
import Y.a
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
class ContainerContent(arity: Int) : Lambda<Unit>(arity), Function3<b_2, Composer, Int, Unit> {

    override fun invoke(receiver: b_2, composer: Composer, changed: Int) {
        // Skip when the arguments are unchanged
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes field a of the value that composition local I_2.a provides to sc.b_2.c, along
            // with the composer and two zero arguments.
            sc.b_2.c(composer.consume(I_2.a).a, composer, 0, 0)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ContainerContent(3)
    }
}

/*
 * Calls TintedContent with the a field of the G_2 read from composition local I_2.a, unless the
 * composer lets this call skip.
 */
package app.compose.playlist

import Y.G_2
import Y.I_2

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import components.TintedContent

object ContainerLambda: Function3<b_2, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: b_2, p2: Composer, p3: Int) {
        if (((p3 and 0x51) != 16) || !p2.skipping) TintedContent(
            (p2.consume(I_2.a) as G_2).a,
            p2,
            0,
            0
        )
        else p2.skipToGroupEnd()
    }
}

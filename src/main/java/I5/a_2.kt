package I5

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b0.call

/** The decompiled code's name for Compose UI's stringResource. */
object a_2 {
    fun X(id: Int, composer: Composer): String = composer.call { stringResource(id) }

    @Suppress("UNCHECKED_CAST")
    fun Y(id: Int, args: Array<out Any?>, composer: Composer): String = composer.call { stringResource(id, *(args as Array<Any>)) }

    /** The plan panel for status 2: the plan has expired. */
    fun f(changed: Int, composer: Composer) = composer.call { androidx.compose.material3.Text(stringResource(com.rallerel.R.string.plan_expired)) }
}

package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b0.call

object StringResources {
    fun format(id: Int, args: Array<Any?>, composer: Composer): String = composer.call { stringResource(id, *args.requireNoNulls()) }
}

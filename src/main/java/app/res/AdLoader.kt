package app.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b0.call

/** A string resource read with the caller's composer (stringResource), by the name the code calls. */
object AdLoader {
    fun getString(id: Int, composer: Composer): String = composer.call { stringResource(id) }
}

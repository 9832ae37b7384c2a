package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.ScreenState
import app.ui.ScreenContentLambda2
import app.ui.state.LoadState
import b0.call

/**
 * A screen's error message and its state (ListItemRenderer kind 1 and ScreenContentLambda2 call
 * them), written from those callers.
 */
object CommonViews {
    /** The [message] in the error colour. */
    @JvmStatic
    fun ErrorMessage(modifier: Modifier?, message: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1893307164)
        composer.call { Text(message, (modifier ?: Modifier).padding(16.dp), color = MaterialTheme.colorScheme.error) }
        composer.endRestartGroup()?.updateScope { c, _ -> ErrorMessage(modifier, message, c, changed or 1) }
    }

    /** The loading indicator or the error message by the state's [ScreenState.loadState]; the content draws nothing here. */
    @JvmStatic
    fun StateContent(state: ScreenState, composer: Composer, changed: Int) {
        composer.startRestartGroup(402993260)
        when (state.loadState) {
            LoadState.LOADING -> LoadingViews.LoadingIndicator(null, null, state.message, composer, 0)
            LoadState.ERROR -> ErrorMessage(null, state.message, composer, 0)
            else -> {}
        }
        composer.endRestartGroup()?.updateScope(ScreenContentLambda2(state, changed, 0))
    }
}

package Za

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.rallerel.R

/** The code entry's composable slots: a = the field's label, b = its placeholder, c = the button's text. */
object e_2 {
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

    @JvmField val a = slot { Text(stringResource(R.string.code_title)) }
    @JvmField val b = slot { Text(stringResource(R.string.code_hint)) }
    @JvmField val c = slot { Text(stringResource(R.string.button_ok)) }
}

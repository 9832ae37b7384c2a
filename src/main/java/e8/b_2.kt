package e8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b0.call
import com.rallerel.R

/** The premium server's answers to a sent code, one line each. */
object b_2 {
    fun l(messages: List<*>, composer: Composer, changed: Int) =
        composer.call { for (message in messages) Text(stringResource(R.string.code_refused, message.toString())) }
}

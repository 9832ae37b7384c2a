package b8

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b0.call
import com.rallerel.R

/** The free plan's title, shown while no plan is active. */
object p_2 {
    fun a(changed: Int, composer: Composer) = composer.call { Text(stringResource(R.string.plan_free)) }
}

/** The button that opens the code entry. */
object o_2 {
    fun a(onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.call { Button(onClick) { Text(stringResource(R.string.code_title)) } }
}

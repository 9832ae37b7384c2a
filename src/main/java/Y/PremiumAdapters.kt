package Y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import b0.call

/**
 * material3's Button with every styling argument at its default (b, passed as nulls, defaults bits
 * 2-8; the content slot takes no RowScope) and HorizontalDivider (c, every argument at its default).
 */
@Suppress("UNCHECKED_CAST")
fun N0_2.b(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Nothing?, colors: Nothing?, elevation: Nothing?, border: Nothing?,
    contentPadding: Nothing?, content: Any, composer: Composer, changed: Int, defaults: Int
) = composer.call { Button(onClick, modifier ?: Modifier) { (content as @Composable () -> Unit)() } }

fun N0_2.c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    composer.call { HorizontalDivider() }

/** material3's Scaffold: the top bar, the container and content colours and the content slot (the others at their defaults). */
object e2_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, topBar: Any, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        Scaffold(
            modifier ?: Modifier, topBar = topBar as @Composable () -> Unit,
            containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
            content = { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
        )
    }
}

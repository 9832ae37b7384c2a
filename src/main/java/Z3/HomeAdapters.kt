package Z3

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import b0.call
import androidx.compose.material3.ColorScheme

/** tv-material3's ColorScheme: m = onTertiaryContainer, packed (the colours lettered in declaration order). */
fun ColorScheme.m(): Long = onTertiaryContainer.value.toLong()

/** tv-material3's ButtonColors and ButtonDefaults: a = the default shape, a(...) = colors(containerColor). */
typealias e_2 = ButtonColors

object f_2 {
    @JvmField val a = androidx.compose.foundation.shape.CircleShape

    fun a(containerColor: Long, contentColor: Long, focusedContainerColor: Long, composer: Composer, defaults: Int): ButtonColors =
        composer.call { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
}

package Fa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import b0.call

/** A filter chip's leading icon (kind 16): a check mark while the chip is checked. */
class Q_2(private val kind: Int, private val state: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        if (state.value == true) Icon(Icons.Filled.Check, null)
    }
}

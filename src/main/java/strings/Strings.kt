package strings

import androidx.compose.runtime.Composer

/** stringResource(id) (I5.a_2.X). */
object Strings {
    fun stringResource(id: Int, composer: Composer): String = I5.a_2.X(id, composer)
}

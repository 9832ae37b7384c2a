package painter

import androidx.compose.runtime.Composer

/** painterResource(id) (Nc.D_2.T). */
object Painters {
    fun painterResource(id: Int, composer: Composer) = Nc.D_2.T(id, composer)
}

package eb

import androidx.compose.runtime.Composer
import app.category.dataItem
import app.model.SeriesItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** dataItem's default focus action: none. */
class f_2 : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField val g = f_2()
    }
}

/** dataItem's effect, restarted whenever its selected flag changes; the card asks nothing of it. */
class h_2(private val selected: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** dataItem's restart. */
class i_2(private val data: SeriesItem, private val series: ma.g_2, private val modifier: o0.q_2?, private val index: Int,
          private val onClick: (() -> Unit)?, private val selected: Boolean, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) =
        dataItem(data, series, modifier, index, onClick, selected, composer, b0.d_2.Y(changed or 1), defaults)
}

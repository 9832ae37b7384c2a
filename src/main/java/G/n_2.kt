package G

import androidx.compose.runtime.Composer
import app.category.bannerView

/** The restart of app.category.bannerView (kind 1). */
class n_2(private val modifier: o0.q_2, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) = bannerView(modifier, composer, b0.d_2.Y(changed or 1))
}

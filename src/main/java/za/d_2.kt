package za

import android.content.Context
import android.view.View

/** bannerView's view factory (kind 1): the ad banner's place. The ad SDKs' stand-ins never fill it, so it stays an empty view. */
class d_2(private val kind: Int, private val arity: Int) : (Context) -> View {
    override fun invoke(context: Context): View = View(context)
}

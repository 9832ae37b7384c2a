package androidx.recyclerview.widget

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import b0.call

// e0_2's spacing tokens (in dp) and device checks, as ViewUtils' cards call them.

fun e0_2.r(composer: Composer): Float = 24f
fun e0_2.t(composer: Composer): Float = 16f
fun e0_2.w(composer: Composer): Float = 8f
fun e0_2.x(composer: Composer): Float = 12f
fun e0_2.y(composer: Composer): Float = 6f

/** Whether the screen is at least 960 dp wide. */
fun e0_2.E(composer: Composer): Boolean = composer.call { LocalConfiguration.current.screenWidthDp >= 960 }

/** Whether the device is a television (its UI mode). */
fun e0_2.F(composer: Composer): Boolean =
    composer.call { LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION }

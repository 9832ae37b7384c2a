package androidx.work

import androidx.compose.runtime.Composer
import app.ui.components.RatingBar
import b0.call

/** The app's rating stars (a helper the build merged into D_2): [stars] of five, rounded down. */
fun D_2.b(stars: Float, composer: Composer, changed: Int) = composer.call { RatingBar(stars.toInt()) }

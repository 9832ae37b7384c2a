package A

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The decompiled code's name for animation-core's Animatable; the bottom sheet's predictive back progress. */
typealias d_2 = Animatable<Float, AnimationVector1D>

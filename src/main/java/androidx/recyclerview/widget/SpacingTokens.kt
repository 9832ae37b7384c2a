package androidx.recyclerview.widget

import androidx.compose.runtime.Composer

// The screens' spacing tokens in dp, read with the composer (e0_2.r to y): the first commit does not
// hold their values, so these are plain ones that fit their uses (paddings, gaps between rows).
fun e0_2.r(composer: Composer): Float = 24f
fun e0_2.s(composer: Composer): Float = 24f
fun e0_2.t(composer: Composer): Float = 12f
fun e0_2.v(composer: Composer): Float = 16f
fun e0_2.w(composer: Composer): Float = 4f
fun e0_2.x(composer: Composer): Float = 8f
fun e0_2.y(composer: Composer): Float = 8f

package androidx.recyclerview.widget

import androidx.compose.runtime.Composer

// The screens' spacing tokens (dp), smallest to largest, read with the caller's composer.
fun e0_2.r(composer: Composer): Float = 2f
fun e0_2.s(composer: Composer): Float = 4f
fun e0_2.t(composer: Composer): Float = 8f
fun e0_2.u(composer: Composer): Float = 12f
fun e0_2.v(composer: Composer): Float = 16f
fun e0_2.w(composer: Composer): Float = 20f
fun e0_2.x(composer: Composer): Float = 24f
fun e0_2.y(composer: Composer): Float = 32f

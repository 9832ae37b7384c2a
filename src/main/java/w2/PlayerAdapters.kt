package w2

import androidx.media3.exoplayer.ExoPlayer

/** The decompiled code's name for Media3's ExoPlayer, and the getters the player's screens call: N = duration, I = position. */
typealias q_2 = ExoPlayer
fun q_2.N(): Long = duration
fun q_2.I(): Long = currentPosition

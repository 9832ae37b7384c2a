package h2

import androidx.lifecycle.viewmodel.CreationExtras

/** The decompiled code's name for lifecycle's CreationExtras.Empty. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}

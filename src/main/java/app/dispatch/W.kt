package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The decompiled code's name for the Compose runtime's MutableState. */
typealias W<T> = MutableState<T>

/** The runtime's snapshot mutation policies; f = structuralEqualityPolicy. */
object Q_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

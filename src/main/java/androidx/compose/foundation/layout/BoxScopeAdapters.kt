@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The box scope of a box the lowered code emits itself (the code's `b_2.a`, foundation's
 * BoxScopeInstance; b_2 names the BoxScope type, so the code's reads are mended to this name).
 */
@JvmField
val boxScopeInstance: BoxScope = BoxScopeInstance

/** a = BoxScope's align. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

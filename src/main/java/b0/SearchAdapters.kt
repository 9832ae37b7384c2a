package b0

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** derivedStateOf(calculation). */
fun d_2.D(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)

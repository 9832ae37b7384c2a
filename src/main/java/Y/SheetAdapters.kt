@file:OptIn(ExperimentalMaterial3Api::class)

package Y

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

/** The decompiled code's name for material3's SheetValue. */
typealias o2 = SheetValue

/** n2_2 = material3's SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange), as a sheet state's saver restores it. */
@Suppress("UNCHECKED_CAST")
fun n2_2(skipPartiallyExpanded: Boolean, density: Density, initialValue: SheetValue, confirmValueChange: (Any?) -> Any?) =
    SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange as (SheetValue) -> Boolean)

package app.ui.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The spacings of the detail pages.
fun screenPadding(): Dp = 24.dp
fun titleSpacing(): Dp = 8.dp
fun chipSpacing(): Dp = 8.dp
fun contentSpacing(): Dp = 16.dp
fun sectionSpacing(): Dp = 24.dp
fun bottomContentPadding(): Dp = 24.dp
fun Modifier.actionSpacing(): Modifier = padding(top = 16.dp)

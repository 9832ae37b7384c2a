package Md

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The play icon (Icons.Filled.PlayArrow): the cast controls' button while the renderer is paused (ComposableSlots kind 1). */
fun d_2.D(): ImageVector = Icons.Filled.PlayArrow

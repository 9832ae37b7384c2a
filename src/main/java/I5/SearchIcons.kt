package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** A category row's trailing icon: the arrow to the right. */
fun a_2.E(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

package bd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The small icon at the top end of a stream's details (StreamViews' ShowStreamDetails): a star. */
fun a_2.z(): ImageVector = Icons.Filled.Star

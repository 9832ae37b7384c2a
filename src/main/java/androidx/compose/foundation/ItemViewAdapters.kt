package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** background in a colour given as Color (the Long form is a_2.b itself). */
fun a_2.b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

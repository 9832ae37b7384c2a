package bd

import androidx.compose.ui.graphics.vector.ImageVector

private var filledCircle: ImageVector? = null

/** c = the filled circle icon, built once by its first caller (ButtonContentLambda). */
var a_2.c: ImageVector?
    get() = filledCircle
    set(value) { filledCircle = value }

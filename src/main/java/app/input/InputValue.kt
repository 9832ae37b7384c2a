package app.input

import androidx.compose.ui.text.input.TextFieldValue

/** The decompiled code's name for TextFieldValue's annotatedString. */
val TextFieldValue.annotated get() = annotatedString

package app.input

import androidx.compose.ui.text.input.TextFieldValue

/** The decompiled code's name for Compose's TextFieldValue; annotated = its annotatedString. */
typealias InputValue = TextFieldValue

val InputValue.annotated get() = annotatedString

package O

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** KeyboardOptions in its R8 $default form: only the IME action given (6 = Next, 7 = Done); the rest take their defaults. */
fun T(imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Next)

package app.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The spinner the detail screens show while their content loads. */
@Composable
fun LoadingIndicator(color: Color = Color.White) {
    CircularProgressIndicator(color = color)
}

package app.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import b0.call

/** iconContent = the notification settings button's content: the notifications icon. */
object ButtonContents {
    @JvmField val iconContent: (Any?, Composer, Int) -> Unit = { _, composer, _ -> composer.call { Icon(Icons.Filled.Notifications, null) } }
}

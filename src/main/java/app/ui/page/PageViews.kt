package app.ui.page

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.PageContent
import b0.call

/** A page's title over its content (ListItemRenderer kind 1 calls it), written from that caller. */
object PageViews {
    /** [title] over [content]; the two unnamed arguments, passed as null, are not read. */
    @JvmStatic
    fun ContentView(modifier: Modifier?, header: Any?, footer: Any?, title: String, content: PageContent, composer: Composer, changed: Int) {
        composer.startRestartGroup(-92384011)
        composer.call {
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground)
                content()
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ -> ContentView(modifier, header, footer, title, content, c, changed or 1) }
    }
}

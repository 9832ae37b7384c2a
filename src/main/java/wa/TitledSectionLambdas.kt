package wa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.category.titledSection
import b0.call

/** titledSection's button content: its icon (clipped to [shape]) when it has one, then its title. */
class a_2(private val shape: Shape?, private val icon: ImageVector?, private val flags: Int, private val title: String) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composer.call {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(icon, null, Modifier.size(20.dp).clip(shape ?: androidx.compose.ui.graphics.RectangleShape))
            Text(title)
        }
    }
}

/** titledSection's restart. */
class b_2(private val modifier: o0.q_2?, private val radius: Float, private val title: String, private val icon: ImageVector?,
          private val shape: Shape?, private val onClick: () -> Unit, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) =
        titledSection(modifier, radius, title, icon, shape, onClick, composer, b0.d_2.Y(changed or 1), defaults)
}

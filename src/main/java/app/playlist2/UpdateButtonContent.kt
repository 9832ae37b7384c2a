/*
 * Holds two row-scoped composable labels, each rendering a string resource by its numeric ID, for
 * use as button content.
 */
package app.playlist2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object UpdateButtonContent {
    val updateLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131886652)) }
    val laterLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131886228)) }
}

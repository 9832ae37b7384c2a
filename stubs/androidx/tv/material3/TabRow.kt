// Stand-in for androidx.tv:tv-material3 (not served by any registry here): TabRow and Tab, handed on
// to Compose material3. As on TV, a tab is chosen by its onFocus when it takes the focus, and a tab
// that is not enabled keeps the focus but ignores its click.
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/** The scope the tabs of a [TabRow] run in. */
interface TabRowScope

private object TabRowScopeInstance : TabRowScope

@Composable
fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, tabs: @Composable TabRowScope.() -> Unit) =
    androidx.compose.material3.TabRow(selectedTabIndex, modifier) { TabRowScopeInstance.tabs() }

@Composable
fun TabRowScope.Tab(
    selected: Boolean,
    onFocus: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Tab(
    selected, { if (enabled) onClick() }, modifier.onFocusChanged { if (it.isFocused) onFocus() },
    interactionSource = interactionSource,
) { Row { content() } }

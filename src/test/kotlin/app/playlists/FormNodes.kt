package app.playlists

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

// Reading and driving the add-playlist form through its semantics.

internal fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

internal fun fields(root: ViewRootForTest) =
    nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

internal fun button(root: ViewRootForTest, text: String) = nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull {
    it.config.getOrNull(SemanticsActions.OnClick) != null &&
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
}

package app.permission.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.permissions.DismissAction
import app.playlist2.ApkUpdater
import app.playlist2.UpdateInfo
import A.d_2
import B3.J_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.jvm.internal.Ref

/** The update screen's spacings. */
object Dimens {
    val paddingLarge = 24.dp
    val paddingMedium = 12.dp
    val imageSpacing = 16.dp
    val buttonSpacing = 16.dp
    val progressSpacing = 8.dp
}

/** The space above the progress screen's button. */
fun Modifier.bottomSpacer(): Modifier = height(Dimens.paddingLarge)

/** A button of the update screen. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, content = content)
}

/** The sheet's scale while a predictive back gesture runs: up to 48 dp narrower and 24 dp lower. */
fun GraphicsLayerScope.predictiveBackScale(progress: d_2) {
    if (size.width > 0f && size.height > 0f) {
        scaleX = 1f - min(48.dp.toPx(), size.width) * progress.value / size.width
        scaleY = 1f - min(24.dp.toPx(), size.height) * progress.value / size.height
        transformOrigin = TransformOrigin(0.5f, 1f)
    }
}

/** The drag handle's accessibility actions: dismiss, and expand or collapse by the sheet's state. */
@OptIn(ExperimentalMaterial3Api::class)
fun SemanticsPropertyReceiver.dragHandleActions(
    sheetState: SheetState, dismissLabel: String, expandLabel: String, collapseLabel: String,
    onDismissRequest: () -> Unit, scope: CoroutineScope
) {
    dismiss(dismissLabel) {
        scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onDismissRequest() }
        true
    }
    if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
        expand(expandLabel) { scope.launch { sheetState.expand() }; true }
    } else if (sheetState.hasPartiallyExpandedState) {
        collapse(collapseLabel) { scope.launch { sheetState.partialExpand() }; true }
    }
}

/** The progress screen's button: stops the download, then leaves as DismissAction does. */
class ProgressAction(
    private val jobRef: Ref.ObjectRef<ApkUpdater>,
    private val context: Context,
    private val navigator: J_2,
    private val release: MutableState<UpdateInfo>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        jobRef.element?.downloadJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        DismissAction(context, navigator, release as MutableState<UpdateInfo?>, kind).invoke()
    }
}

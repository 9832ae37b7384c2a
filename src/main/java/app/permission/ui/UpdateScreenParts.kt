package app.permission.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.permissions.DismissAction
import app.playlist2.ApkUpdater
import app.playlist2.UpdateInfo
import B3.J_2
import com.rallerel.R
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

/** The labels of the screens' first buttons (ButtonSlotLambda's text slots). */
object PermissionButtonLabels {
    val offerLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.apk_update_install)) }
    val progressLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.apk_update_later)) }
    val errorLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.apk_update_grant_permission)) }
}

/** The leave button's label, by whether the release is mandatory (ComposableSlots kinds 3 and 4). */
@Composable
fun ReleaseButtonLabel(kind: Int, release: MutableState<UpdateInfo>) {
    Text(stringResource(if (release.value.mandatory) R.string.update_mandatory else R.string.update_button))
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

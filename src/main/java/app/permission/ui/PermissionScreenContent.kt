/*
 * Renders one of two composable bodies from a single two-argument function object: a bottom-sheet
 * column with an optional drag handle, or an update-status screen driven by mutable state. Each
 * public constructor puts its seven arguments into the same seven shared slots and records a mode,
 * so the slot fields hold different types depending on which constructor ran. invoke picks the
 * body by mode and runs it with the caller's composer. Each body casts the slots back to the types
 * its constructor stored, and the status body reads status, release and progress state, so changes
 * to them recompose it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.permission.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import A.d_2
import app.permissions.ButtonSlotLambda
import app.permissions.DismissAction
import app.permissions.StoragePermissionAction
import app.permissions.UpdateStatus
import app.playlist2.ApkUpdater
import B3.J_2
import app.playlist2.UpdateInfo
import app.ui.main.ComposableSlots
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Each slot holds whatever its position received from the constructor that ran; a name gives the
 * sheet meaning first and the status meaning second. Arity 2 matches the Composer and
 * changed-flags parameters of invoke.
 */
class PermissionScreenContent private constructor(
    private val mode: Int,
    private val insetsOrStatus: Any?,
    private val backProgressOrRelease: Any?,
    private val dragHandleOrJobRef: Any?,
    private val contentOrContext: Any?,
    private val sheetStateOrUpdater: Any?,
    private val onDismissOrErrorState: Any?,
    private val scopeOrProgress: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Sheet form: fixes mode 0 and puts content in the fifth slot, ahead of sheet state, so
     * SheetColumn must read content from contentOrContext.
     */
    constructor(
        windowInsets: @Composable () -> WindowInsets,
        predictiveBackProgress: d_2,
        dragHandle: (@Composable () -> Unit)?,
        sheetState: SheetState,
        onDismissRequest: () -> Unit,
        scope: CoroutineScope,
        content: @Composable ColumnScope.() -> Unit
    ) : this(0, windowInsets, predictiveBackProgress, dragHandle, content, sheetState, onDismissRequest, scope)

    /**
     * Slot order here differs from the sheet constructor: context takes the content slot and
     * navigator the sheet state slot.
     */
    constructor(
        status: MutableState<UpdateStatus>,
        release: MutableState<UpdateInfo>,
        jobRef: Ref.ObjectRef<ApkUpdater>,
        context: Context,
        navigator: J_2,
        errorState: MutableState<*>,
        progress: MutableState<Int>
    ) : this(1, status, release, jobRef, context, navigator, errorState, progress)

    /**
     * Any mode other than 0 falls to the status body, and the constructors only ever pass 0 or 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (mode) {
            0 -> {
                { SheetColumn() }
            }
            else -> {
                { StatusColumn() }
            }
        }
        // A composable lambda is a (Composer, Int) -> Unit at runtime, so it can be run with the given composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * These casts must mirror the first constructor's slot order; if positions there change
     * without matching changes here, a cast can throw ClassCastException at first composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SheetColumn() {
        val windowInsets = insetsOrStatus as @Composable () -> WindowInsets
        val predictiveBackProgress = backProgressOrRelease as d_2
        val dragHandle = dragHandleOrJobRef as (@Composable () -> Unit)?
        val sheetState = sheetStateOrUpdater as SheetState
        val onDismissRequest = onDismissOrErrorState as () -> Unit
        val scope = scopeOrProgress as CoroutineScope
        val content = contentOrContext as @Composable ColumnScope.() -> Unit

        Column(
            Modifier.fillMaxWidth()
                .windowInsetsPadding(windowInsets())
                .graphicsLayer { predictiveBackScale(predictiveBackProgress) }
        ) {
            // With no drag handle, neither the handle, its labels nor its accessibility actions
            // are composed; only content is shown.
            if (dragHandle != null) {
                // The labels are resolved here because the semantics block below is not composable
                // and cannot call stringResource; it receives plain strings instead.
                val collapseLabel = stringResource(2131886334)
                val dismissLabel = stringResource(2131886335)
                val expandLabel = stringResource(2131886337)
                // mergeDescendants makes the handle and its children one accessibility node, which
                // carries whatever the semantics block sets.
                Box(
                    Modifier.align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = true) {
                            // The labels are passed in the order dismiss, expand, collapse, which
                            // differs from the order they were resolved above.
                            dragHandleActions(sheetState, dismissLabel, expandLabel, collapseLabel, onDismissRequest, scope)
                        }
                ) {
                    dragHandle()
                }
            }
            // Content runs in the column's ColumnScope, below the handle when one is shown.
            content()
        }
    }

    /**
     * Casts follow the second constructor: context comes from the content slot and navigator from
     * the sheet-state slot. Progress is read as State<Int>, which is enough because this body only
     * reads it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun StatusColumn() {
        val status = insetsOrStatus as MutableState<UpdateStatus>
        val release = backProgressOrRelease as MutableState<UpdateInfo>
        val jobRef = dragHandleOrJobRef as Ref.ObjectRef<ApkUpdater>
        val context = contentOrContext as Context
        val navigator = sheetStateOrUpdater as J_2
        val errorState = onDismissOrErrorState as MutableState<*>
        val progress = scopeOrProgress as State<Int>

        Column(
            Modifier.fillMaxSize()
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingMedium)
        ) {
            // fillMaxHeight(0.25f) limits the image to a quarter of the available height, leaving
            // the rest for the status content.
            Image(painterResource(2131231247), null, Modifier.fillMaxHeight(0.25f))
            Spacer(Modifier.height(Dimens.imageSpacing))
            // Branches on the enum ordinal, so reordering UpdateStatus constants changes which
            // screen each value shows; any ordinal above 3 shows only the image and spacer.
            when (status.value.ordinal) {
                0 -> {
                    // remember keeps one FocusRequester across recompositions of this branch, so
                    // the effect below targets the same node the first button attached.
                    val focusRequester = remember { FocusRequester() }
                    Column(Modifier.fillMaxSize()) {
                        Text(
                            stringResource(2131886790, release.value.versionName),
                            style = MaterialTheme.typography.titleLarge
                        )
                        Spacer(Modifier.height(Dimens.paddingMedium))
                        // Falls back to a fixed string when the release has no change notes.
                        Text(release.value.changes ?: stringResource(2131886795))
                        Spacer(Modifier.height(Dimens.paddingLarge))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // This button carries the focus requester, so it is the one focused
                            // when the branch appears.
                            ActionButton(
                                onClick = StoragePermissionAction(jobRef, status as MutableState<Any?>, 1),
                                modifier = Modifier.focusRequester(focusRequester),
                                content = ButtonSlotLambda.primaryButtonSlot as @Composable RowScope.() -> Unit
                            )
                            Spacer(Modifier.width(Dimens.buttonSpacing))
                            ActionButton(
                                onClick = DismissAction(context, navigator, release as MutableState<UpdateInfo?>, 0),
                                content = { ComposableSlots(3, release)(this) }
                            )
                        }
                    }
                    // Keyed on Unit, this runs once each time the branch enters composition, after
                    // the button has attached the requester; leaving and re-entering the branch
                    // runs it again.
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                }
                1 -> {
                    Text(stringResource(2131886230), style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.height(Dimens.paddingMedium))
                    // A 5 dp track; the inner box fills progress.value percent of its width, so a
                    // value of 40 gives fillMaxWidth(0.4f).
                    Box(
                        Modifier.fillMaxWidth()
                            .height(5.dp)
                            .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                    ) {
                        Box(
                            Modifier.height(5.dp)
                                .fillMaxWidth(progress.value / 100.0f)
                                .background(MaterialTheme.colorScheme.primary, RectangleShape)
                        )
                    }
                    Spacer(Modifier.height(Dimens.progressSpacing))
                    // Shows the same integer that sizes the bar, so label and bar always agree.
                    Text("${progress.value}%")
                    Spacer(Modifier.bottomSpacer())
                    // The only action in this branch; unlike the other branches it receives no
                    // status or error state.
                    ActionButton(
                        onClick = ProgressAction(jobRef, context, navigator, release, 14),
                        content = ButtonSlotLambda.textButtonSlot as @Composable RowScope.() -> Unit
                    )
                }
                // Both ordinals share one layout; only the body text depends on whether the status
                // equals PermissionNeeded.
                2, 3 -> {
                    val focusRequester = remember { FocusRequester() }
                    Text(stringResource(2131886791), style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.height(Dimens.paddingMedium))
                    if (status.value == UpdateStatus.PermissionNeeded) {
                        Text(stringResource(2131886793))
                    } else {
                        Text(stringResource(2131886792))
                    }
                    Spacer(Modifier.height(Dimens.paddingLarge))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Unlike the first branch, this action is given errorState rather than
                        // status, and tag 2 instead of 1.
                        ActionButton(
                            onClick = StoragePermissionAction(jobRef, errorState as MutableState<Any?>, 2),
                            modifier = Modifier.focusRequester(focusRequester),
                            content = ButtonSlotLambda.secondaryButtonSlot as @Composable RowScope.() -> Unit
                        )
                        Spacer(Modifier.width(Dimens.buttonSpacing))
                        // Same context, navigator and release as the first branch's dismiss
                        // action, but with tag 1 instead of 0.
                        ActionButton(
                            onClick = DismissAction(context, navigator, release as MutableState<UpdateInfo?>, 1),
                            content = { ComposableSlots(4, release)(this) }
                        )
                    }
                    // As in the first branch, focus moves to the first button once each time this
                    // branch enters composition.
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                }
                else -> {}
            }
        }
    }
}

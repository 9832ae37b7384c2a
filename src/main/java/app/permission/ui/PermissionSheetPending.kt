// The bottom-sheet content form of PermissionScreenContent (mode 0): material3 sheet internals that
// nothing in the app constructs, moved here unchanged from PermissionScreenContent.kt. This file
// stays out of the build (build-excludes.txt).
package app.permission.ui

import A.d_2

// PermissionScreenContent, the sheet constructor:
    constructor(
        windowInsets: @Composable () -> WindowInsets,
        predictiveBackProgress: d_2,
        dragHandle: (@Composable () -> Unit)?,
        sheetState: SheetState,
        onDismissRequest: () -> Unit,
        scope: CoroutineScope,
        content: @Composable ColumnScope.() -> Unit
    ) : this(0, windowInsets, predictiveBackProgress, dragHandle, content, sheetState, onDismissRequest, scope)


// PermissionScreenContent.invoke, the mode 0 branch:
            0 -> {
                { SheetColumn() }
            }

// PermissionScreenContent:
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SheetColumn() {
        val windowInsets = insetsOrStatus as @Composable () -> WindowInsets
        val predictiveBackProgress = backProgressOrRelease as d_2
        val dragHandle = dragHandleOrJobRef as (@Composable () -> Unit)?
        val sheetState = sheetStateOrUpdater as SheetState
        val onDismissRequest = onDismissOrErrorState as () -> Unit
        val scope = scopeOrProgress as CoroutineScope
        // Content is read from the fifth slot, not the fourth, matching the argument order passed
        // by the sheet constructor.
        val content = contentOrContext as @Composable ColumnScope.() -> Unit

        Column(
            Modifier.fillMaxWidth()
                .windowInsetsPadding(windowInsets())
                .graphicsLayer { predictiveBackScale(predictiveBackProgress) }
        ) {
            // Without a drag handle no accessibility actions are attached, so dismiss, expand and
            // collapse are reachable only through other means.
            if (dragHandle != null) {
                val collapseLabel = stringResource(2131886334)
                val dismissLabel = stringResource(2131886335)
                val expandLabel = stringResource(2131886337)
                Box(
                    Modifier.align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = true) {
                            dragHandleActions(sheetState, dismissLabel, expandLabel, collapseLabel, onDismissRequest, scope)
                        }
                ) {
                    dragHandle()
                }
            }
            content()
        }
    }


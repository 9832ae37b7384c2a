/*
 * Sends the text field's caret, selection and composing-text geometry to the input method as a
 * CursorAnchorInfo. Callers set textFieldValue, offsetMapping, textLayoutResult, viewBounds,
 * focusedRect and the enable flags before calling updateCursorAnchorInfo2, which reads them all
 * and throws on any that is unset. It builds a screen transform from the layout coordinates held
 * by stateHolder, fills the reused builder, and sends the result through the manager from
 * viewWrapper. Field-value offsets are original-text offsets, so each one is mapped through
 * offsetMapping before the layout is queried.
 */
package app.input

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import app.ui.helpers2.packTextRange
import app.ui.util2.ComposeHelpers
import app.ui.util2.RangeFactory
import geometry.Rect
import graphics.MatrixUtils
import graphics.StrokeEnumMapper
import textinput.OffsetMapping
import textinput.TextFieldValue
import textlayout.TextLayoutResult
import textstyle.ResolvedTextDirection
import uilayout.LayoutCoordinates

class CursorAnchorUpdater(
    @JvmField val stateHolder: TextFieldStateHolder,
    @JvmField val viewWrapper: ViewWrapper
) {
    @JvmField
    val lock = Object()
    /**
     * The builder is reused across calls and reset at the start of each update, so data from one
     * update never carries into the next.
     */
    @JvmField
    val anchorInfoBuilder = CursorAnchorInfo.Builder()
    /**
     * Cleared only after an update has been sent; the early return for an inactive input method
     * leaves it unchanged.
     */
    @JvmField
    var updatePending = false
    @JvmField
    var insertionMarkerEnabled = false
    @JvmField
    var composingEnabled = false
    @JvmField
    var editorBoundsEnabled = false
    @JvmField
    var visibleLinesEnabled = false
    @JvmField
    var textFieldValue: TextFieldValue? = null
    @JvmField
    var textLayoutResult: TextLayoutResult? = null
    @JvmField
    var offsetMapping: OffsetMapping? = null
    @JvmField
    var viewBounds: Rect? = null
    @JvmField
    var focusedRect: Rect? = null
    @JvmField
    var showInsertionMarker = false
    @JvmField
    val matrixValues = MatrixUtils.identity()
    @JvmField
    val transformMatrix = Matrix()

    fun updateCursorAnchorInfo2() {
        val manager = viewWrapper.inputMethodManager()
        val view = viewWrapper.view as View
        if (!manager.isActive(view)) {
            return
        }
        val matrix = this.matrixValues
        MatrixUtils.reset(matrix)
        // Detached coordinates are treated like missing ones: the matrix stays identity, and only
        // the focusedRect offset is applied.
        val layoutCoordinates = stateHolder.layoutState.coordinates.value as LayoutCoordinates?
        val content =
            if (layoutCoordinates == null || layoutCoordinates.isAttached) {
                layoutCoordinates
            } else {
                null
            }
        content?.transformToScreen(matrix)
        // Each double-bang read below throws NullPointerException if the caller has not yet set
        // that field.
        val focusedRect = this.focusedRect!!
        MatrixUtils.translate(matrix, -focusedRect.left, -focusedRect.top)
        val copy = this.transformMatrix
        StrokeEnumMapper.copyFrom(copy, matrix)
        val fieldValue: TextFieldValue = this.textFieldValue!!
        val mapping: OffsetMapping = this.offsetMapping!!
        val result: TextLayoutResult = this.textLayoutResult!!
        val bounds: Rect = this.viewBounds!!
        val editorBounds: Rect = this.focusedRect!!
        val showMarker: Boolean = this.insertionMarkerEnabled
        val useComposing: Boolean = this.composingEnabled
        val useEditorBounds: Boolean = this.editorBoundsEnabled
        val useVisibleLines: Boolean = this.visibleLinesEnabled
        val builder: CursorAnchorInfo.Builder = this.anchorInfoBuilder
        builder.reset()
        builder.setMatrix(copy)
        val selection = fieldValue.selection
        // min and max put a reversed selection in order, so a selection from 7 back to 3 is
        // reported as the range 3 to 7.
        val start = selection.min
        builder.setSelectionRange(start, selection.max)
        val rtl = ResolvedTextDirection.Rtl
        if (showMarker && start >= 0) {
            // The layout holds transformed text, so the original caret offset is mapped before it
            // is used.
            val origin = mapping.originalToTransformed(start)
            val cursorRect = result.getBoundingBox(origin)
            // The upper 32 bits of the packed layout size give the width, and the caret x is
            // clamped into 0..width; for example, a left of 250 with a width of 200 becomes 200.
            val width = (result.size shr 32 and 4294967295L).toInt().toFloat()
            val x = RangeFactory.clamp(cursorRect.left, 0.0f, width)
            val topVisible = ComposeHelpers.containsPoint(bounds, x, cursorRect.top)
            val bottomVisible = ComposeHelpers.containsPoint(bounds, x, cursorRect.bottom)
            val isRtl = result.getBidiRunDirection(origin) == rtl
            // 1: has a visible part, 2: has a hidden part, 4: right-to-left
            var flags = if (!topVisible && !bottomVisible) {
                0
            } else {
                1
            }
            if (!topVisible || !bottomVisible) {
                flags = flags or 2
            }
            if (isRtl) {
                flags = flags or 4
            }
            builder.setInsertionMarkerLocation(
                x,
                cursorRect.top,
                cursorRect.bottom,
                cursorRect.bottom,
                flags
            )
        }
        if (useComposing) {
            val composition = fieldValue.composition
            // A null composition yields -1 for both ends, and an empty one has its start equal to
            // its end; in either case the block is skipped.
            var i = composition?.min ?: -1
            val composition2 = composition?.max ?: -1
            if (i >= 0 && i < composition2) {
                val charSequence: CharSequence = fieldValue.annotatedString.text
                builder.setComposingText(i, charSequence.subSequence(i, composition2))
                val originalToTransformed: Int = mapping.originalToTransformed(i)
                val originalToTransformed2 = mapping.originalToTransformed(composition2)
                // Four floats per transformed character, read back as left, top, right, bottom; a
                // transformed range from 10 to 13 gives 12 floats.
                val fArr = FloatArray((originalToTransformed2 - originalToTransformed) * 4)
                val multiParagraph = result.multiParagraph
                multiParagraph.fillCharacterBounds(
                    fArr,
                    packTextRange(originalToTransformed, originalToTransformed2)
                )
                while (i < composition2) {
                    val originalToTransformed3: Int = mapping.originalToTransformed(i)
                    // Each original index is mapped, then indexed relative to the transformed
                    // start; for example, transformed 12 with a start of 10 reads slots 8 to 11.
                    val i2 = (originalToTransformed3 - originalToTransformed) * 4
                    val f = fArr[i2]
                    val f2 = fArr[i2 + 1]
                    val f3 = fArr[i2 + 2]
                    val f4 = fArr[i2 + 3]
                    // Bit 1 is set unless the box lies wholly outside bounds, and bit 2 is set
                    // when its top-left or bottom-right corner is outside. A box straddling the
                    // right edge gets 3, and one fully outside gets 2.
                    var flags: Int =
                        if (bounds.right <= f || f3 <= bounds.left || bounds.bottom <= f2 || f4 <= bounds.top) {
                            0
                        } else {
                            1
                        }
                    if (!ComposeHelpers.containsPoint(bounds, f, f2) || !ComposeHelpers.containsPoint(bounds, f3, f4)) {
                        flags = flags or 2
                    }
                    if (result.getBidiRunDirection(originalToTransformed3) == rtl) {
                        flags = flags or 4
                    }
                    // Bounds are reported under the original index i, matching the composing text
                    // set above.
                    builder.addCharacterBounds(
                        i,
                        f,
                        f2,
                        f3,
                        f4,
                        flags
                    )
                    i++
                }
            }
        }
        // Editor bounds are sent only on API 33 and later, and visible lines only on 34 and later,
        // each also gated by its own flag.
        if (Build.VERSION.SDK_INT >= 33 && useEditorBounds) {
            Api33Helper.setEditorBounds(builder, editorBounds)
        }
        if (Build.VERSION.SDK_INT >= 34 && useVisibleLines) {
            Api34Helper.setVisibleLines(builder, result, bounds)
        }
        viewWrapper.inputMethodManager().updateCursorAnchorInfo(view, builder.build())
        this.updatePending = false
    }
}

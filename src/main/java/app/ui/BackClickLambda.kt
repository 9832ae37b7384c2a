/*
 * Runs one of two no-argument actions chosen by kind, which each constructor fixes: kind 0 handles
 * a back click on a search field, and kind 1 builds a Y.n2_2 from the captured values. Both
 * constructors store into the same untyped fields, so invoke casts them back to the types that its
 * branch's constructor received.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class BackClickLambda : Lambda<Any>, Function0<Any> {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the kind 1 branch for any
     * nonzero value.
     */
    private val kind: Int
    private val clearText: Boolean
    private val onTextChanged: (Any?) -> Any?
    private val context: Any?
    private val textState: Any?

    // Clears the search text or finishes the activity.
    @Suppress("UNCHECKED_CAST")
    constructor(clearText: Boolean, onTextChanged: (String) -> Unit, context: Context, textState: MutableState<String>) : super(0) {
        kind = 0
        this.clearText = clearText
        this.onTextChanged = onTextChanged as (Any?) -> Any?
        this.context = context
        this.textState = textState
    }

    // Builds the state object from the captured values.
    @Suppress("UNCHECKED_CAST")
    constructor(clearText: Boolean, context: i1.b_2, textState: Y.o2, onTextChanged: Function1<*, *>) : super(0) {
        kind = 1
        this.clearText = clearText
        this.context = context
        this.textState = textState
        this.onTextChanged = onTextChanged as (Any?) -> Any?
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                if (clearText) {
                    @Suppress("UNCHECKED_CAST")
                    (textState as MutableState<String>).value = ""
                    onTextChanged("")
                } else {
                    val ctx = context as Context
                    // Any other Context leaves the screen open, and invoke still returns Unit.
                    if (ctx is ComponentActivity) {
                        ctx.finish()
                    }
                }
                return kotlin.Unit
            }
            else -> {
                return Y.n2_2(
                        clearText,
                        context as i1.b_2,
                        textState as Y.o2,
                        onTextChanged
                )
            }
        }
    }
}

package app.ui.panels

import androidx.compose.foundation.layout.c_2
import border.Borders
import callbacks.ForwardingAction
import composable.ComposableLambdas
import content.ButtonContent
import functions.NoArgFunction
import hash.KeyHashes
import image.Images
import layout.Arrangements
import layout.Columns
import layout.Padding
import material.ActionButtonRestart
import material.Buttons
import material.ColorScheme
import material.ColorSchemes
import material.Texts
import material.bodyMedium
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.EmptyModifier
import node.NodeOps
import painter.Painters
import recompose.RecomposeLambda
import app.dispatch.Composer
import app.dispatch.currentLocalMap
import app.dispatch.end
import app.dispatch.isSkipping
import runtime.Remembered
import runtime.Updates
import shape.RoundedShapes
import strings.Strings

/**
 * Two app composables of the first commit that stood in androidx/work/A_2.kt (its library
 * internals stay there, out of the build): c, an outlined action button; b, the "No wifi" panel.
 * Nothing calls them.
 */
object A_2 {
        @JvmStatic
        fun c(text: String, onClick: NoArgFunction, composer: Composer, changed: Int) {
            composer.startRestartGroup(1394491651)
            // The text's change state sits in bits 1-2 (4 changed, 2 unchanged) and onClick's in
            // bits 4-5 (32 or 16), merged with the caller's bits.
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
            // Masking with 0x5b and comparing to 18 means both parameters are known unchanged, so
            // the body may be skipped when the composer allows it.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val scheme = composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme
                val border = Borders.border(scheme.primary, 1f)
                val shape = RoundedShapes.rounded(20)
                val padding = Padding(8f, 4f, 8f, 4f)
                val modifier = c_2.f(EmptyModifier.instance, 28f)
                val onClickChanged = composer.changed(onClick)
                var clickBlock = composer.rememberedValue()
                // The click wrapper is rebuilt only when onClick changed or nothing is remembered
                // yet, so recomposition keeps one stable instance.
                if (onClickChanged || clickBlock === Remembered.empty) {
                    clickBlock = ForwardingAction(onClick, 11)
                    composer.updateRememberedValue(clickBlock)
                }
                Buttons.outlinedButton(
                    clickBlock as NoArgFunction, modifier, false, shape, null, border, padding,
                    ComposableLambdas.remember(-1401412399, composer, ButtonContent(text, dirty, 2)), composer,
                    817889328, 308,
                )
            }
            // A non-null scope means this group can be recomposed alone; the restart block
            // re-invokes it with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionButtonRestart(text, onClick, changed)
            }
        }

        @JvmStatic
        fun b(changed: Int, composer: Composer) {
            composer.startRestartGroup(1858561049)
            // With no caller change bits the whole column may be skipped when the composer is
            // skipping.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fill = c_2.c
                val horizontal = Alignments.centerHorizontally
                val measurePolicy = Columns.measurePolicy(Arrangements.center, horizontal, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, fill)
                val factory = NodeOps.factory
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(NodeOps.setMeasurePolicy, composer, measurePolicy)
                Updates.set(NodeOps.setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                Updates.set(NodeOps.setModifier, composer, materialized)
                Images.image(Painters.painterResource(2131231337, composer), "No wifi", null, null, null, 0.0f, composer, 56, 124)
                Texts.text(
                    Strings.stringResource(2131886536, composer), null,
                    (composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).bodyMedium,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                )
                // Closes the node started by startReusableNode.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeLambda(2)
            }
        }
}

package app.magma.startup

import app.common.PromptManager
import b0.*
import app.playlist3.MainViewModel
import com.rallerel.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * Composable bodies for [MainActivity]: [id] 0 and 2 recompose a single screen,
 * 1 is the main content that also counts app opens.
 */
class MainActivityContent(
    val app: MainActivity,
    val viewModel: MainViewModel,
    val changed: Int,
    val id: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (id) {
            0 -> {
                val composer = composerArg as b0.o_2
                // changed or 1 forces the recomposed call to run rather than skip.
                app.mainScreen(viewModel, composer, b0.d_2.Y(changed or 1))
            }

            1 -> {
                val composer = composerArg as b0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Only bits 112 of changed are kept and 8 is set for the view model argument;
                    // the dialog receives changed shr 3 and 14.
                    MainActivity.screenContent(app, viewModel, composer, changed and 112 or 8)
                    MainActivity.actionDialog(app, composer, changed shr 3 and 14)
                    // Group key must match the q(false) below, which closes this group.
                    composer.X(-1351688563)
                    val prefs =
                        app.getSharedPreferences(
                            "magma",
                            0
                        )
                    // The count is read and incremented once per composition of this body;
                    // recompositions reuse the remembered value.
                    var cachedCount = composer.M()
                    if (cachedCount === b0.k.a) {
                        cachedCount = prefs.getInt("openCount", 0) + 1
                        composer.g0(cachedCount)
                    }
                    val openCount = cachedCount as Int
                    // From the fifth count on the prompt is shown and the counter is no longer
                    // written, so it stays at 4 in storage.
                    if (openCount >= 5) {
                        PromptManager.instance.show(6, composer)
                    } else {
                        val edit = prefs.edit()
                        edit.putInt("openCount", openCount)
                        edit.apply()
                    }
                    composer.q(false)
                }
            }

            else -> {
                val composer = composerArg as b0.o_2
                MainActivity.screenContent(
                    app,
                    viewModel,
                    composer,
                    b0.d_2.Y(changed or 1)
                )
            }
        }
    }
}

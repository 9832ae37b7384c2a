package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playlist3.PlanViewModel
import app.ui.compose.drawBackSuccessBar
import app.ui.screens.ScreenComposables
import b0.call
import com.rallerel.R
import com.rallerel.model.Pack
import com.rallerel.model.Plan

@Suppress("UNCHECKED_CAST")
private fun slot(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

/** InfoScreen's and LoginSection's slots: a = the top bar's title, c = the login button's text. */
object e_2 {
    @JvmField val a = slot { Text(stringResource(R.string.premium_title), Modifier.padding(horizontal = 48.dp, vertical = 16.dp)) }
    @JvmField val c = slot { Text(stringResource(R.string.account_sign_in)) }
}

/** InfoScreen's effect: the same as PlanSection's. */
typealias l_2 = Za.h_2

/** The plan's button (kind 1): signs out and drops the stored code. */
class m_2(private val viewModel: PlanViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.logout()
}

/**
 * InfoScreen's content (kind 1): the plan, or while none is active the free plan, the messages and
 * the code entry, by the message type; then the packs.
 */
@Suppress("UNCHECKED_CAST")
class n_2(
    private val messageType: MutableState<*>,
    private val plan: State<*>,
    private val viewModel: PlanViewModel,
    private val messages: State<*>,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).call {
            Column(Modifier.fillMaxSize().padding(padding as PaddingValues).verticalScroll(rememberScrollState()).padding(horizontal = 48.dp, vertical = 8.dp)) {
                val current = plan.value as Plan?
                val lines = messages.value as List<*>?
                if (current != null) {
                    p4.e_2.l(current, currentComposer(), 0)
                } else when (messageType.value as MessageType) {
                    MessageType.INFO -> {
                        b8.p_2.a(0, currentComposer())
                        if (lines != null) e8.b_2.l(lines, currentComposer(), 8)
                        b8.o_2.a(Na.v_2(17, messageType), currentComposer(), 0)
                    }
                    MessageType.ERROR -> c4.a_2.i(Na.v_2(18, messageType), Na.v_2(19, messageType), currentComposer(), 0)
                    MessageType.CODE -> {
                        drawBackSuccessBar(Na.v_2(19, messageType), Na.v_2(19, messageType), currentComposer(), 0)
                        if (lines != null) e8.b_2.l(lines, currentComposer(), 8)
                    }
                }
                Text(stringResource(R.string.packs_title), Modifier.padding(vertical = 8.dp))
                for (pack in viewModel.packs.value.orEmpty()) ScreenComposables.packItem(pack as Pack, currentComposer(), 0)
            }
        }
    }
}

@Composable
private fun currentComposer(): Composer = androidx.compose.runtime.currentComposer

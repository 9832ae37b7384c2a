package Za

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import account.MessageType
import app.playlist3.PackFetchCoroutine
import app.playlist3.PlanViewModel
import com.rallerel.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PlanSection's effect, run again whenever the message type changes: while the free plan shows,
 * the packs are read once from the database; a failed read shows the error and its retry.
 */
class h_2(
    private val viewModel: PlanViewModel,
    private val messages: State<*>,
    private val messageType: MutableState<*>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (messageType.value != MessageType.INFO || viewModel.packs.value != null) return
        try {
            PackFetchCoroutine(viewModel).run()
        } catch (e: Exception) {
            e.printStackTrace()
            (messageType as MutableState<MessageType>).value = MessageType.ERROR
        }
    }
}

/** The plan's button label: sign out. */
object f_2 {
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

    @JvmField val a = slot { Text(stringResource(R.string.account_sign_out)) }
}

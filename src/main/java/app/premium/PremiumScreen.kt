package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playlist3.BuildConfigFlags
import app.playlist3.PackFetchCoroutine
import com.rallerel.R
import com.rallerel.model.Pack
import locals.AppLocals

/**
 * The Premium route: the plan (the free plan while none is active), the code entry that sends a
 * code to the premium server, and the packs read from the database's "packages".
 */
@Composable
private fun PremiumContent(viewModel: BuildConfigFlags) {
    LaunchedEffect(Unit) { PackFetchCoroutine(viewModel).run() }
    val plan by viewModel.plan.collectAsState()
    val packs by viewModel.packs.collectAsState()
    val messages by viewModel.messages.collectAsState()
    val code = remember { mutableStateOf("") }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 48.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The plan (PlanSection).
        Text(plan?.let { stringResource(R.string.plan_devices, it.devices) } ?: stringResource(R.string.plan_free))
        // The code entry (drawBackSuccessBar): title, hint, the code and the button that sends it.
        Text(stringResource(R.string.code_title))
        Text(stringResource(R.string.code_hint))
        OutlinedTextField(value = code.value, onValueChange = { code.value = it }, singleLine = true)
        Button(onClick = { viewModel.requestActivation(code.value) {} }) { Text(stringResource(R.string.button_ok)) }
        for (message in messages.orEmpty()) Text(stringResource(R.string.code_refused, message))
        // The packs (drawPackItem): title and devices on the left, the price on the right.
        Text(stringResource(R.string.packs_title))
        for (pack in packs.orEmpty()) PackRow(pack)
    }
}

@Composable
private fun PackRow(pack: Pack) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(2f)) {
            Text(pack.title, maxLines = 1)
            Text(stringResource(R.string.pack_devices, pack.devices), maxLines = 1)
        }
        // The stored price with a literal dollar sign, as drawPackItem shows it.
        Text("\$" + pack.price, Modifier.weight(1f))
    }
}

// The form NavRouteContent calls, with the caller's composer; the plan holder is the activity's.
fun PremiumScreen(viewModel: BuildConfigFlags?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = { PremiumContent(viewModel ?: AppLocals.planViewModel.current) }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}

package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.routes.Route
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rallerel.R
import com.rallerel.model.Code
import locals.AppLocals

/**
 * The PairTv route (ScreenComposables.SearchScreen): the code a TV shows on its add-playlist form is
 * typed here; the TV found under it goes on to PlaylistsAddByCode with its device, an unknown or
 * expired code is refused.
 */
@Composable
fun PairTvContent() {
    val navController = AppLocals.navController.current
    var code by remember { mutableStateOf("") }
    var refused by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.pair_tv_title))
        OutlinedTextField(code, {
            code = it.trim().uppercase()
            refused = false
        }, label = { Text(stringResource(R.string.pair_code_label)) }, singleLine = true)
        if (refused) Text(stringResource(R.string.pair_code_unknown))
        Button(onClick = {
            findTv(code, { refused = true }) { device -> navController.navigate(Route.PlaylistsAddByCode.id(code, device)) }
        }) { Text(stringResource(R.string.button_ok)) }
    }
}

/** Reads codes/[code] once: a TV there hands its device to [onFound]; nothing there, [onRefused]. */
private fun findTv(code: String, onRefused: () -> Unit, onFound: (String) -> Unit) {
    if (code.isEmpty()) return onRefused()
    val codes = FirebaseDatabase.getInstance().getReference().child("codes")
    val ref = try { codes.child(code) } catch (e: DatabaseException) { return onRefused() }
    ref.addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val device = snapshot.getValue(Code::class.java)?.device
            if (device.isNullOrEmpty()) onRefused() else onFound(device)
        }

        override fun onCancelled(error: DatabaseError) = onRefused()
    })
}

package Ya

import M5.M4_2
import androidx.navigation.NavHostController
import app.playlist3.PlaylistStore
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.rallerel.model.Playlist
import com.rallerel.ui.tv.screens.playlists.`AddPlaylistScreenKt$AddPlaylistScreen$postListener$1$1$onDataChange$lists$1`
import kotlin.jvm.internal.Ref

/**
 * The pairing code's listener on codes/<code>/lists: the playlists another device sends under the
 * code are stored one after another as the add-playlist form stores one, the code's node is
 * removed, and the form closes as after an add. No list, or an empty one, is waited past.
 */
class c_2(
    private val codeReference: Ref.ObjectRef<DatabaseReference>,
    private val form: PlaylistStore,
    private val navController: NavHostController
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val lists = snapshot.getValue(`AddPlaylistScreenKt$AddPlaylistScreen$postListener$1$1$onDataChange$lists$1`())
        if (lists.isNullOrEmpty()) return
        codeReference.element.setValue(null)
        store(lists, 0)
    }

    // The next one is stored once the one before is in, so only the first of an empty store is default.
    private fun store(lists: List<Playlist>, index: Int) {
        val playlist = lists[index]
        form.setUrl(playlist.url)
        form.setName(playlist.name)
        form.setUsername(playlist.username)
        form.setPassword(playlist.password)
        form.activate { id -> if (index + 1 < lists.size) store(lists, index + 1) else M4_2(24, null, navController).invoke(id) }
    }

    override fun onCancelled(error: DatabaseError) = Unit
}

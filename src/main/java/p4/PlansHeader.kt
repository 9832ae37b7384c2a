package p4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import b0.call

/**
 * The header with its title alone (defaults bits 0-3: no modifier, index, tabs or selection,
 * passed as nulls): the Playlists route's top (ComposeHelpersKt.PlaylistsScreen).
 */
fun e_2.b(modifier: Nothing?, index: Int, tabs: Nothing?, onSelect: Nothing?, title: String, composer: Composer, changed: Int, defaults: Int) =
    composer.call { Text(title) }

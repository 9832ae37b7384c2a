/*
 * Runs one of several no-argument actions chosen by the integer owner, taking its inputs from
 * three untyped slots that each case casts to what it needs. The cases seek the active player,
 * reload a stream, reset player state, act on the playlist form by its type, forward a string, and
 * start the player screen. Any other owner opens a stored link with an ACTION_VIEW intent. The
 * four-argument constructor takes any owner; the three-argument one fixes owner 7.
 */
package app.ui.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.model.Item
import app.model.Movie
import app.model.PlaylistEntity
import B3.l
import app.model.StreamLink
import app.playback.PlayerRegistry
import app.playback.StreamPlayer
import app.dispatch.h
import b0.h
import app.playlist3.AddPlaylistState
import app.playlist3.DetailViewModel
import app.playlist3.FormType
import app.playlist3.PlayerStateViewModel
import app.player.PlayerSlot as PrimaryKind
import app.playlist3.PlaylistStore
import app.ui.helpers.UiUtils
import com.rallerel.MainActivity
import com.rallerel.model.Playlist
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DispatchLambda : Lambda<Any?>, () -> Any? {

    val owner: Int
    /**
     * The slots are cast only inside invoke, so an argument of the wrong type for the owner fails
     * with ClassCastException when the lambda runs, not when it is built.
     */
    val func: Any?
    val args1: Any?
    val args2: Any?

    constructor(func: Any?, args1: Any?, args2: Any?, owner: Int) : super(0) {
        this.owner = owner
        this.func = func
        this.args1 = args1
        this.args2 = args2
    }

    constructor(func: PlaylistStore, args1: Function1<*, *>, args2: app.dispatch.W<Any?>) : super(0) {
        this.owner = 7
        this.func = func
        // args1 is cast to Lambda here, so a Function1 that is not a Lambda subclass fails at
        // construction.
        this.args1 = args1 as Lambda<*>
        this.args2 = args2
    }

    override fun invoke(): Any? {
        return when (owner) {
            4 -> {
                val seekAmount = (func as b0.b0_2).h()
                // The target is the product of the two h() values, rounded: 0.25 times 10000 gives
                // 2500, which is passed on as a Long.
                val newPos = Math.round((args1 as app.dispatch.Z_2).h() * seekAmount)
                PlayerRegistry.seekActive(newPos.toLong())
                (args2 as app.dispatch.W<Any?>).value = false
                Unit
            }
            5 -> {
                (args2 as app.dispatch.W<Any?>).value = ""
                (func as (String) -> Any?).invoke("")
                // After the W value and the callback both get the empty string, the same player
                // reloads the stream it already holds.
                val player = args1 as StreamPlayer
                player.load(player.currentStream)
                Unit
            }
            6 -> {
                (args1 as app.dispatch.W<Any?>).value = false
                val normalState = PrimaryKind.PRIMARY
                (args2 as app.dispatch.W<Any?>).value = normalState
                (func as PlayerStateViewModel).setMutableQueue(null)
                Unit
            }
            7 -> {
                val formState = (args2 as app.dispatch.W<Any?>).value as AddPlaylistState
                // Only the SMARTERS and M3U form types set the store status to START; every other
                // type calls args1 with -1. The value in args2 must be an AddPlaylistState, or the
                // cast fails.
                if (formState.formType == FormType.SMARTERS || formState.formType == FormType.M3U) {
                    (func as PlaylistStore).setStatus(FormType.START)
                } else {
                    (args1 as (Int) -> Any?).invoke(-1)
                }
                Unit
            }
            19 -> {
                val cb = args2 as app.dispatch.W<Any?>
                val value = func as String
                cb.value = value
                (args1 as (String) -> Any?).invoke(value)
                Unit
            }
            23 -> {
                (func as B3.J_2).l()
                // With no selected playlist, the first entry (0) is used.
                val playlistEntry = PlaylistEntity.selectedId ?: 0
                val item = args2 as StreamLink
                UiUtils.startPlayerActivity(args1 as Context, item, playlistEntry, true)
                Unit
            }
            // Cases 0 to 3, 8 to 18, 20 to 22 and 24 to 28 (Compose, okhttp and ad-SDK internals;
            // the cases of pieces whose classes are not in the build) are in
            // DispatchLambdaPending.kt, out of the build.
            else -> {
                // A null link skips the launch, but the W in args2 is still set to false
                // afterwards.
                val callback30 = (func as app.dispatch.W<Any?>).value as String?
                if (callback30 != null) {
                    val ctx30 = args1 as MainActivity
                    // Any exception from parsing or starting the activity, such as no app handling
                    // the intent, is swallowed.
                    try {
                        val intent30 = Intent("android.intent.action.VIEW")
                        val uri30 = Uri.parse(callback30)
                        intent30.data = uri30
                        ctx30.startActivity(intent30)
                    } catch (e30: Exception) {
                    }
                }
                (args2 as app.dispatch.W<Any?>).value = false
                Unit
            }
        }
    }

}

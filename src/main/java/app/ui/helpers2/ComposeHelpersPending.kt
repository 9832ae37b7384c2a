// Parts of ComposeHelpersKt.kt not yet in the build, moved here unchanged: app composables nothing
// calls yet (a movie details page, a content list, a play button, a player tile) and the Image they
// draw with. This file stays out of the build (build-excludes.txt).
package app.ui.helpers2

import A.H0_2
import A.U0_2

import M5.M4_2

import Y.N0_2
import Y.O2_2
import Y.e2_2
import Y.p3_2
import Y.u1_2
import Y.w3_2
import Y.x3_2

import androidx.compose.material3.Typography
import Z3.G0_2

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.rallerel.model.Code
import com.rallerel.model.Plan
import com.rallerel.model.Playlist

import java.lang.ref.WeakReference
import java.net.IDN
import java.net.InetAddress
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.Inflater
import kotlin.random.asKotlinRandom

import app.playlist3.AddPlaylistState
import app.playlist3.AddPlaylistViewModel
import app.playlist3.CategoriesViewModel
import app.playlist3.ContentListViewModel
import app.playlist3.PlanViewModel
import app.playlist3.PlaylistDetailViewModel
import app.playlist3.PlaylistSourceType
import app.playlist3.PlaylistsViewModel
import app.playlist3.SettingsViewModel
import app.playlist3.StreamsViewModel

import account.MessageType
import category.ContentCategory
import details.MediaInfo
import locals.AppLocals
import media.Channel
import media.MediaDetails
import player.PlayerHolder
import player.VideoPlayer
import state.ButtonVariant
import state.SelectionState


/**
 * Draws a painter in a layout box. When a content description is given, it is added as semantics.
 */
fun IconPainter(
    painter: A0.c_2,
    contentDescription: String?,
    modifier: o0.q_2?,
    alignment: o0.i_2?,
    contentScale: L0.p_2?,
    alpha: Float,
    composer: b0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.Y(1142754848)
    var dirty = (if (composer.h(painter)) 4 else 2) or changed
    val modifierDefault = defaults and 4
    var resolvedModifier: o0.q_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        resolvedModifier = modifier
    } else if ((changed and 0x180) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    } else {
        resolvedModifier = modifier
    }
    var dirtyWithAlignment = dirty or 0xc00
    val contentScaleDefault = defaults and 0x10
    var resolvedContentScale: L0.p_2?
    if (contentScaleDefault != 0) {
        dirtyWithAlignment = dirty or 0x6c00
        resolvedContentScale = contentScale
    } else if ((changed and 0x6000) == 0) {
        resolvedContentScale = contentScale
        dirtyWithAlignment = dirtyWithAlignment or (if (composer.f(contentScale)) 16384 else 8192)
    } else {
        resolvedContentScale = contentScale
    }
    val resolvedAlignment: o0.i_2?
    var resolvedAlpha = alpha
    // Skips only when no tracked argument changed; the alignment and alpha slots are forced to
    // count as unchanged.
    if (((dirtyWithAlignment or 0x1b0000) and 0x92493) == 599186 && composer.D()) {
        composer.Q()
        resolvedAlignment = alignment
    } else {
        var semantics: o0.q_2 = o0.n_2.a
        if (modifierDefault != 0) {
            resolvedModifier = semantics
        }
        resolvedAlignment = o0.b_2.e
        if (contentScaleDefault != 0) {
            resolvedContentScale = L0.o_2.b
        }
        if (contentDescription != null) {
            composer.W(1040258775)
            val changedDescription = composer.f(contentDescription)
            var cachedSemantics = composer.M()
            if (changedDescription || cachedSemantics === b0.k.a) {
                cachedSemantics = B.h0_2(contentDescription, 0)
                composer.g0(cachedSemantics)
            }
            semantics = U0.j_2.a(semantics, false, cachedSemantics as B.h0_2)
            composer.q(false)
        } else {
            composer.W(1040398089)
            composer.q(false)
        }
        val clipped = bb.g_2.h(resolvedModifier!!.i(semantics))
        // The alpha argument is ignored; the painter is always drawn at 1.0.
        resolvedAlpha = 1.0f
        val painted = androidx.compose.ui.draw.a_2.d(clipped, painter, resolvedContentScale, 1.0f, null, 2)
        val measurePolicy = B.f0_2.a
        val key = composer.P
        val materialized = o0.a_2.d(composer, painted)
        val locals = composer.m()
        val constructor = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, measurePolicy)
        b0.d_2.U(N0.j_2.e, composer, locals)
        b0.d_2.U(N0.j_2.d, composer, materialized)
        val setKeyHash = N0.j_2.g
        if (composer.O || composer.M() != key) {
            q1.c_2.F(key, composer, key, setKeyHash)
        }
        composer.q(true)
    }
    composer.u()?.d = B.g0_2(
        painter, contentDescription, resolvedModifier, resolvedAlignment, resolvedContentScale, resolvedAlpha,
        changed, defaults
    )
}

fun MediaDetailsScreen(
    details: MediaDetails,
    seasonInfo: MediaInfo?,
    playStream: StreamsViewModel?,
    onPlayClick: () -> Unit,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(1780548395)
    val insets = Nc.D_2.Z(composer)
    // The image width segment depends on a composer-derived condition. 1280 is used when it is
    // true, 780 otherwise.
    val preferredSize = if (androidx.recyclerview.widget.e0_2.F(composer)) "/w1280/" else "/w780/"
    val sharedScope = composer.k(AppLocals.sharedTransitionScope) as z.Z_2?
    val animatedScope = composer.k(AppLocals.animatedVisibilityScope) as z.p_2?
    val modifier = o0.n_2.a
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val surface = N0_2.j(composer).p
    val surfaceColor = v0.u_2(surface)
    val secondarySurface = N0_2.j(composer).n
    val background = androidx.compose.foundation.a_2.a(
        fillMaxSize, u8.k.d(14, listOf(surfaceColor, v0.u_2(secondarySurface))), null, 6
    )
    val topStart = o0.b_2.a
    val boxPolicy = G.q_2.e(topStart, false)
    val boxKey = composer.P
    val boxLocals = composer.m()
    val boxModifier = o0.a_2.d(composer, background)
    val constructor = N0.j_2.b
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    val setMeasurePolicy = N0.j_2.f
    b0.d_2.U(setMeasurePolicy, composer, boxPolicy)
    val setLocals = N0.j_2.e
    b0.d_2.U(setLocals, composer, boxLocals)
    val setKeyHash = N0.j_2.g
    if (composer.O || composer.M() != boxKey) {
        q1.c_2.F(boxKey, composer, boxKey, setKeyHash)
    }
    val setModifier = N0.j_2.d
    b0.d_2.U(setModifier, composer, boxModifier)
    val posterModifier = androidx.compose.foundation.layout.a_2.d(
        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.67f
    )
    composer.X(-477146719)
    val empty = b0.k.a
    val sharedModifier: o0.q_2
    if (sharedScope != null && animatedScope != null) {
        // The shared-element key uses the details id, so it must match the key used by the screen
        // the transition starts from.
        val sharedKey = "image-0-" + details.id
        composer.W(799702514)
        val changedKey = composer.f(sharedKey)
        var cachedSharedState = composer.M()
        if (changedKey || cachedSharedState === empty) {
            cachedSharedState = z.U(sharedKey)
            composer.g0(cachedSharedState)
        }
        val sharedState = cachedSharedState as z.U
        composer.q(false)
        val boundsTransform = z.c0_2.c
        val resizeMode = z.Q_2.b
        val overlayClip = z.c0_2.b
        val transition = animatedScope.a()
        sharedModifier = o0.a_2.b(
            modifier, z.X_2(sharedState, transition, sharedScope, resizeMode, overlayClip, boundsTransform)
        )
    } else {
        sharedModifier = modifier
    }
    composer.q(false)
    val posterWithShared = posterModifier.i(sharedModifier)
    // Replaces only the first width segment. For example, "/t/p/w500/a.jpg" becomes
    // "/t/p/w780/a.jpg".
    val pattern = Pattern.compile("/w\\d+/")
    val posterPath = details.posterPath
    val resizedUrl = pattern.matcher(posterPath).replaceFirst(preferredSize)
    // old Android versions can fail the TLS handshake with the image host
    val imageUrl = if (Build.VERSION.SDK_INT <= 23 && resizedUrl.contains("tmdb.org")) {
        // This replaces every "https" in the URL, not only the scheme.
        resizedUrl.replace("https", "http")
    } else {
        resizedUrl
    }
    val crop = L0.o_2.a
    v4.t.c(imageUrl, details.title, posterWithShared, crop, null, composer, 1572864, 4024)
    val overlayModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 250f, 0.0f, 0.0f, 13).i(fillMaxSize)
    val transparent = v0.u_2.j
    val transparentColor = v0.u_2(transparent)
    val fadedSurface = v0.u_2.b(N0_2.j(composer).p, 0.95f)
    val fadedSurfaceColor = v0.u_2(fadedSurface)
    val middleSurface = N0_2.j(composer).p
    val middleSurfaceColor = v0.u_2(middleSurface)
    val bottomSurface = N0_2.j(composer).p
    val gradientModifier = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.a_2.a(
            overlayModifier,
            u8.k.d(14, listOf(transparentColor, fadedSurfaceColor, middleSurfaceColor, v0.u_2(bottomSurface))),
            null, 6
        ),
        0.0f, 260f, 0.0f, 60f, 5
    )
    val overlayPolicy = G.q_2.e(topStart, false)
    val overlayKey = composer.P
    val overlayLocals = composer.m()
    val overlayMaterialized = o0.a_2.d(composer, gradientModifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, overlayPolicy)
    b0.d_2.U(setLocals, composer, overlayLocals)
    if (composer.O || composer.M() != overlayKey) {
        q1.c_2.F(overlayKey, composer, overlayKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, overlayMaterialized)
    val contentModifier = androidx.compose.foundation.layout.a_2.m(
        Nc.D_2.h0(fillMaxSize, insets), androidx.recyclerview.widget.e0_2.s(composer), 0.0f, 2
    )
    val centerHorizontally = o0.b_2.n
    val topArrangement = G.j_2.c
    val contentPolicy = G.u_2.a(topArrangement, centerHorizontally, composer, 48)
    val contentKey = composer.P
    val contentLocals = composer.m()
    val contentMaterialized = o0.a_2.d(composer, contentModifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, contentPolicy)
    b0.d_2.U(setLocals, composer, contentLocals)
    if (composer.O || composer.M() != contentKey) {
        q1.c_2.F(contentKey, composer, contentKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, contentMaterialized)
    val titleStyle = N0_2.k(composer).g
    val titleColor = N0_2.j(composer).o
    val centerAlign = h1.i_2(3)
    p3_2.b(
        details.title, null, titleColor, 0L, null, 0L, null, centerAlign, 0L, 0, false, 2, 0, titleStyle, composer,
        0, 3072, 56826
    )
    G.c_2.a(
        composer,
        androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.y(composer))
    )
    if (seasonInfo == null) {
        composer.X(-833990316)
        sc.b_2.c(N0_2.j(composer).a, composer, 0, 0)
        composer.q(false)
    } else {
        composer.X(-833990227)
        val badgesPolicy = G.W.a(G.j_2.g(androidx.recyclerview.widget.e0_2.x(composer)), o0.b_2.j, composer, 0)
        val badgesKey = composer.P
        val badgesLocals = composer.m()
        val badgesModifier = o0.a_2.d(composer, modifier)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(setMeasurePolicy, composer, badgesPolicy)
        b0.d_2.U(setLocals, composer, badgesLocals)
        if (composer.O || composer.M() != badgesKey) {
            q1.c_2.F(badgesKey, composer, badgesKey, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, badgesModifier)
        composer.X(-1380405289)
        val rating = seasonInfo.rating
        if (rating != null) {
            Y.v_2.a(null, N0_2.j(composer).a, 0L, j0.b_2.b(-1116134614, composer, Da.b_2(rating, 3)), composer, 3072)
        }
        composer.q(false)
        composer.X(-1380404537)
        val year = seasonInfo.year
        if (year != null) {
            val yearValue = year.toInt()
            Y.v_2.a(null, N0_2.j(composer).f, 0L, j0.b_2.b(1408355811, composer, Da.c_2(yearValue, 3)), composer, 3072)
        }
        composer.q(false)
        composer.X(-833988582)
        val voteAverage = seasonInfo.voteAverage
        if (voteAverage != null) {
            // The vote average is halved before display. For example, 8.4 becomes 4.2.
            androidx.work.D_2.b(voteAverage.toFloat() / 2, composer, 0)
        }
        composer.q(false)
        composer.q(true)
        G.c_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.r(composer))
        )
        val overview = seasonInfo.overview
        val overviewText = overview ?: ""
        val overviewColor = N0_2.j(composer).o
        val overviewStyle = N0_2.k(composer).j
        p3_2.b(
            overviewText, null, overviewColor, 0L, null, 0L, null, h1.i_2(3), 0L, 2, false, 6, 0, overviewStyle,
            composer, 0, 3120, 54778
        )
        composer.q(false)
    }
    val sectionsPolicy = G.u_2.a(topArrangement, o0.b_2.m, composer, 0)
    val sectionsKey = composer.P
    val sectionsLocals = composer.m()
    val sectionsModifier = o0.a_2.d(composer, modifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, sectionsPolicy)
    b0.d_2.U(setLocals, composer, sectionsLocals)
    if (composer.O || composer.M() != sectionsKey) {
        q1.c_2.F(sectionsKey, composer, sectionsKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, sectionsModifier)
    val cast = seasonInfo?.cast
    composer.X(-1380403127)
    if (cast != null) {
        G.c_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.v(composer))
        )
        // The checks above read the same fields, so these non-null assertions hold.
        val castList = seasonInfo!!.cast!!
        R9.q_2.b(castList, composer, 8)
    }
    composer.q(false)
    val genres = seasonInfo?.genres
    composer.X(-1380402941)
    if (genres != null) {
        G.c_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.v(composer))
        )
        val genreList = seasonInfo!!.genres!!
        b8.o_2.o(genreList, composer, 8)
    }
    composer.q(false)
    composer.X(-833987567)
    G.c_2.a(
        composer,
        androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.v(composer))
    )
    b8.p_2.h(playStream, true, composer, 56, 0)
    composer.q(false)
    composer.q(true)
    composer.q(true)
    composer.q(true)
    val playAreaModifier = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 240f, 0.0f, 0.0f, 13
    )
    val playAreaPolicy = G.q_2.e(topStart, false)
    val playAreaKey = composer.P
    val playAreaLocals = composer.m()
    val playAreaMaterialized = o0.a_2.d(composer, playAreaModifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, playAreaPolicy)
    b0.d_2.U(setLocals, composer, playAreaLocals)
    if (composer.O || composer.M() != playAreaKey) {
        q1.c_2.F(playAreaKey, composer, playAreaKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, playAreaMaterialized)
    val playButtonModifier = androidx.compose.foundation.layout.b_2.a.a(
        androidx.compose.foundation.layout.c_2.d(modifier, 0.3f), o0.b_2.b
    )
    val changedClick = composer.f(onPlayClick)
    var cachedClick = composer.M()
    if (changedClick || cachedClick === empty) {
        cachedClick = Da.a_2(onPlayClick, 3)
        composer.g0(cachedClick)
    }
    val clickable = androidx.compose.foundation.a_2.e(playButtonModifier, false, null, cachedClick as Da.a_2, 7)
    IconPainter(Nc.D_2.T(2131231353, composer), "Play", clickable, null, crop, 0.0f, composer, 24632, 104)
    composer.q(true)
    composer.q(true)
    composer.u()?.d = Da.h_2(details, seasonInfo, playStream, onPlayClick, changed, 3)
}

/**
 * Round play/pause style button that requests focus on first composition. It reads the playing
 * state of the shared player, or a constant false flow when no player exists.
 */
fun InputField(modifier: o0.q_2?, onClick: O.z_2, composer: b0.o_2, changed: Int) {
    composer.Y(1373331664)
    val resolvedModifier: o0.q_2?
    if (((changed or 6 or (if (composer.h(onClick)) 32 else 16)) and 0x5b) == 18 && composer.D()) {
        composer.Q()
        resolvedModifier = modifier
    } else {
        val base = o0.n_2.a
        var cachedRequester = composer.M()
        val empty = b0.k.a
        if (cachedRequester === empty) {
            cachedRequester = t0.n_2()
            composer.g0(cachedRequester)
        }
        val focusRequester = cachedRequester as t0.n_2
        var cachedFocused = composer.M()
        if (cachedFocused === empty) {
            cachedFocused = b0.d_2.N(false, app.dispatch.Q_2.f)
            composer.g0(cachedFocused)
        }
        val focused = cachedFocused as app.dispatch.W<*>
        val variant = ButtonVariant.PRIMARY
        val currentPlayer: VideoPlayer? = PlayerHolder.player1
        val playing: nd.w0_2
        if (currentPlayer != null) {
            playing = currentPlayer.isPlaying
        } else {
            playing = nd.j0_2.c(false)
        }
        val playingState = b0.d_2.v(playing, composer, 8)
        val changedRequester = composer.f(focusRequester)
        var cachedFocusEffect = composer.M()
        if (changedRequester || cachedFocusEffect === empty) {
            cachedFocusEffect = Xa.c_2(focusRequester, null)
            composer.g0(cachedFocusEffect)
        }
        b0.d_2.e(cachedFocusEffect as Xa.c_2, composer, Unit)
        val changedClick = composer.f(onClick)
        var cachedClick = composer.M()
        if (changedClick || cachedClick === empty) {
            cachedClick = Wa.j_2(onClick, 4)
            composer.g0(cachedClick)
        }
        val click = cachedClick as Wa.j_2
        val changedFocus = composer.f(focused)
        var cachedFocusChange = composer.M()
        if (changedFocus || cachedFocusChange === empty) {
            cachedFocusChange = Xa.d_2(0, focused)
            composer.g0(cachedFocusChange)
        }
        val buttonModifier = bb.g_2.g(
            androidx.compose.foundation.layout.c_2.m(
                androidx.compose.ui.focus.a_2.b(
                    androidx.compose.ui.focus.a_2.d(base, cachedFocusChange as Xa.d_2), focusRequester
                ),
                48f
            ),
            N.f_2.a
        )
        val white = v0.u_2.e
        Z3.w0_2.a(
            click, buttonModifier, null, false, 0.0f, null,
            p4.e_2.t(v0.u_2.b(white, 0.2f), white, composer, 390, 250), null, null, null, null,
            j0.b_2.b(-750090897, composer, Aa.c_2(1, playingState)), composer, 0, 48, 1980
        )
        resolvedModifier = base
    }
    composer.u()?.d = C.j_2(resolvedModifier, onClick, changed, 26)
}

/**
 * List screen that shows nothing while a message is set, a loading placeholder until both groups
 * and items are loaded, search results for a non-empty query, and grouped items otherwise.
 */
fun ContentListScreen(viewModel: ContentListViewModel?, searchQuery: String, composer: b0.o_2, changed: Int) {
    composer.Y(62111703)
    var resolvedViewModel = viewModel
    val dirty = changed or 2
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.f(searchQuery)) 32 else 16) else dirty) and 0x5b) == 18 &&
        composer.D()
    ) {
        composer.Q()
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
        } else {
            composer.X(1890788296)
            val owner = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = b1.b_2.O(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
            val created = androidx.work.D_2.x(ContentListViewModel::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            resolvedViewModel = created as ContentListViewModel
        }
        composer.r()
        val current = resolvedViewModel!!
        val message = androidx.work.D_2.k(current.message, "", composer, 56)
        val items = androidx.work.D_2.j(current.items, composer)
        val groups = androidx.work.D_2.j(current.groups, composer)
        val searchResults = androidx.work.D_2.k(current.searchResults, emptyList<Any?>(), composer, 56)
        if ((message.value as String).length > 0) {
            composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 0)
            return
        }
        composer.X(-2110615254)
        if (groups.value as List<*>? == null || items.value as List<*>? == null) {
            androidx.recyclerview.widget.e0_2.b(null, Ia.b_2.a, composer, 48, 1)
            composer.q(false)
            composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 1)
            return
        }
        composer.q(false)
        // Keyed on the query, so a new query restarts the search effect.
        b0.d_2.e(Ia.g_2(searchQuery, current, null), composer, searchQuery)
        composer.X(-2110614949)
        if (searchQuery.length > 0) {
            androidx.recyclerview.widget.e0_2.b(
                null, j0.b_2.b(-518561688, composer, B.l0_2(4, current, searchResults)), composer, 48, 1
            )
            composer.q(false)
            composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 2)
            return
        }
        composer.q(false)
        androidx.recyclerview.widget.e0_2.b(
            null, j0.b_2.b(358498133, composer, Ia.i_2(groups, current, items)), composer, 48, 1
        )
    }
    composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 3)
}

/**
 * Tile hosting a player view for one channel, with an optional selection header and frame. The
 * player view is created once per composition and reused.
 */
fun VideoPlayerItem(
    modifier: o0.q_2,
    channel: Channel?,
    player: VideoPlayer,
    selectionState: SelectionState?,
    onStateChange: ((Any?) -> Unit)?,
    onError: (String) -> Unit,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(1021824494)
    val base = o0.n_2.a
    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
    var cachedView = composer.M()
    val empty = b0.k.a
    if (cachedView === empty) {
        cachedView = z3.B_2(context)
        composer.g0(cachedView)
    }
    val playerView = cachedView as z3.B_2
    var cachedFocused = composer.M()
    val policy = app.dispatch.Q_2.f
    if (cachedFocused === empty) {
        cachedFocused = b0.d_2.N(false, policy)
        composer.g0(cachedFocused)
    }
    val focused = cachedFocused as app.dispatch.W<*>
    var cachedError = composer.M()
    if (cachedError === empty) {
        cachedError = b0.d_2.N("", policy)
        composer.g0(cachedError)
    }
    val errorMessage = cachedError as app.dispatch.W<*>
    // Each effect is keyed on its own input, so changing the channel and changing the selection
    // restart separately.
    b0.d_2.e(Wa.q_2(channel, player, null), composer, channel)
    b0.d_2.e(Wa.r_2(selectionState, player, null), composer, selectionState)
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val background = androidx.compose.foundation.a_2.b(modifier.i(fillMaxSize), v0.u_2.b, v0.M_2.a)
    val center = G.j_2.e
    val columnPolicy = G.u_2.a(center, o0.b_2.m, composer, 6)
    val columnKey = composer.P
    val columnLocals = composer.m()
    val columnModifier = o0.a_2.d(composer, background)
    val constructor = N0.j_2.b
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    val setMeasurePolicy = N0.j_2.f
    b0.d_2.U(setMeasurePolicy, composer, columnPolicy)
    val setLocals = N0.j_2.e
    b0.d_2.U(setLocals, composer, columnLocals)
    val setKeyHash = N0.j_2.g
    if (composer.O || composer.M() != columnKey) {
        q1.c_2.F(columnKey, composer, columnKey, setKeyHash)
    }
    val setModifier = N0.j_2.d
    b0.d_2.U(setModifier, composer, columnModifier)
    composer.X(1575433911)
    val none = SelectionState.NONE
    if (selectionState != none) {
        val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        val rowPolicy = G.W.a(center, o0.b_2.j, composer, 6)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowModifier = o0.a_2.d(composer, fullWidth)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(setMeasurePolicy, composer, rowPolicy)
        b0.d_2.U(setLocals, composer, rowLocals)
        if (composer.O || composer.M() != rowKey) {
            q1.c_2.F(rowKey, composer, rowKey, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, rowModifier)
        val name: String?
        if (channel != null) {
            name = channel.name
        } else {
            name = null
        }
        composer.X(-129567247)
        val title = name ?: I5.a_2.X(2131886622, composer)
        composer.q(false)
        val white = v0.u_2.e
        Z3.E0_2.b(title, base, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064)
        val spacing = 8f
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, spacing))
        Z3.Y_2.a(
            if (selectionState == SelectionState.SELECTED) b8.o_2.Q() else a.a_2.J(), null,
            androidx.compose.foundation.layout.c_2.m(base, 20f), white, composer, 3504, 0
        )
        composer.q(true)
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, spacing))
    }
    composer.q(false)
    // The frame and its 6-unit padding only appear when a selection state other than NONE is
    // shown. The focused colour takes priority over the selected colour.
    val framed = androidx.compose.foundation.layout.a_2.k(
        if (selectionState != none) {
            b8.p_2.s(
                base, 2f,
                if (focused.value as Boolean) v0.u_2.e else if (selectionState == SelectionState.SELECTED) v0.u_2.d else v0.u_2.c,
                N.f_2.c(12f)
            )
        } else {
            base
        },
        if (selectionState == none) 0f else 6f
    )
    val changedFocus = composer.f(focused)
    var cachedFocusChange = composer.M()
    if (changedFocus || cachedFocusChange === empty) {
        cachedFocusChange = Aa.k(26, focused)
        composer.g0(cachedFocusChange)
    }
    val focusModifier = androidx.compose.ui.focus.a_2.d(framed, cachedFocusChange as Aa.k)
    val role = U0.f_2(5)
    val changedLongClick = composer.f(onLongClick)
    var cachedLongClick = composer.M()
    if (changedLongClick || cachedLongClick === empty) {
        cachedLongClick = Da.a_2(onLongClick, 22)
        composer.g0(cachedLongClick)
    }
    val longClick = cachedLongClick as Da.a_2
    val changedClick = composer.f(onClick)
    var cachedClick = composer.M()
    if (changedClick || cachedClick === empty) {
        cachedClick = Da.a_2(onClick, 23)
        composer.g0(cachedClick)
    }
    val clickable = androidx.compose.foundation.a_2.f(focusModifier, role, longClick, cachedClick as Da.a_2, 43)
    val boxPolicy = G.q_2.e(o0.b_2.a, false)
    val boxKey = composer.P
    val boxLocals = composer.m()
    val boxModifier = o0.a_2.d(composer, clickable)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, boxPolicy)
    b0.d_2.U(setLocals, composer, boxLocals)
    if (composer.O || composer.M() != boxKey) {
        q1.c_2.F(boxKey, composer, boxKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, boxModifier)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    androidx.compose.ui.viewinterop.a_2.b(
        Fa.h0_2(playerView, 1), fillMaxSize, A.a_2(player, onError, errorMessage, onStateChange), composer, 48, 0
    )
    b8.o_2.d(player, composer, 8)
    composer.X(1575436702)
    if ((errorMessage.value as String).length > 0) {
        I5.a_2.g(
            boxScope.a(base, o0.b_2.e), errorMessage.value as String,
            B.q_2(selectionState, context, errorMessage, 25), O.z_2(12, player, errorMessage), composer, 0, 0
        )
    }
    composer.q(false)
    composer.q(true)
    composer.q(true)
    composer.u()?.d = Wa.s_2(
        modifier, channel, player, selectionState, onStateChange, onError, onLongClick, onClick, changed
    )
}
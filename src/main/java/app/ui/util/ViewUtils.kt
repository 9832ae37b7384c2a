/*
 * Renders UI directly against the Compose Composer: an actor card, a season card, a season-details
 * screen with episodes and a description sheet, a player control bar, a poster card for a Vod and
 * a selectable icon button. Each function opens a restart group, may skip its body when its change
 * bits show nothing new, and emits layout nodes by hand: it starts a reusable node, creates or
 * reuses it, pushes the measure policy, locals, key hash and modifier, then closes it with
 * endGroup(true) in reverse order. State lives in remembered slots, so the order of
 * rememberedValue calls must be the same on every pass. Every function ends by registering a
 * restart lambda that re-runs it with its own arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.util

import app.ui.ActionLambda as ActorCardRestart
import accessibility.AccessibilityBlocks
import android.os.Build
import androidx.recyclerview.widget.e0_2
import borders.BorderStrokes
import buttons.IconButtonRestart
import cards.SeasonCardRestart
import choices.SeasonSelect
import clicks.ClickAction
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.BrushPainter
import composables.ComposableBlocks
import corners.CornerShapes
import details.DescriptionEffect
import details.DescriptionSheetContent
import details.GenreContent
import details.IntStateSetter
import details.SeasonDetailsRestart
import episodes.EpisodeViews
import focus.FocusStateUpdater
import graphics.ColorValue
import graphics.LinearBrush
import graphics.Shapes
import java.util.regex.Pattern
import keys.KeyHashUpdater
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.RowMeasurePolicies
import layout.Spacers
import layoutcallbacks.SizeCallback
import loading.LoadingIndicator
import locals.NavigationLocal
import material.BottomSheets
import androidx.compose.material3.ColorScheme
import material.ColorSchemeLocal
import material.Icons
import material.Tags
import material.Texts
import material.Themes
import androidx.compose.material3.Typography
import material.TypeScaleLocal
import measure.ScaleModes
import app.model.Actor
import app.model.Season
import media.TvShow
import media.Vod
import metadata.ShowDetails
import metadata.genres
import modifiers.ModifierHelpers
import navigation.BackAction
import androidx.navigation.NavHostController
import node.NodeSetters
import platform.InspectionLocal
import platform.PlatformLocals
import player.PlayerBarContent
import resources.ResourceHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import runtime.ComposerConstants
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import runtime.SharedMarker
import seasons.SeasonViews
import semantics.Semantics
import shapes.Gradients
import shared.ClickTarget
import shared.ClickTargetAction
import shared.VodCardRestart
import states.StateAction
import strings.StringResources
import tv.Border
import tv.ButtonDefaults
import tv.Glow
import tv.PlayerBarRestart
import tv.SurfaceColorDefaults
import tv.SurfaceDefaults
import tv.Surfaces
import tv.TvColorSchemeLocal
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import v4.RemoteImages
import app.playlist3.ItemDetailViewModel
import widgets.Controls
import app.ui.lazy.NavigateAction as VodClickAction
import runtime.*
import graphics.*
import tv.*
import media.*
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.g
import androidx.recyclerview.widget.r
import androidx.recyclerview.widget.t
import androidx.recyclerview.widget.w
import androidx.recyclerview.widget.x
import androidx.recyclerview.widget.y
import androidx.recyclerview.widget.E
import androidx.recyclerview.widget.F
import androidx.work.b

/**
 * Has no fields; all per-call state lives in the slot table of the Composer passed to each
 * function, so these functions can be called from any composition.
 */
object ViewUtils {
    @JvmStatic
    fun ActorCard(actor: Actor, composer: Composer, changed: Int) {
        // The group key must stay fixed: the runtime matches this group to its slots by key, and
        // the restart lambda registered at the end re-enters through the same group.
        composer.startRestartGroup(-622219416)
        // Skips only when the actor compares equal and nothing forces a rerun. With changed = 0
        // and the same actor, (0 or 2) and 0xb gives 2, so the body is skipped while the composer
        // is skipping; a new actor gives 4, which fails the test and rebuilds the card.
        if (((changed or (if (composer.changed(actor)) 4 else 2)) and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The root box uses a center-start alignment and the empty modifier, so its size comes
            // from its children.
            val centerStart = Alignments.centerStart
            val base = EmptyModifier.instance
            val rootPolicy = BoxMeasurePolicies.boxPolicy(centerStart, false)
            // The key hash and current locals are read before the node group opens, so they
            // describe the position where this node is being placed.
            val rootKey = composer.compoundKeyHash
            val rootLocals = composer.currentLocals()
            val rootModifier = Materializer.materialize(composer, base)
            val factory = NodeSetters.nodeConstructor
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition; the setters that follow then update only the values that differ.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeRuntime.update(setMeasurePolicy, composer, rootPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeRuntime.update(setLocals, composer, rootLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids a slot write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != rootKey) {
                KeyHashUpdater.apply(rootKey, composer, rootKey, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeRuntime.update(setModifier, composer, rootModifier)
            val sized = androidx.compose.foundation.layout.c_2.r(base, 120f, 172f)
            val padding = 8f
            val padded = androidx.compose.foundation.layout.a_2.o(sized, 36f, padding, 0.0f, 0.0f, 12)
            val paletteKey = ColorSchemeLocal.key
            // The card background is the theme's background color read from the color-scheme
            // local, drawn in a shape with two of its four corners rounded at 25.
            val background = androidx.compose.foundation.a_2.b(
                padded,
                (composer.consume(paletteKey) as ColorScheme).background,
                CornerShapes.roundedCorners(0f, 25f, 25f, 0f, 9)
            )
            val inner = 4f
            val contentModifier = androidx.compose.foundation.layout.a_2.n(background, 18f, inner, padding, inner)
            // A top-arranged, start-aligned column holds the name and the character line, one
            // under the other.
            val columnPolicy = ColumnMeasurePolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentLocals()
            val columnModifier = Materializer.materialize(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.update(setMeasurePolicy, composer, columnPolicy)
            ComposeRuntime.update(setLocals, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                KeyHashUpdater.apply(columnKey, composer, columnKey, setKeyHash)
            }
            ComposeRuntime.update(setModifier, composer, columnModifier)
            val typeKey = TypeScaleLocal.key
            // Both text lines read the typography local again instead of caching it, so a theme
            // change reaches them through the normal local lookup.
            val nameStyle = (composer.consume(typeKey) as Typography).bodyMedium
            val nameColor = (composer.consume(paletteKey) as ColorScheme).onBackground
            Texts.text(actor.name, null, nameColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 55290)
            val characterStyle = (composer.consume(typeKey) as Typography).bodySmall
            // The character line uses the same onBackground color as the name, at 80 percent
            // alpha, so it reads as secondary text.
            val characterColor = ColorValue.withAlpha((composer.consume(paletteKey) as ColorScheme).onBackground, 0.8f)
            Texts.text(actor.character, null, characterColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, characterStyle, composer, 0, 3120, 55290)
            // Closes the text column; the avatar box after it is a sibling inside the root box,
            // not a child of the column.
            composer.endGroup(true)
            // The avatar box is 56 units on both axes, clipped to a circle and filled with the
            // theme's surface color.
            val avatarSize = 56f
            val avatarBox = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(base, avatarSize), avatarSize)
            val circle = CornerShapes.circle
            val avatarModifier = androidx.compose.foundation.a_2.b(
                ModifierHelpers.clip(avatarBox, circle),
                (composer.consume(paletteKey) as ColorScheme).surface,
                Shapes.rectangle
            )
            val avatarPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false)
            val avatarKey = composer.compoundKeyHash
            val avatarLocals = composer.currentLocals()
            val avatarNodeModifier = Materializer.materialize(composer, avatarModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.update(setMeasurePolicy, composer, avatarPolicy)
            ComposeRuntime.update(setLocals, composer, avatarLocals)
            if (composer.inserting || composer.rememberedValue() != avatarKey) {
                KeyHashUpdater.apply(avatarKey, composer, avatarKey, setKeyHash)
            }
            ComposeRuntime.update(setModifier, composer, avatarNodeModifier)
            // The avatar box is closed straight away with no children, so the image after it is
            // placed directly inside the root box on top of the avatar background.
            composer.endGroup(true)
            // The placeholder painter comes from a fixed resource id and is shown while the
            // profile URL loads or when it fails to load.
            val placeholder = ResourceHelpers.painterOf(2131231247, composer)
            val crop = ScaleModes.crop
            val imageModifier = ModifierHelpers.clip(
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.o(base, 3f, 0.0f, 0.0f, 0.0f, 14),
                    50f
                ),
                circle
            )
            // The image is clipped to the same circle as the avatar box so it fits the round
            // frame.
            RemoteImages.image(actor.profileUrl, null, imageModifier, placeholder, crop, null, composer, 4144, 6, 64496)
            // Closes the root box opened at the top of the else branch.
            composer.endGroup(true)
        }
        // endRestartGroup returns null when nothing in this group read state, and then no restart
        // lambda is needed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The lambda keeps the actor and changed bits, so an invalidation re-runs just this
            // card with the same input.
            scope.block = ActorCardRestart(actor, changed, 0)
        }
    }

    @JvmStatic
    fun SeasonCard(season: Season, onclick: ClickTarget, composer: Composer, changed: Int) {
        // Unlike ActorCard there is no skip test here, so the whole card is rebuilt each time this
        // group is recomposed.
        composer.startRestartGroup(566812605)
        val base = EmptyModifier.instance
        val top = Arrangements.top
        val start = Alignments.start
        val outerPolicy = ColumnMeasurePolicies.columnPolicy(top, start, composer, 0)
        val outerKey = composer.compoundKeyHash
        val outerLocals = composer.currentLocals()
        val outerModifier = Materializer.materialize(composer, base)
        val factory = NodeSetters.nodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeRuntime.update(setMeasurePolicy, composer, outerPolicy)
        val setLocals = NodeSetters.setLocals
        ComposeRuntime.update(setLocals, composer, outerLocals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != outerKey) {
            KeyHashUpdater.apply(outerKey, composer, outerKey, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeRuntime.update(setModifier, composer, outerModifier)
        // The card is clipped with two rounded corners of radius 5 and filled with the theme
        // background, before it is made clickable.
        val card = androidx.compose.foundation.a_2.b(
            ModifierHelpers.clip(
                androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1),
                CornerShapes.roundedCorners(0f, 5f, 5f, 0f, 9)
            ),
            (composer.consume(ColorSchemeLocal.key) as ColorScheme).background,
            Shapes.rectangle
        )
        // The click wrapper is remembered and rebuilt only when onclick changes, so the modifier
        // gets the same lambda instance on each pass.
        val clickChanged = composer.changed(onclick)
        var clickAction = composer.rememberedValue()
        // ComposerConstants.empty marks a slot that was never written; on first composition the
        // wrapper is created even though onclick is seen as unchanged.
        if (clickChanged || clickAction === ComposerConstants.empty) {
            clickAction = ClickTargetAction(onclick, 20)
            composer.updateRememberedValue(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val clickable = androidx.compose.foundation.a_2.e(card, false, null, clickAction as () -> Unit, 7)
        // A start-arranged row puts the poster on the left and the text column on the right.
        val rowPolicy = RowMeasurePolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentLocals()
        val rowModifier = Materializer.materialize(composer, clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.update(setMeasurePolicy, composer, rowPolicy)
        ComposeRuntime.update(setLocals, composer, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            KeyHashUpdater.apply(rowKey, composer, rowKey, setKeyHash)
        }
        ComposeRuntime.update(setModifier, composer, rowModifier)
        val image = season.posterUrl
        // Older devices load TMDB images over plain http
        val imageUrl =
            if (Build.VERSION.SDK_INT <= 23 && image.contains("tmdb.org")) image.replace("https", "http") else image
        val fillHeight = ScaleModes.fillHeight
        // The poster is clipped with rounded corners on the side away from the text, the mirror of
        // the card's own rounded corners.
        RemoteImages.plainImage(
            imageUrl,
            null,
            ModifierHelpers.clip(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                CornerShapes.roundedCorners(5f, 0f, 0f, 5f, 6)
            ),
            fillHeight,
            null,
            composer,
            1572912,
            4024
        )
        val textArea = androidx.compose.foundation.layout.a_2.l(base, e0_2.x(composer), e0_2.y(composer))
        val textPolicy = ColumnMeasurePolicies.columnPolicy(top, start, composer, 0)
        val textKey = composer.compoundKeyHash
        val textLocals = composer.currentLocals()
        val textModifier = Materializer.materialize(composer, textArea)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.update(setMeasurePolicy, composer, textPolicy)
        ComposeRuntime.update(setLocals, composer, textLocals)
        if (composer.inserting || composer.rememberedValue() != textKey) {
            KeyHashUpdater.apply(textKey, composer, textKey, setKeyHash)
        }
        ComposeRuntime.update(setModifier, composer, textModifier)
        val header = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        // The header row spreads the season label and episode count to the two ends and centers
        // them vertically.
        val headerPolicy = RowMeasurePolicies.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
        val headerKey = composer.compoundKeyHash
        val headerLocals = composer.currentLocals()
        val headerModifier = Materializer.materialize(composer, header)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.update(setMeasurePolicy, composer, headerPolicy)
        ComposeRuntime.update(setLocals, composer, headerLocals)
        if (composer.inserting || composer.rememberedValue() != headerKey) {
            KeyHashUpdater.apply(headerKey, composer, headerKey, setKeyHash)
        }
        ComposeRuntime.update(setModifier, composer, headerModifier)
        // The label is a formatted string resource that takes season.number as its only argument.
        val seasonLabel = StringResources.format(2131886621, arrayOf<Any?>(season.number), composer)
        val typeKey = TypeScaleLocal.key
        Texts.text(seasonLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(typeKey) as Typography).titleSmall, composer, 0, 0, 65534)
        // The episode count is season.episodes.size, so an empty episode list shows a count of 0.
        Texts.text(
            StringResources.format(2131886232, arrayOf<Any?>(season.episodes.size), composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, (composer.consume(typeKey) as Typography).bodyLarge, composer, 0, 0, 65534
        )
        // Closes the header row; the spacer and overview that follow belong to the text column.
        composer.endGroup(true)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, e0_2.y(composer)))
        Texts.text(season.overview, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, (composer.consume(typeKey) as Typography).bodyMedium, composer, 0, 3120, 55294)
        // The three closes unwind, in order, the text column, the clickable row and the outer
        // column; dropping or reordering any of them would corrupt the slot table.
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Both season and onclick are captured, so a restart rebuilds the card with the same
            // click handler.
            scope.block = SeasonCardRestart(season, onclick, changed, 14)
        }
    }

    @JvmStatic
    fun SeasonDetails(
        tvShow: TvShow,
        viewmodel: ItemDetailViewModel,
        navController: NavHostController,
        movieDetails: ShowDetails?,
        seasons: List<*>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1069001335)
        // The sheet state is remembered before any other slot in this function, and the remembered
        // values below must stay in this exact order.
        val sheetState = BottomSheets.rememberSheetState(composer, 0, 3)
        var expandedValue = composer.rememberedValue()
        val empty = ComposerConstants.empty
        val policy = SharedMarker.structuralPolicy
        // showExpandedDescription starts false and is never reset by recomposition; only code that
        // writes the state changes it.
        if (expandedValue === empty) {
            expandedValue = ComposeRuntime.stateOf(false, policy)
            composer.updateRememberedValue(expandedValue)
        }
        val showExpandedDescription = expandedValue as MutableState<Any?>
        val seasonsChanged = composer.changed(seasons)
        var seasonValue = composer.rememberedValue()
        // The selected season is rebuilt whenever the seasons list changes: a list with exactly
        // one season preselects it, so the episode list shows at once, and any other size starts
        // with no selection so the season grid is shown.
        if (seasonsChanged || seasonValue === empty) {
            seasonValue = ComposeRuntime.stateOf(if (seasons.size == 1) seasons[0] as Season? else null, policy)
            composer.updateRememberedValue(seasonValue)
        }
        val currentSeason = seasonValue as MutableState<Any?>
        var sizeValue = composer.rememberedValue()
        // buttonSize starts at -1 and is created once; the size setter handed to the episode list
        // writes into it later.
        if (sizeValue === empty) {
            sizeValue = ComposeRuntime.intStateOf(-1)
            composer.updateRememberedValue(sizeValue)
        }
        val buttonSize = sizeValue as MutableIntState
        var spaceValue = composer.rememberedValue()
        // The reserved space starts at 100 dp and is rewritten by the size callback on the poster,
        // which moves the card's offset below.
        if (spaceValue === empty) {
            spaceValue = ComposeRuntime.stateOf(Dp(100f), policy)
            composer.updateRememberedValue(spaceValue)
        }
        val buttonReservedSpace = spaceValue as MutableState<Any?>
        // The current size is read here and passed as the effect key, so DescriptionEffect is
        // relaunched each time buttonSize takes a new value.
        val currentSize = buttonSize.currentValue()
        val effectChanged = composer.changed(buttonSize) or composer.changed(showExpandedDescription)
        var effect = composer.rememberedValue()
        // The effect object is rebuilt only when a different state holder is passed, not when
        // their values change; value changes reach it through the key above.
        if (effectChanged || effect === empty) {
            effect = DescriptionEffect(buttonSize, showExpandedDescription, null)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeRuntime.launchEffect(effect as Function2<Any?, Any?, Any?>, composer, currentSize)
        val base = EmptyModifier.instance
        val fill = androidx.compose.foundation.layout.c_2.c
        val rootPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false)
        val rootKey = composer.compoundKeyHash
        val rootLocals = composer.currentLocals()
        // The root box uses the fill modifier value c_2.c rather than the empty base.
        val rootModifier = Materializer.materialize(composer, fill)
        val factory = NodeSetters.nodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeRuntime.update(setMeasurePolicy, composer, rootPolicy)
        val setLocals = NodeSetters.setLocals
        ComposeRuntime.update(setLocals, composer, rootLocals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != rootKey) {
            KeyHashUpdater.apply(rootKey, composer, rootKey, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeRuntime.update(setModifier, composer, rootModifier)
        // Replaces only the first "/wNNN/" segment with "/w500/", for example ".../w185/a.jpg" to
        // ".../w500/a.jpg"; a URL with no such segment is left as it is.
        val pattern = Pattern.compile("/w\\d+/")
        val poster = tvShow.posterUrl
        var imageUrl = pattern.matcher(poster).replaceFirst("/w500/")
        val sdk = Build.VERSION.SDK_INT
        if (sdk <= 23 && imageUrl.contains("tmdb.org")) {
            imageUrl = imageUrl.replace("https", "http")
        }
        val density = composer.consume(PlatformLocals.density) as Density
        if (sdk <= 23 && imageUrl.contains("tmdb.org")) {
            imageUrl = imageUrl.replace("https", "http")
        }
        val fillWidth = ScaleModes.fillWidth
        val posterModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        // The size callback is rebuilt when density or the reserved-space holder changes, since it
        // uses both.
        val callbackChanged = composer.changed(density) or composer.changed(buttonReservedSpace)
        var sizeCallback = composer.rememberedValue()
        if (callbackChanged || sizeCallback === empty) {
            sizeCallback = SizeCallback(density, buttonReservedSpace, 2)
            composer.updateRememberedValue(sizeCallback)
        }
        @Suppress("UNCHECKED_CAST")
        RemoteImages.plainImage(
            imageUrl,
            null,
            androidx.compose.ui.layout.a_2.d(posterModifier, sizeCallback as (Any?) -> Unit),
            fillWidth,
            null,
            composer,
            1572912,
            4024
        )
        // The card reads buttonReservedSpace during composition, so a new value from the size
        // callback recomposes this screen and moves the card.
        val cardShape = ModifierHelpers.clip(
            androidx.compose.foundation.layout.a_2.o(fill, 0.0f, (buttonReservedSpace.getValue() as Dp).value, 0.0f, 0.0f, 13),
            CornerShapes.roundedCorners(8f, 8f, 0f, 0f, 12)
        )
        val surface = Themes.colorsOf(composer).surface
        val rectangle = Shapes.rectangle
        // The card is clipped with rounded top corners, filled with the theme surface and then
        // given a spacing value from e0_2.t.
        val cardModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.a_2.b(cardShape, surface, rectangle),
            e0_2.t(composer)
        )
        val top = Arrangements.top
        val start = Alignments.start
        val cardPolicy = ColumnMeasurePolicies.columnPolicy(top, start, composer, 0)
        val cardKey = composer.compoundKeyHash
        val cardLocals = composer.currentLocals()
        val cardNodeModifier = Materializer.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.update(setMeasurePolicy, composer, cardPolicy)
        ComposeRuntime.update(setLocals, composer, cardLocals)
        if (composer.inserting || composer.rememberedValue() != cardKey) {
            KeyHashUpdater.apply(cardKey, composer, cardKey, setKeyHash)
        }
        ComposeRuntime.update(setModifier, composer, cardNodeModifier)
        val titleStyle = Themes.typographyOf(composer).titleLarge
        val titleColor = Themes.colorsOf(composer).onSurface
        // The title is drawn in titleLarge and onSurface, at the top of the card column.
        Texts.text(tvShow.title, null, titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, e0_2.w(composer)))
        val infoPolicy = ColumnMeasurePolicies.columnPolicy(top, start, composer, 0)
        val infoKey = composer.compoundKeyHash
        val infoLocals = composer.currentLocals()
        val infoModifier = Materializer.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.update(setMeasurePolicy, composer, infoPolicy)
        ComposeRuntime.update(setLocals, composer, infoLocals)
        if (composer.inserting || composer.rememberedValue() != infoKey) {
            KeyHashUpdater.apply(infoKey, composer, infoKey, setKeyHash)
        }
        ComposeRuntime.update(setModifier, composer, infoModifier)
        // While details are still null only a loading indicator is shown; the two branches use
        // different group keys so their slots never mix.
        if (movieDetails == null) {
            composer.startReplaceableGroup(-1066850866)
            LoadingIndicator.show(Themes.colorsOf(composer).primary, composer, 0, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-1066850777)
            // The tag row spaces its items by the e0_2.x spacing.
            val tagsPolicy = RowMeasurePolicies.rowPolicy(Arrangements.spacedBy(e0_2.x(composer)), Alignments.top, composer, 0)
            val tagsKey = composer.compoundKeyHash
            val tagsLocals = composer.currentLocals()
            val tagsModifier = Materializer.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.update(setMeasurePolicy, composer, tagsPolicy)
            ComposeRuntime.update(setLocals, composer, tagsLocals)
            if (composer.inserting || composer.rememberedValue() != tagsKey) {
                KeyHashUpdater.apply(tagsKey, composer, tagsKey, setKeyHash)
            }
            ComposeRuntime.update(setModifier, composer, tagsModifier)
            // This inner group wraps the optional genre tag so that showing or hiding it does not
            // shift the slots of the rating group that follows.
            composer.startReplaceableGroup(739205822)
            // The genre tag is shown only when genres is not empty; its content is a remembered
            // composable lambda keyed by a fixed number.
            if (movieDetails.genres.length > 0) {
                Tags.tag(null, Themes.colorsOf(composer).primary, 0L, ComposableBlocks.remember(2072371829, composer, GenreContent(movieDetails, 1)), composer, 3072)
            }
            composer.endGroup(false)
            composer.startReplaceableGroup(-1066849890)
            val rating = movieDetails.rating
            // A rating of zero or below hides the rating row; a positive rating is halved first,
            // so 7.4 is passed as 3.7.
            if (rating > 0.0f) {
                androidx.work.D_2.b(rating / 2, composer, 0)
            }
            composer.endGroup(false)
            // Closes the tag row node, before the spacer and description that sit under it.
            composer.endGroup(true)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, e0_2.y(composer)))
            val overview = movieDetails.overview
            // The show's own overview is used when the details overview is empty, so the text is
            // never blank just because details came back without one.
            val description = if (overview.length == 0) tvShow.overview else overview
            val descriptionStyle = Themes.typographyOf(composer).bodyLarge
            Texts.text(description, null, Themes.colorsOf(composer).onSurface, 0L, null, 0L, null, null, 0L, 2, false, 4, 0, descriptionStyle, composer, 0, 3120, 55290)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, e0_2.r(composer)))
        // With no selected season the season grid is shown, and choosing a season goes through
        // SeasonSelect, which holds the currentSeason state.
        if ((currentSeason.getValue() as Season?) == null) {
            composer.startReplaceableGroup(-1554348394)
            val selectChanged = composer.changed(currentSeason)
            var select = composer.rememberedValue()
            if (selectChanged || select === empty) {
                select = SeasonSelect(12, currentSeason)
                composer.updateRememberedValue(select)
            }
            @Suppress("UNCHECKED_CAST")
            SeasonViews.SeasonGrid(seasons, select as (Any?) -> Unit, composer, 8)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-1554348277)
            // The non-null assertion holds because this branch runs only after the same value was
            // checked for null above.
            val value = (currentSeason.getValue() as Season?)!!
            val sizeSetterChanged = composer.changed(buttonSize)
            var sizeSetter = composer.rememberedValue()
            if (sizeSetterChanged || sizeSetter === empty) {
                // The size setter writes into buttonSize, which is the key of the description
                // effect launched above.
                sizeSetter = IntStateSetter(buttonSize, 1)
                composer.updateRememberedValue(sizeSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onSize = sizeSetter as (Any?) -> Unit
            val resetChanged = composer.changed(currentSeason)
            var reset = composer.rememberedValue()
            if (resetChanged || reset === empty) {
                // The reset action holds currentSeason; it is passed to the episode list together
                // with the selected season.
                reset = StateAction(9, currentSeason)
                composer.updateRememberedValue(reset)
            }
            @Suppress("UNCHECKED_CAST")
            EpisodeViews.EpisodeList(value, onSize, reset as () -> Unit, composer, 8)
            composer.endGroup(false)
        }
        // Closes the card column; the bottom sheet and close icon after it are placed in the root
        // box.
        composer.endGroup(true)
        composer.startReplaceableGroup(-21939974)
        // The bottom sheet is composed only while showExpandedDescription is true; its dismiss
        // action is built from the same state holder.
        if (showExpandedDescription.getValue() as Boolean) {
            val dismissChanged = composer.changed(showExpandedDescription)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(10, showExpandedDescription)
                composer.updateRememberedValue(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            BottomSheets.bottomSheet(
                dismiss as () -> Unit, null, sheetState, 0.0f, null, Themes.colorsOf(composer).background, 0L, 0.0f, 0L, null, null, null,
                ComposableBlocks.remember(1986252345, composer, DescriptionSheetContent(tvShow, viewmodel, showExpandedDescription, buttonSize, currentSeason)),
                composer, 0, 4058
            )
        }
        composer.endGroup(false)
        // The close icon is drawn last in the root box, so it sits on top of the poster and card.
        val closeIcon = EpisodeViews.closeIcon()
        val white = ColorValue.white
        // Clicking it runs BackAction with the nav controller; it is drawn white on a circle of
        // white at 25 percent alpha.
        Icons.icon(
            closeIcon, null,
            androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.e(
                        ModifierHelpers.clip(androidx.compose.foundation.layout.a_2.j(base, e0_2.t(composer)), CornerShapes.circle),
                        false, null, BackAction(navController, 3), 7
                    ),
                    ColorValue.withAlpha(white, 0.25f),
                    rectangle
                ),
                6f
            ),
            white, composer, 3120, 0
        )
        // Closes the root box opened before the poster.
        composer.endGroup(true)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures every argument, including the nullable details and the
            // seasons list, so a restart rebuilds the screen from the same data.
            scope.block = SeasonDetailsRestart(tvShow, viewmodel, navController, movieDetails, seasons, changed, 1)
        }
    }

    @JvmStatic
    fun PlayerStateHolderBar(
        index: Int,
        trackSelector: Modifier,
        containerColor: Long,
        tint: Long,
        onToggle: ComposableLambda,
        sizeSelector: ComposableLambda,
        trackSelection: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        // These copies exist because the defaults block below may overwrite both colors, and the
        // restart lambda must receive the values that were actually used.
        var container = containerColor
        var contentTint = tint
        composer.startRestartGroup(-160340628)
        var dirty: Int
        // Each 3-bit slot of changed is compared only when the caller left it empty, for example
        // index is checked with changedInt only when changed and 6 is 0.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInt(index)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(trackSelector)) 32 else 16)
        }
        // The containerColor and tint slots are filled with fixed bits and not compared; when the
        // tint slot is empty, 0x580 is used instead of 0x180, which adds the tint slot's bit.
        var dirtyDefaults = dirty or 0x180
        if ((changed and 0xc00) == 0) {
            dirtyDefaults = dirty or 0x580
        }
        if ((changed and 0x6000) == 0) {
            dirtyDefaults = dirtyDefaults or (if (composer.changedInstance(onToggle)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirtyDefaults = dirtyDefaults or (if (composer.changedInstance(sizeSelector)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirtyDefaults = dirtyDefaults or (if (composer.changedInstance(trackSelection)) 1048576 else 524288)
        }
        // 0x92493 keeps bit 0 and the low bit of each of seven slots; the result is 0x92492 only
        // when every slot has its low bit set and nothing forces a rerun, so only then may the
        // body be skipped.
        if ((0x92493 and dirtyDefaults) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val flags: Int
            // When bit 0 is set and the defaults are still valid, the colors passed in are kept;
            // in every other case both colors are replaced just below.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                // The mask clears bits 10 to 12, the slot that covered the tint before it was
                // replaced.
                flags = dirtyDefaults and 0x1c00.inv()
            } else {
                // Here the passed containerColor and tint are overwritten with
                // SurfaceDefaults.containerColor and the theme's onContainer color.
                container = SurfaceDefaults.containerColor
                composer.startReplaceableGroup(-817149238)
                contentTint = (composer.consume(TvColorSchemeLocal.key) as ColorScheme).onContainer()
                composer.endGroup(false)
                flags = dirtyDefaults and 0x1c00.inv()
            }
            composer.endDefaults()
            val scroll = ResourceHelpers.rememberScroll(composer)
            // The overflow-menu flag is remembered inside its own replaceable group and starts
            // false on first composition.
            composer.startReplaceableGroup(-1670968240)
            var menuValue = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (menuValue === empty) {
                menuValue = ComposeRuntime.stateOf(false, SharedMarker.structuralPolicy)
                composer.updateRememberedValue(menuValue)
            }
            val showOverflowMenu = menuValue as MutableState<Any?>
            composer.endGroup(false)
            // The scroll state is applied to the caller's trackSelector modifier, so the bar
            // scrolls within whatever size the caller gives it.
            val scrolled = ResourceHelpers.scrollable(ModifierHelpers.prepare(trackSelector), scroll)
            composer.startReplaceableGroup(-1670961837)
            var focusValue = composer.rememberedValue()
            if (focusValue === empty) {
                // The focus handler is created once and holds showOverflowMenu, so focus changes
                // are routed to that flag.
                focusValue = FocusStateUpdater(6, showOverflowMenu)
                composer.updateRememberedValue(focusValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onFocusChanged = focusValue as (Any?) -> Unit
            composer.endGroup(false)
            Surfaces.surface(
                Semantics.semantics(androidx.compose.ui.focus.a_2.d(scrolled, onFocusChanged), false, AccessibilityBlocks.defaultBlock),
                SurfaceColorDefaults.colors(container, contentTint, composer, ((flags shr 6) and 0xe) or 0x180, 0),
                ComposableBlocks.remember(859340465, composer, PlayerBarContent(showOverflowMenu, trackSelection, onToggle, sizeSelector)),
                composer, 1573248, 50
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the resolved colors, not the original arguments, so a
            // restart keeps what was last shown.
            scope.block = PlayerBarRestart(index, trackSelector, container, contentTint, onToggle, sizeSelector, trackSelection, changed)
        }
    }

    @JvmStatic
    fun VodCard(
        modifier: Modifier,
        vod: Vod,
        atIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1653352170)
        // 0x2db keeps bit 0 plus two bits of each of the three slots; the result is 146 (2 + 16 +
        // 128) only when modifier, vod and atIndex all compare unchanged and nothing forces a
        // rerun.
        if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(vod)) 32 else 16)
                    or (if (composer.changedInt(atIndex)) 256 else 128)) and 0x2db) == 146 && composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.instance
            // The nav controller comes from a composition local, so this card must be placed under
            // a provider of NavigationLocal or the cast fails.
            val navController = composer.consume(NavigationLocal.key) as NavHostController
            // "/w780/" is chosen only when both e0_2.F and e0_2.E return true; otherwise "/w500/"
            // is used.
            val size = if (e0_2.F(composer) && e0_2.E(composer)) "/w780/" else "/w500/"
            val clickable = androidx.compose.foundation.a_2.e(
                ModifierHelpers.clip(modifier, CornerShapes.rounded(5f)), false, null,
                VodClickAction(navController, vod, atIndex), 7
            )
            val topStart = Alignments.topStart
            val rootPolicy = BoxMeasurePolicies.boxPolicy(topStart, false)
            val rootKey = composer.compoundKeyHash
            val rootLocals = composer.currentLocals()
            val rootModifier = Materializer.materialize(composer, clickable)
            val factory = NodeSetters.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeRuntime.update(setMeasurePolicy, composer, rootPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeRuntime.update(setLocals, composer, rootLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != rootKey) {
                KeyHashUpdater.apply(rootKey, composer, rootKey, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeRuntime.update(setModifier, composer, rootModifier)
            val boxScope: androidx.compose.foundation.layout.b_2 = androidx.compose.foundation.layout.BoxScopeInstance
            val posterPath = vod.getPosterUrl()
            val pattern = Pattern.compile("/w\\d+/")
            // Only the first size segment is replaced, so ".../w342/p.jpg" becomes
            // ".../w780/p.jpg" or ".../w500/p.jpg" depending on the size picked above.
            var posterUrl = pattern.matcher(posterPath).replaceFirst(size)
            if (Build.VERSION.SDK_INT <= 23 && posterUrl.contains("tmdb.org")) {
                posterUrl = posterUrl.replace("https", "http")
            }
            val name = vod.getName()
            val fillBounds = ScaleModes.fillBounds
            // A gradient stands in for the image in previews
            val placeholder = if (composer.consume(InspectionLocal.key) as Boolean) {
                val start = Shapes.colorOf(4290824755L)
                val startColor = ColorValue(start)
                val end = Shapes.colorOf(4294201630L)
                val colors = listOf(startColor, ColorValue(end))
                val brush = LinearBrush(colors, null, 0L, 9187343241974906880L)
                BrushPainter(brush)
            } else {
                null
            }
            RemoteImages.image(
                posterUrl, name,
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1.78f),
                placeholder, fillBounds, null, composer, 4480, 6, 64496
            )
            // The overlay is aligned to the bottom center of the poster box through the box scope.
            val overlayArea = boxScope.a(androidx.compose.foundation.layout.c_2.c, Alignments.bottomCenter)
            val gradientTop = ColorValue.gradientTop
            val topColor = ColorValue(gradientTop)
            val gradientBottom = ColorValue.gradientBottom
            // The vertical gradient runs from gradientTop to gradientBottom and sits behind the
            // title.
            val overlay = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.a(
                    overlayArea,
                    Gradients.vertical(14, listOf(topColor, ColorValue(gradientBottom))),
                    null,
                    6
                ),
                0.0f, 50f, 0.0f, 0.0f, 13
            )
            val overlayPolicy = BoxMeasurePolicies.boxPolicy(topStart, false)
            val overlayKey = composer.compoundKeyHash
            val overlayLocals = composer.currentLocals()
            val overlayModifier = Materializer.materialize(composer, overlay)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.update(setMeasurePolicy, composer, overlayPolicy)
            ComposeRuntime.update(setLocals, composer, overlayLocals)
            if (composer.inserting || composer.rememberedValue() != overlayKey) {
                KeyHashUpdater.apply(overlayKey, composer, overlayKey, setKeyHash)
            }
            ComposeRuntime.update(setModifier, composer, overlayModifier)
            // The title is drawn in white at the bottom start of the overlay, on top of the darker
            // gradient.
            Texts.text(
                vod.getName(),
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(boxScope.a(base, Alignments.bottomStart), 0.8f),
                    12f, 0.0f, 0.0f, 6f, 6
                ),
                ColorValue.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131064
            )
            // These two closes end the overlay box and then the root box.
            composer.endGroup(true)
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda passes the original modifier, vod and index back in, so the card
            // is rebuilt the same way.
            scope.block = VodCardRestart(modifier, vod, atIndex, changed)
        }
    }

    @JvmStatic
    fun ClickableIconButton(
        modifier: Modifier,
        isSelected: Boolean,
        onClick: () -> Unit,
        icon: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1918886711)
        val resolvedModifier: Modifier
        // 0x186 fills two slots without comparing them; the mask test passes only when the
        // caller's bits mark modifier and icon as unchanged, onClick compares equal and bit 0 is
        // clear.
        if (((changed or 0x186 or (if (composer.changedInstance(onClick)) 2048 else 1024)) and 0xb6db) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            // The skipped path reports the incoming modifier, while a full run builds on
            // EmptyModifier; resolvedModifier is what the restart lambda later receives.
            resolvedModifier = modifier
        } else {
            resolvedModifier = EmptyModifier.instance
            val colorsKey = TvColorSchemeLocal.key
            // The focused border uses the highlight color at half alpha and is used only when
            // isSelected is true.
            val focusedBorder = Border(ColorValue.withAlpha((composer.consume(colorsKey) as ColorScheme).highlight(), 0.5f), 12)
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.k(resolvedModifier, 6f), 1.0f)
            composer.startReplaceableGroup(1714642309)
            val containerColor = (composer.consume(colorsKey) as ColorScheme).container()
            composer.endGroup(false)
            val buttonColors = ButtonDefaults.colors(containerColor, composer, 0, 62)
            val scale = ButtonDefaults.scale(1.015f, 5)
            // When not selected both border states are Border.none, so focus shows only through
            // the glow and the 1.015 scale.
            val border = if (isSelected) {
                ButtonDefaults.border(Border.none, focusedBorder, 4)
            } else {
                val none = Border.none
                ButtonDefaults.border(none, none, 4)
            }
            val glow = ButtonDefaults.glow(
                Glow.none,
                Glow(BorderStrokes.stroke((composer.consume(colorsKey) as ColorScheme).highlight(), 1), null, 6),
                composer,
                4
            )
            // The click wrapper is remembered per onClick instance, so the button gets the same
            // lambda on each pass until the caller passes a new one.
            val clickChanged = composer.changed(onClick)
            var clickAction = composer.rememberedValue()
            if (clickChanged || clickAction === ComposerConstants.empty) {
                clickAction = ClickAction(onClick, 17)
                composer.updateRememberedValue(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            Controls.button(clickAction as () -> Unit, buttonModifier, null, null, buttonColors, scale, glow, border, icon, composer, 805306368, 268)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // isSelected and icon are captured as passed, so a restart redraws the same selection
            // state.
            scope.block = IconButtonRestart(resolvedModifier, isSelected, onClick, icon, changed)
        }
    }

}

package app.ui.util

import actors.ActorCardRestart
import accessibility.AccessibilityBlocks
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.compose.foundation.layout.FillElement
import androidx.recyclerview.widget.e0_2
import attrs.StyledAttributes
import borders.BorderStrokes
import buttons.IconButtonRestart
import cards.SeasonCardRestart
import checks.Checks
import choices.SeasonSelect
import clicks.ClickAction
import colors.ColorMath
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.DatabaseException
import compat.ContextResources
import components.ComponentDependency
import components.ComponentSpec
import components.InstanceFactory
import composables.ComposableBlock
import composables.ComposableBlocks
import core.Path
import corners.CornerShapes
import details.DescriptionEffect
import details.DescriptionSheetContent
import details.GenreContent
import details.IntStateSetter
import details.SeasonDetailsRestart
import drawables.DrawableWrapper
import episodes.EpisodeViews
import extractors.ContextExtractor
import focus.FocusStateUpdater
import gestures.GestureOrientation
import gestures.ScrollableSource
import graphics.ColorValue
import graphics.LinearBrush
import graphics.Shapes
import handlers.InputHandler
import holders.StateHolder
import http.HttpHeaders
import http.HttpRequest
import http.HttpResponse
import httputil.HttpFormats
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.regex.Pattern
import keys.KeyHashUpdater
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.RowMeasurePolicies
import layout.Spacers
import layoutcallbacks.SizeCallback
import loading.LoadingIndicator
import locals.NavigationLocal
import material.BottomSheets
import material.ColorPalette
import material.ColorSchemeLocal
import material.Icons
import material.Tags
import material.Texts
import material.Themes
import material.TypeScale
import material.TypeScaleLocal
import measure.ScaleModes
import app.model.Actor
import app.model.Season
import media.TvShow
import media.Vod
import menu.DropDownPopup
import metadata.ShowDetails
import modifiers.ModifierHelpers
import navigation.BackAction
import navigation.NavigationController
import node.NodeSetters
import painting.BrushPainter
import platform.InspectionLocal
import platform.PlatformLocals
import platform.ScrollConnection
import player.PlayerBarContent
import popup.PopupWindowApi23
import resources.ResourceHelpers
import runtime.ComposeContext
import runtime.ComposeRuntime
import runtime.ComposerConstants
import runtime.IntState
import runtime.MutableValue
import runtime.SharedMarker
import scrolling.ScrollCallback
import scrolling.ScrollCallbackAdapter
import seasons.SeasonViews
import semantics.Semantics
import shapes.Gradients
import shared.ClickTarget
import shared.ClickTargetAction
import shared.VodCardRestart
import snapshot.DeferredValueNode
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.LongNode
import snapshot.Node
import snapshot.StringNode
import states.StateAction
import strings.StringResources
import support.Resolvers
import textinput.InputElement
import textinput.InputSource
import tint.TintHelper
import tv.Border
import tv.ButtonDefaults
import tv.Glow
import tv.PlayerBarRestart
import tv.SurfaceColorDefaults
import tv.SurfaceDefaults
import tv.Surfaces
import tv.TvColorScheme
import tv.TvColorSchemeLocal
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer
import ui.UiModifier
import units.DensityInfo
import units.Direction
import units.DpValue
import util.Helpers
import v4.RemoteImages
import vector.VectorImage
import versions.LibraryVersion
import versions.VersionFactory
import app.playlist3.ItemDetailViewModel
import widgets.Controls

object ViewUtils {
    @JvmField
    var stateHolder: StateHolder? = null

    @JvmField
    var cachedFlag: Boolean? = null

    @JvmField
    var setWindowLayoutTypeMethod: Method? = null

    @JvmField
    var setWindowLayoutTypeResolved = false

    @JvmField
    var overlapAnchorField: Field? = null

    @JvmField
    var overlapAnchorResolved = false

    @JvmField
    var firstIcon: VectorImage? = null

    @JvmField
    var secondIcon: VectorImage? = null

    @JvmField
    var thirdIcon: VectorImage? = null

    @JvmField
    var fourthIcon: VectorImage? = null

    @JvmField
    var fifthIcon: VectorImage? = null

    @JvmStatic
    fun getWrappedColorStateList(context: Context, obtainedAttributes: StyledAttributes, wrapped: Int): ColorStateList? {
        val typedArray = obtainedAttributes.typedArray as TypedArray
        // An explicit resource reference is resolved through the context first, so theme-aware
        // color lists apply. If that reference is missing or resolves to nothing, the method falls
        // back to the attribute's own value.
        if (typedArray.hasValue(wrapped)) {
            val resourceId = typedArray.getResourceId(wrapped, 0)
            if (resourceId != 0) {
                val colorStateList = ContextResources.getColorStateList(context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return obtainedAttributes.getColorStateList(wrapped)
    }

    @JvmStatic
    fun setClickableState(button: CheckableImageButton, menu: View.OnLongClickListener?) {
        // The button gets focus if it has either a click or a long-click listener, but clicking
        // and pressing are enabled only when a click listener is present.
        val clickable = button.hasOnClickListeners() || menu != null
        button.isFocusable = clickable
        button.isClickable = button.hasOnClickListeners()
        button.isPressable = button.hasOnClickListeners()
        button.isLongClickable = menu != null
        // Accessibility importance is 1 (yes) when the button is interactive and 2 (no) when it is
        // not.
        button.importantForAccessibility = if (clickable) 1 else 2
    }

    @JvmStatic
    fun tintEndIconStateful(
        textInputLayout: TextInputLayout,
        button: CheckableImageButton,
        colorStateList: ColorStateList?
    ) {
        val drawable = button.drawable
        // Only a stateful list gets resolved against the combined state; a null or stateless list
        // leaves the icon as it is.
        if (button.getDrawable() != null && colorStateList != null && colorStateList.isStateful) {
            val layoutState = textInputLayout.getDrawableState()
            val buttonState = button.getDrawableState()
            // The layout's drawable states come first, followed by the button's, so the tint
            // reflects both the field state and the icon's own state.
            val mergedState = Arrays.copyOf(
                layoutState,
                layoutState.size + buttonState.size
            )
            System.arraycopy(
                buttonState,
                0,
                mergedState,
                layoutState.size,
                buttonState.size
            )
            val color = colorStateList.getColorForState(mergedState, colorStateList.defaultColor)
            val tinted: Drawable =
                DrawableWrapper.wrap(drawable).mutate()
            TintHelper.setTintList(
                tinted,
                ColorStateList.valueOf(color)
            )
            button.setImageDrawable(tinted)
        }
    }

    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean {
        // A font scale of 1.3 or more counts as large, so 1.3 itself qualifies.
        return context.resources.configuration.fontScale >= 1.3f
    }

    @JvmStatic
    fun ActorCard(actor: Actor, composer: ComposeContext, changed: Int) {
        composer.startRestartGroup(-622219416)
        // Bit 4 or 2 records whether actor changed. A masked result of 2 means nothing changed,
        // and the whole body is skipped only if the composer also allows skipping.
        if (((changed or (if (composer.changed(actor)) 4 else 2)) and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val centerStart = Alignments.centerStart
            val base = EmptyModifier.instance
            val rootPolicy = BoxMeasurePolicies.boxPolicy(centerStart, false)
            val rootKey = composer.compoundKeyHash
            val rootLocals = composer.currentLocals()
            val rootModifier = Materializer.materialize(composer, base)
            val factory = NodeSetters.nodeConstructor
            // Each layout node is either created on first insertion or reused on recomposition.
            // The policy, locals, key hash and modifier updates must follow in that order before
            // the children are emitted.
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
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != rootKey) {
                KeyHashUpdater.apply(rootKey, composer, rootKey, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeRuntime.update(setModifier, composer, rootModifier)
            val sized = androidx.compose.foundation.layout.c_2.r(base, 120f, 172f)
            val padding = 8f
            val padded = androidx.compose.foundation.layout.a_2.o(sized, 36f, padding, 0.0f, 0.0f, 12)
            val paletteKey = ColorSchemeLocal.key
            val background = androidx.compose.foundation.a_2.b(
                padded,
                (composer.consume(paletteKey) as ColorPalette).background,
                CornerShapes.roundedCorners(0f, 25f, 25f, 0f, 9)
            )
            val inner = 4f
            val contentModifier = androidx.compose.foundation.layout.a_2.n(background, 18f, inner, padding, inner)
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
            val nameStyle = (composer.consume(typeKey) as TypeScale).bodyMedium
            val nameColor = (composer.consume(paletteKey) as ColorPalette).onBackground
            Texts.text(actor.name, null, nameColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 55290)
            val characterStyle = (composer.consume(typeKey) as TypeScale).bodySmall
            val characterColor = ColorValue.withAlpha((composer.consume(paletteKey) as ColorPalette).onBackground, 0.8f)
            Texts.text(actor.character, null, characterColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, characterStyle, composer, 0, 3120, 55290)
            // This closes the column that holds the name and character text.
            composer.endGroup(true)
            val avatarSize = 56f
            val avatarBox = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(base, avatarSize), avatarSize)
            val circle = CornerShapes.circle
            val avatarModifier = androidx.compose.foundation.a_2.b(
                ModifierHelpers.clip(avatarBox, circle),
                (composer.consume(paletteKey) as ColorPalette).surface,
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
            composer.endGroup(true)
            val placeholder = ResourceHelpers.painterOf(2131231247, composer)
            val crop = ScaleModes.crop
            val imageModifier = ModifierHelpers.clip(
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.o(base, 3f, 0.0f, 0.0f, 0.0f, 14),
                    50f
                ),
                circle
            )
            RemoteImages.image(actor.profileUrl, null, imageModifier, placeholder, crop, null, composer, 4144, 6, 64496)
            // This closes the root box; every endGroup must pair with a startReusableNode above
            // it.
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the same arguments so that this card can recompose by
            // itself.
            scope.block = ActorCardRestart(actor, changed, 0)
        }
    }

    @JvmStatic
    fun SeasonCard(season: Season, onclick: ClickTarget, composer: ComposeContext, changed: Int) {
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
        val card = androidx.compose.foundation.a_2.b(
            ModifierHelpers.clip(
                androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1),
                CornerShapes.roundedCorners(0f, 5f, 5f, 0f, 9)
            ),
            (composer.consume(ColorSchemeLocal.key) as ColorPalette).background,
            Shapes.rectangle
        )
        val clickChanged = composer.changed(onclick)
        var clickAction = composer.rememberedValue()
        // The click action is rebuilt only when onclick changes, so the clickable modifier stays
        // stable across recompositions.
        if (clickChanged || clickAction === ComposerConstants.empty) {
            clickAction = ClickTargetAction(onclick, 20)
            composer.updateRememberedValue(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val clickable = androidx.compose.foundation.a_2.e(card, false, null, clickAction as () -> Unit, 7)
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
        val seasonLabel = StringResources.format(2131886621, arrayOf<Any?>(season.number), composer)
        val typeKey = TypeScaleLocal.key
        Texts.text(seasonLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(typeKey) as TypeScale).titleSmall, composer, 0, 0, 65534)
        Texts.text(
            StringResources.format(2131886232, arrayOf<Any?>(season.episodes.size), composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, (composer.consume(typeKey) as TypeScale).bodyLarge, composer, 0, 0, 65534
        )
        composer.endGroup(true)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, e0_2.y(composer)))
        Texts.text(season.overview, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, (composer.consume(typeKey) as TypeScale).bodyMedium, composer, 0, 3120, 55294)
        // These three endGroup calls close the text column, the row and the outer column, in that
        // order.
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SeasonCardRestart(season, onclick, changed, 14)
        }
    }

    @JvmStatic
    fun SeasonDetails(
        tvShow: TvShow,
        viewmodel: ItemDetailViewModel,
        navController: NavigationController,
        movieDetails: ShowDetails?,
        seasons: List<*>,
        composer: ComposeContext,
        changed: Int
    ) {
        composer.startRestartGroup(1069001335)
        val sheetState = BottomSheets.rememberSheetState(composer, 0, 3)
        var expandedValue = composer.rememberedValue()
        val empty = ComposerConstants.empty
        val policy = SharedMarker.structuralPolicy
        // Remembered values are read in a fixed order, so reordering these remember blocks would
        // mix up their slots.
        if (expandedValue === empty) {
            expandedValue = ComposeRuntime.stateOf(false, policy)
            composer.updateRememberedValue(expandedValue)
        }
        val showExpandedDescription = expandedValue as MutableValue
        val seasonsChanged = composer.changed(seasons)
        var seasonValue = composer.rememberedValue()
        if (seasonsChanged || seasonValue === empty) {
            // With exactly one season it is preselected and the grid is skipped. Otherwise the
            // grid is shown until a season is picked. The choice resets whenever the seasons list
            // changes.
            seasonValue = ComposeRuntime.stateOf(if (seasons.size == 1) seasons[0] as Season? else null, policy)
            composer.updateRememberedValue(seasonValue)
        }
        val currentSeason = seasonValue as MutableValue
        var sizeValue = composer.rememberedValue()
        if (sizeValue === empty) {
            // A size of -1 means no button size has been measured yet.
            sizeValue = ComposeRuntime.intStateOf(-1)
            composer.updateRememberedValue(sizeValue)
        }
        val buttonSize = sizeValue as IntState
        var spaceValue = composer.rememberedValue()
        if (spaceValue === empty) {
            // The poster's size callback updates this reserved space, and the card is offset from
            // the top by the same amount.
            spaceValue = ComposeRuntime.stateOf(DpValue(100f), policy)
            composer.updateRememberedValue(spaceValue)
        }
        val buttonReservedSpace = spaceValue as MutableValue
        val currentSize = buttonSize.currentValue()
        val effectChanged = composer.changed(buttonSize) or composer.changed(showExpandedDescription)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = DescriptionEffect(buttonSize, showExpandedDescription, null)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeRuntime.launchEffect(effect as Function2<Any?, Any?, Any?>, composer, currentSize)
        val base = EmptyModifier.instance
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        val rootPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false)
        val rootKey = composer.compoundKeyHash
        val rootLocals = composer.currentLocals()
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
        // The first size segment, such as /w342/, is rewritten to /w500/, so every poster is
        // requested at width 500.
        val pattern = Pattern.compile("/w\\d+/")
        val poster = tvShow.posterUrl
        var imageUrl = pattern.matcher(poster).replaceFirst("/w500/")
        val sdk = Build.VERSION.SDK_INT
        if (sdk <= 23 && imageUrl.contains("tmdb.org")) {
            imageUrl = imageUrl.replace("https", "http")
        }
        val density = composer.consume(PlatformLocals.density) as DensityInfo
        // This repeats the downgrade above; the URL no longer contains "https" by this point, so
        // it changes nothing.
        if (sdk <= 23 && imageUrl.contains("tmdb.org")) {
            imageUrl = imageUrl.replace("https", "http")
        }
        val fillWidth = ScaleModes.fillWidth
        val posterModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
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
        val cardShape = ModifierHelpers.clip(
            androidx.compose.foundation.layout.a_2.o(fill, 0.0f, (buttonReservedSpace.getValue() as DpValue).value, 0.0f, 0.0f, 13),
            CornerShapes.roundedCorners(8f, 8f, 0f, 0f, 12)
        )
        val surface = Themes.colorsOf(composer).surface
        val rectangle = Shapes.rectangle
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
        // Until details arrive, a loading indicator stands in for the tags, rating and
        // description.
        if (movieDetails == null) {
            composer.startReplaceableGroup(-1066850866)
            LoadingIndicator.show(Themes.colorsOf(composer).primary, composer, 0, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-1066850777)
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
            composer.startReplaceableGroup(739205822)
            if (movieDetails.genres.length > 0) {
                Tags.tag(null, Themes.colorsOf(composer).primary, 0L, ComposableBlocks.remember(2072371829, composer, GenreContent(movieDetails, 1)), composer, 3072)
            }
            composer.endGroup(false)
            composer.startReplaceableGroup(-1066849890)
            val rating = movieDetails.rating
            if (rating > 0.0f) {
                // The rating is halved before it is passed on. For example, 8.4 becomes 4.2.
                androidx.work.D_2.b(rating / 2, composer, 0)
            }
            composer.endGroup(false)
            composer.endGroup(true)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, e0_2.y(composer)))
            val overview = movieDetails.overview
            // An empty overview from the details falls back to the show's own overview.
            val description = if (overview.length == 0) tvShow.overview else overview
            val descriptionStyle = Themes.typographyOf(composer).bodyLarge
            Texts.text(description, null, Themes.colorsOf(composer).onSurface, 0L, null, 0L, null, null, 0L, 2, false, 4, 0, descriptionStyle, composer, 0, 3120, 55290)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(base, e0_2.r(composer)))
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
            // The null branch above is taken when there is no season, so this value is present
            // here.
            val value = (currentSeason.getValue() as Season?)!!
            val sizeSetterChanged = composer.changed(buttonSize)
            var sizeSetter = composer.rememberedValue()
            if (sizeSetterChanged || sizeSetter === empty) {
                sizeSetter = IntStateSetter(buttonSize, 1)
                composer.updateRememberedValue(sizeSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onSize = sizeSetter as (Any?) -> Unit
            val resetChanged = composer.changed(currentSeason)
            var reset = composer.rememberedValue()
            if (resetChanged || reset === empty) {
                reset = StateAction(9, currentSeason)
                composer.updateRememberedValue(reset)
            }
            @Suppress("UNCHECKED_CAST")
            EpisodeViews.EpisodeList(value, onSize, reset as () -> Unit, composer, 8)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        composer.startReplaceableGroup(-21939974)
        // The sheet is dismissed by resetting the same flag that shows it.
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
        val closeIcon = EpisodeViews.closeIcon()
        val white = ColorValue.white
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
        composer.endGroup(true)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SeasonDetailsRestart(tvShow, viewmodel, navController, movieDetails, seasons, changed, 1)
        }
    }

    @JvmStatic
    fun PlayerStateHolderBar(
        index: Int,
        trackSelector: UiModifier,
        containerColor: Long,
        tint: Long,
        onToggle: ComposableBlock,
        sizeSelector: ComposableBlock,
        trackSelection: ComposableBlock,
        composer: ComposeContext,
        changed: Int
    ) {
        var container = containerColor
        var contentTint = tint
        composer.startRestartGroup(-160340628)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInt(index)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(trackSelector)) 32 else 16)
        }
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
        // A masked result of 599186 means every tracked parameter is unchanged, so the bar is
        // skipped entirely.
        if ((0x92493 and dirtyDefaults) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val flags: Int
            // Bit 1 of changed marks defaults that were already computed. In that case the stored
            // container and tint are kept; otherwise both are taken from the surface defaults and
            // the color scheme.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                flags = dirtyDefaults and 0x1c00.inv()
            } else {
                container = SurfaceDefaults.containerColor
                composer.startReplaceableGroup(-817149238)
                contentTint = (composer.consume(TvColorSchemeLocal.key) as TvColorScheme).onContainer()
                composer.endGroup(false)
                flags = dirtyDefaults and 0x1c00.inv()
            }
            composer.endDefaults()
            val scroll = ResourceHelpers.rememberScroll(composer)
            composer.startReplaceableGroup(-1670968240)
            var menuValue = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (menuValue === empty) {
                menuValue = ComposeRuntime.stateOf(false, SharedMarker.structuralPolicy)
                composer.updateRememberedValue(menuValue)
            }
            val showOverflowMenu = menuValue as MutableValue
            composer.endGroup(false)
            val scrolled = ResourceHelpers.scrollable(ModifierHelpers.prepare(trackSelector), scroll)
            composer.startReplaceableGroup(-1670961837)
            var focusValue = composer.rememberedValue()
            if (focusValue === empty) {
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
            // The resolved defaults are passed to the restart, so a restart does not recompute
            // them.
            scope.block = PlayerBarRestart(index, trackSelector, container, contentTint, onToggle, sizeSelector, trackSelection, changed)
        }
    }

    @JvmStatic
    fun VodCard(
        modifier: UiModifier,
        vod: Vod,
        atIndex: Int,
        composer: ComposeContext,
        changed: Int
    ) {
        composer.startRestartGroup(-1653352170)
        if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(vod)) 32 else 16)
                    or (if (composer.changedInt(atIndex)) 256 else 128)) and 0x2db) == 146 && composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.instance
            val navController = composer.consume(NavigationLocal.key) as NavigationController
            // A 780-wide poster is chosen only when both e0_2 checks hold; otherwise 500 is used.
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
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val posterPath = vod.getPosterUrl()
            val pattern = Pattern.compile("/w\\d+/")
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
            // The gradient overlay fills the box from the bottom and starts 50 units down, so the
            // title stays readable over the image.
            val overlayArea = boxScope.a(androidx.compose.foundation.layout.c_2.c, Alignments.bottomCenter)
            val gradientTop = ColorValue.gradientTop
            val topColor = ColorValue(gradientTop)
            val gradientBottom = ColorValue.gradientBottom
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
            Texts.text(
                vod.getName(),
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, Alignments.bottomStart), 0.8f),
                    12f, 0.0f, 0.0f, 6f, 6
                ),
                ColorValue.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131064
            )
            composer.endGroup(true)
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = VodCardRestart(modifier, vod, atIndex, changed)
        }
    }

    @JvmStatic
    fun hasSpanOfType(spanned: Spanned, type: Class<*>): Boolean {
        // nextSpanTransition returns the limit when no span of the type begins inside the text, so
        // any smaller result means at least one span of that type exists.
        return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
    }

    @JvmStatic
    fun isValidPriority(priority: Node): Boolean {
        // A node passes only if it has no nested priority of its own and is empty, a double, a
        // string or a deferred value. A LongNode fails here, which is why checkValidPriority
        // converts it first.
        return priority.getPriority().isEmpty() && (priority.isEmpty() || priority is DoubleNode || priority is StringNode || priority is DeferredValueNode)
    }

    @JvmStatic
    fun blendColorAlpha(colorAlpha: Float, targetColor: Int, backgroundColor: Int): Int {
        // The alpha of the target color is scaled by colorAlpha and rounded before compositing.
        // For example, alpha 200 with a colorAlpha of 0.5 gives 100.
        return ColorMath.compositeColors(
            ColorMath.setAlphaComponent(
                targetColor, Math.round(Color.alpha(targetColor) * colorAlpha)
            ), backgroundColor
        )
    }

    @JvmStatic
    fun ClickableIconButton(
        modifier: UiModifier,
        isSelected: Boolean,
        onClick: () -> Unit,
        icon: ComposableBlock,
        composer: ComposeContext,
        changed: Int
    ) {
        composer.startRestartGroup(1918886711)
        val resolvedModifier: UiModifier
        // A masked result of 9362 means onClick is unchanged and the other parameters count as
        // static, so the button is skipped.
        if (((changed or 0x186 or (if (composer.changedInstance(onClick)) 2048 else 1024)) and 0xb6db) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            // The incoming modifier is replaced by an empty one here, so the caller's modifier has
            // no effect when the button recomposes.
            resolvedModifier = EmptyModifier.instance
            val colorsKey = TvColorSchemeLocal.key
            val focusedBorder = Border(ColorValue.withAlpha((composer.consume(colorsKey) as TvColorScheme).highlight(), 0.5f), 12)
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.k(resolvedModifier, 6f), 1.0f)
            composer.startReplaceableGroup(1714642309)
            val containerColor = (composer.consume(colorsKey) as TvColorScheme).container()
            composer.endGroup(false)
            val buttonColors = ButtonDefaults.colors(containerColor, composer, 0, 62)
            val scale = ButtonDefaults.scale(1.015f, 5)
            // Only a selected button gets the half-alpha highlight border when focused.
            val border = if (isSelected) {
                ButtonDefaults.border(Border.none, focusedBorder, 4)
            } else {
                val none = Border.none
                ButtonDefaults.border(none, none, 4)
            }
            val glow = ButtonDefaults.glow(
                Glow.none,
                Glow(BorderStrokes.stroke((composer.consume(colorsKey) as TvColorScheme).highlight(), 1), null, 6),
                composer,
                4
            )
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
            scope.block = IconButtonRestart(resolvedModifier, isSelected, onClick, icon, changed)
        }
    }

    @JvmStatic
    fun setOverlapAnchor(window: DropDownPopup, overlapAnchor: Boolean) {
        if (Build.VERSION.SDK_INT >= 23) {
            PopupWindowApi23.setOverlapAnchor(window, overlapAnchor)
            return
        }

        // Before API 23 the flag is only reachable through the hidden field
        if (!ViewUtils.overlapAnchorResolved) {
            try {
                ViewUtils.overlapAnchorField = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                    .apply { isAccessible = true }
            } catch (ignored: NoSuchFieldException) {
            }
            ViewUtils.overlapAnchorResolved = true
        }
        val field = ViewUtils.overlapAnchorField ?: return
        try {
            // An access failure is ignored, which leaves the popup's overlap setting unchanged.
            field.set(window, overlapAnchor)
        } catch (ignored: IllegalAccessException) {
        }
    }

    @JvmStatic
    fun setWindowLayoutType(popupWindow: PopupWindow, type: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            PopupWindowApi23.setWindowLayoutType(popupWindow, type)
            return
        }

        // Before API 23 the setter is hidden and called by reflection
        if (!ViewUtils.setWindowLayoutTypeResolved) {
            try {
                ViewUtils.setWindowLayoutTypeMethod = PopupWindow::class.java.getDeclaredMethod(
                    "setWindowLayoutType",
                    Int::class.javaPrimitiveType
                ).apply { isAccessible = true }
            } catch (ignored: Exception) {
            }
            ViewUtils.setWindowLayoutTypeResolved = true
        }
        val method = ViewUtils.setWindowLayoutTypeMethod ?: return
        try {
            method.invoke(popupWindow, type)
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun WithRememberedParams(
        target: UiModifier,
        conditional: InputSource,
        modifier: InputHandler,
        checkBox: Direction,
        button: GestureOrientation,
        shouldInclude: Boolean,
        composer: ComposeContext,
        changed: Int
    ): UiModifier {
        var result = target
        // An empty replace group is still opened when the modifier is off, so the group structure
        // is the same on both branches.
        if (!shouldInclude) {
            composer.startReplaceGroup(-1890658823)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1890632411)
            // Every input is checked so the composer records all of them
            val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.changed(conditional) || (changed and 0x30) == 32) or
                    (((changed and 0x380) xor 0x180) > 256 && composer.changed(modifier) || (changed and 0x180) == 256) or
                    (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false) || (changed and 0xc00) == 2048) or
                    (((changed and 0xe000) xor 0x6000) > 16384 && composer.changed(checkBox) || (changed and 0x6000) == 16384) or
                    (((changed and 0x70000) xor 0x30000) > 131072 && composer.changed(button) || (changed and 0x30000) == 131072)
            var element = composer.rememberedValue()
            // The element is rebuilt only when an input changed, which keeps the modifier chain
            // stable.
            if (invalid || element === ComposerConstants.empty) {
                element = InputElement(conditional, modifier, checkBox, button)
                composer.updateRememberedValue(element)
            }
            result = result.then(element as InputElement)
            composer.endGroup(false)
        }
        return result
    }

    @JvmStatic
    fun scrollableClickable(
        modifier: UiModifier,
        state: ScrollableSource,
        orientation: GestureOrientation,
        receiver: ScrollCallback,
        enabled: Boolean,
        reverseDirection: Boolean
    ): UiModifier {
        val scrollable = androidx.compose.foundation.gestures.a_2.c(
            state, orientation, enabled, reverseDirection, null,
            ScrollCallbackAdapter(receiver, enabled), 96
        )
        // The connection is attached around the scrollable node, and its own modifier follows, so
        // nested scroll events pass through it.
        val connection = ScrollConnection()
        return modifier.then(Helpers.attach(connection, scrollable).then(connection.modifier))
    }

    @JvmStatic
    fun toSpan(span: Int): Long {
        // Zero and negative spans are rejected; any positive Int is widened unchanged.
        if (span <= 0) {
            throw IllegalArgumentException("The span value should be higher than 0")
        }
        return span.toLong()
    }

    @JvmStatic
    fun checkValidPriority(path: Path?, value: Any?): Node {
        val empty = EmptyNode.empty
        var priority = Resolvers.nodeFromJson(value, empty)
        // A whole-number priority is turned into a DoubleNode, so numeric priorities are always
        // stored as doubles.
        if (priority is LongNode) {
            priority = DoubleNode(priority.value.toDouble(), empty)
        }
        // A priority that itself carries a priority, or that is not empty, a double, a string or a
        // deferred value, is rejected.
        if (!isValidPriority(priority)) {
            throw DatabaseException(
                Helpers.concat(
                    StringBuilder(), if (path != null) "Path '$path'" else "Node",
                    " contains invalid priority: Must be a string, double, ServerValue, or null"
                )
            )
        }
        return priority
    }

    @JvmStatic
    fun isAsciiLowerCase(c: Char): Boolean {
        return c >= 'a' && c <= 'z'
    }

    // Builds headers from alternating names and values, trimming each entry
    @JvmStatic
    fun headersOf(vararg namesAndValues: String?): HttpHeaders {
        // Names and values must come in pairs, so an odd count is rejected before any entry is
        // examined.
        if (namesAndValues.size % 2 != 0) {
            throw IllegalArgumentException("Expected alternating header names and values")
        }
        // The trimming works on a copy, so the caller's vararg array is never changed.
        val trimmed = arrayOf(*namesAndValues)
        for (i in trimmed.indices) {
            // A null anywhere in the list fails the whole call, whether it sits in a name or a
            // value slot.
            val entry = trimmed[i] ?: throw IllegalArgumentException("Headers cannot be null")
            trimmed[i] = entry.trim()
        }
        // Even indices hold names and odd indices hold values. Names are checked after trimming,
        // so surrounding whitespace is dropped rather than rejected.
        for (i in 0..trimmed.size - 1 step 2) {
            val name = trimmed[i]!!
            val value = trimmed[i + 1]!!
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }
        // The unchecked cast holds because the loop above replaced every slot with a non-null
        // trimmed string.
        @Suppress("UNCHECKED_CAST")
        return HttpHeaders(trimmed as Array<String>)
    }

    @JvmStatic
    fun readBytes(stream: InputStream): ByteArray {
        // The initial capacity is at least 8192 bytes. A larger available() value only presizes
        // the buffer; it does not limit how much is read.
        val output = ByteArrayOutputStream(Math.max(8192, stream.available()))
        copyTo(stream, output)
        return output.toByteArray()
    }

    @JvmStatic
    fun toAsciiLowerCase(value: String): String {
        val length = value.length
        var i = 0
        while (i < length) {
            val c = value[i]
            // The string is copied only once the first capital is found; an input with no ASCII
            // capitals is returned as the same instance.
            if (c >= 'A' && c <= 'Z') {
                // The inner loop resumes at the current index, because the characters before it
                // are already known to be lower case.
                val chars = value.toCharArray()
                while (i < length) {
                    val ch = chars[i]
                    if (ch >= 'A' && ch <= 'Z') {
                        // XOR with 0x20 clears the case bit of an ASCII capital. For example, 'A'
                        // (0x41) becomes 'a' (0x61).
                        chars[i] = (ch.code xor 0x20).toChar()
                    }
                    i++
                }
                return String(chars)
            }
            i++
        }
        return value
    }

    @JvmStatic
    fun toAsciiUpperCase(value: String): String {
        val length = value.length
        var i = 0
        while (i < length) {
            // As in toAsciiLowerCase, the string is copied only once the first lower case letter
            // is found; otherwise the same instance is returned.
            if (isAsciiLowerCase(value[i])) {
                val chars = value.toCharArray()
                while (i < length) {
                    val ch = chars[i]
                    if (isAsciiLowerCase(ch)) {
                        // XOR with 0x20 sets a lower case ASCII letter to upper case. For example,
                        // 'z' (0x7A) becomes 'Z' (0x5A).
                        chars[i] = (ch.code xor 0x20).toChar()
                    }
                    i++
                }
                return String(chars)
            }
            i++
        }
        return value
    }

    @JvmStatic
    fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?, mode: PorterDuff.Mode?) {
        var drawable = button.drawable
        if (drawable != null) {
            drawable = DrawableWrapper.wrap(drawable).mutate()
            // A stateful list is reduced to the single color for the current merged state.
            // Otherwise the list, which may be null, is applied as it is.
            if (list != null && list.isStateful) {
                val layoutState = layout.getDrawableState()
                val buttonState = button.getDrawableState()
                val length = layoutState.size
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                TintHelper.setTintList(drawable, ColorStateList.valueOf(list.getColorForState(mergedState, list.defaultColor)))
            } else {
                TintHelper.setTintList(drawable, list)
            }
            if (mode != null) {
                TintHelper.setTintMode(drawable, mode)
            }
        }
        // The drawable is set again only when wrapping produced a new object, which avoids an
        // extra redraw.
        if (button.drawable !== drawable) {
            button.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    fun checkHeaderName(name: String) {
        if (name.length <= 0) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        for (i in 0 until length) {
            val c = name[i]
            // A header name may contain only visible ASCII, from '!' (0x21) up to '~' (0x7E); a
            // space, a control character or any non-ASCII character is rejected.
            if ('!' > c || c >= '\u007f') {
                val message = HttpFormats.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                throw IllegalArgumentException(message.toString())
            }
        }
    }

    // Sensitive header values are left out of the error message
    @JvmStatic
    fun checkHeaderValue(value: String, name: String) {
        val length = value.length
        for (i in 0 until length) {
            val c = value[i]
            // A header value allows tab and the printable ASCII range 0x20 to 0x7E; every other
            // character is rejected.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                val message = StringBuilder()
                    .append(HttpFormats.format("Unexpected char %#04x at %d in %s value", c.code, i, name))
                    .append(if (HttpFormats.isSensitiveHeader(name)) "" else ": $value")
                    .toString()
                throw IllegalArgumentException(message)
            }
        }
    }

    @JvmStatic
    fun checkedCastToChar(value: Long): Char {
        // The value is narrowed to a char and then compared with the original, so anything outside
        // 0..65535 fails the argument check. For example, 65536 narrows to 0, which does not
        // match.
        val result = value.toInt().toChar()
        Checks.checkArgument(result.code.toLong() == value, "Out of range: %s", value)
        return result
    }

    @JvmStatic
    fun toScaleType(value: Int): ImageView.ScaleType {
        // A value of 4 or any unlisted value maps to CENTER.
        return when (value) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyTo(input: InputStream, output: OutputStream): Long {
        val buffer = ByteArray(8192)
        // Reading stops only at end of stream, when read returns -1. A read of zero bytes writes
        // nothing and the loop goes on.
        var read = input.read(buffer)
        var total = 0L
        while (read >= 0) {
            output.write(buffer, 0, read)
            // The total is kept as a Long so that a stream larger than 2 GB does not overflow the
            // count.
            total += read.toLong()
            read = input.read(buffer)
        }
        return total
    }

    @JvmStatic
    fun createLibraryVersionComponent(name: String, version: String): ComponentSpec {
        val libraryVersion = LibraryVersion(name, version)
        val builder = ComponentSpec.builder(LibraryVersion::class.java)
        // The value 1 is set on the builder field b before it is built; the same setting is used
        // in createContextLibraryVersionComponent.
        builder.b = 1
        builder.f = InstanceFactory(libraryVersion)
        return builder.b()
    }

    // Compares two strings ignoring the case of ASCII letters only
    @JvmStatic
    fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
        val length = first.length
        // The length is read before the identity check, so a null first argument fails even when
        // both arguments are the same reference.
        if (first === second) {
            return true
        }
        if (length != second.length) {
            return false
        }
        for (i in 0 until length) {
            val c1 = first[i]
            val c2 = second[i]
            if (c1 != c2) {
                // Setting bit 0x20 folds ASCII upper case onto lower case, and subtracting 97 maps
                // 'a'..'z' to 0..25. For example, 'Q' (0x51) becomes 'q' (0x71), and 0x71 - 97
                // gives 16.
                val folded = ((c1.code or 0x20) - 97).toChar()
                // Any result of 26 or more, including one that wraps below zero into a large char,
                // means the character is not an ASCII letter. Two unequal characters of that kind
                // never match, even if they fold to the same value.
                if (folded >= '\u001a' || folded != ((c2.code or 0x20) - 97).toChar()) {
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun createContextLibraryVersionComponent(name: String, extractor: ContextExtractor): ComponentSpec {
        val builder = ComponentSpec.builder(LibraryVersion::class.java)
        builder.b = 1
        // The factory depends on a Context, so this component is declared as requiring one.
        builder.a(ComponentDependency.required(Context::class.java))
        builder.f = VersionFactory(0, name, extractor)
        return builder.b()
    }

    @JvmStatic
    fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
        val value = Resolvers.resolveAttribute(context, attr)
        val color: Int?
        if (value != null) {
            val resourceId = value.resourceId
            // A nonzero resourceId means the attribute points to a color resource. Otherwise the
            // color is stored inline in data.
            color = if (resourceId != 0) ContextResources.getColor(context, resourceId) else value.data
        } else {
            color = null
        }
        // When the attribute does not resolve, the supplied default is returned.
        return color ?: defaultColor
    }

    @JvmStatic
    fun resolveColorOrThrow(view: View, attr: Int): Int {
        val context = view.context
        // This fails with the view's class name when the attribute is missing from the theme.
        val value = Resolvers.resolveAttributeOrThrow(view.context, attr, view.javaClass.canonicalName)
        val resourceId = value.resourceId
        return if (resourceId != 0) ContextResources.getColor(context, resourceId) else value.data
    }

    @JvmStatic
    fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
        // As above, a referenced resource is preferred, and the TypedArray value is used when
        // there is no reference or it fails to resolve.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextResources.getColorStateList(context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return array.getColorStateList(index)
    }

    @JvmStatic
    fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
        // A drawable resource reference is loaded through the context first; the TypedArray value
        // is the fallback.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = androidx.work.A_2.g(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return array.getDrawable(index)
    }

    @JvmStatic
    fun getJavaClass(type: KClass<*>): Class<*> {
        // The cast assumes the KClass is backed by a Java class, as class references on the JVM
        // are.
        return (type as ClassBasedDeclarationContainer).jClass
    }

    // Maps primitive classes to their boxed counterparts
    @JvmStatic
    fun getJavaObjectType(type: KClass<*>): Class<*> {
        // Non-primitive classes are returned unchanged, and only JVM primitive names are mapped to
        // their boxed classes.
        var javaClass: Class<*> = (type as ClassBasedDeclarationContainer).jClass
        if (!javaClass.isPrimitive) {
            return javaClass
        }
        when (javaClass.name) {
            "double" -> javaClass = java.lang.Double::class.java
            "int" -> javaClass = java.lang.Integer::class.java
            "byte" -> javaClass = java.lang.Byte::class.java
            "char" -> javaClass = java.lang.Character::class.java
            "long" -> javaClass = java.lang.Long::class.java
            "void" -> javaClass = java.lang.Void::class.java
            "boolean" -> javaClass = java.lang.Boolean::class.java
            "float" -> javaClass = java.lang.Float::class.java
            "short" -> javaClass = java.lang.Short::class.java
            else -> {}
        }
        return javaClass
    }

    // Decides whether a response may be stored in the HTTP cache
    @JvmStatic
    fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
        val code = response.code
        // A 200, 203, 204, 410, 414 or 501 response skips every freshness check below and is
        // cached unless either side sends no-store.
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            // A 307 skips the status switch and goes straight to the freshness check, just as a
            // 302 does.
            if (code != 307) {
                // A 308, 404 or 405 response is cacheable on no-store alone, with no freshness
                // check.
                if (code == 308 || code == 404 || code == 405) {
                    return !response.cacheControl().noStore && !request.cacheControl().noStore
                }
                when (code) {
                    300, 301 -> return !response.cacheControl().noStore && !request.cacheControl().noStore
                    // A 302 falls through to the freshness check below; any status not listed here
                    // is never cached.
                    302 -> {}
                    else -> return false
                }
            }
            // A 302 or 307 is cached only if it carries an Expires header, a max-age or a public
            // or private directive; without any of these it is rejected.
            if (HttpResponse.header(response, "Expires") == null && response.cacheControl().maxAgeSeconds == -1
                && !response.cacheControl().isPublic && !response.cacheControl().isPrivate
            ) {
                return false
            }
        }
        // This no-store check applies to every path that reaches it, including the 302 and 307
        // responses that passed the freshness check.
        return !response.cacheControl().noStore && !request.cacheControl().noStore
    }

    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        // A fully transparent black value of 0 is always treated as dark, whatever its luminance.
        return color != 0 && ColorMath.calculateLuminance(color) > 0.5
    }
}

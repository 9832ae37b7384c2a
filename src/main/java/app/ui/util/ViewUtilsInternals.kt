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
import androidx.compose.runtime.internal.ComposableLambda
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
import menu.DropDownPopup
import metadata.ShowDetails
import modifiers.ModifierHelpers
import navigation.BackAction
import androidx.navigation.NavHostController
import node.NodeSetters
import platform.InspectionLocal
import platform.PlatformLocals
import platform.ScrollConnection
import player.PlayerBarContent
import popup.PopupWindowApi23
import resources.ResourceHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import runtime.ComposerConstants
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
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
import tv.TvColorSchemeLocal
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import units.Direction
import androidx.compose.ui.unit.Dp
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
        target: Modifier,
        conditional: InputSource,
        modifier: InputHandler,
        checkBox: Direction,
        button: GestureOrientation,
        shouldInclude: Boolean,
        composer: Composer,
        changed: Int
    ): Modifier {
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
        modifier: Modifier,
        state: ScrollableSource,
        orientation: GestureOrientation,
        receiver: ScrollCallback,
        enabled: Boolean,
        reverseDirection: Boolean
    ): Modifier {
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

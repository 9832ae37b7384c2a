// Parts of ComposeUtilsKt.kt not in the build, moved here unchanged: library internals nothing
// in the build calls. This file stays out of the build
// (build-excludes.txt).
package app.details

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.Glow
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.display.ScaleMode
import app.io.Closeable
import app.loading.LoadingIndicator
import app.model.Episode
import app.model.Item
import app.model.Season
import app.navigation.LocalNavController
import app.playlist.PlaylistActionLambda
import app.playlist3.ItemDetailViewModel
import coil.compose.AsyncImage
import com.google.firebase.components.DependencyCycleException
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import kotlin.math.max
import kotlin.math.min

/**
 * Closes 'closeable', ignoring any IOException. Does nothing if 'closeable' is null.
 */
fun closeQuietly(closeable: Closeable?) {
    // Only IOException is swallowed. Any other exception from close() still propagates.
    try {
        closeable?.close()
    } catch (e: IOException) {
        // Ignore
    }
}

/**
 * Computes the factor by which the source dimensions are multiplied so that the image
 * fills ([ScaleMode.FILL]) or fits inside ([ScaleMode.FIT]) the target bounds.
 */
fun computeScale(
    srcWidth: Int,
    srcHeight: Int,
    surfaceWidth: Int,
    surfaceHeight: Int,
    scaleMode: ScaleMode
): Double {
    // For example, a 1920x1080 source on a 1280x1024 surface gives ratios 0.667 and 0.948. FILL
    // picks 0.948, which covers the surface and crops the sides. FIT picks 0.667, which shows
    // everything with bars. A zero source dimension gives Infinity, not an exception.
    val widthRatio = surfaceWidth.toDouble() / srcWidth
    val heightRatio = surfaceHeight.toDouble() / srcHeight
    return when (scaleMode) {
        ScaleMode.FILL -> max(widthRatio, heightRatio)
        ScaleMode.FIT -> min(widthRatio, heightRatio)
    }
}

/**
 * Builds a graph with one node per descriptor and checks it for cycles by repeatedly removing
 * nodes that nothing depends on. It returns normally when every node can be removed, and throws
 * DependencyCycleException otherwise.
 */
fun resolveComponents(descriptors: ArrayList<o8.b_2>) {
    val size: Int = descriptors.size
    val availableDependencies: MutableMap<o8.h_2, MutableSet<o8.g_2>> = HashMap(size)
    var componentNode: o8.g_2
    for (componentDescriptor: o8.b_2 in descriptors) {
        componentNode = o8.g_2(componentDescriptor)
        for (dependency: o8.o_2 in componentDescriptor.b) {
            val onlyIfModulesAreLoaded: Boolean = componentDescriptor.e == 0
            val key: o8.h_2 = o8.h_2(dependency, !onlyIfModulesAreLoaded)
            if (!availableDependencies.containsKey(key)) {
                availableDependencies.put(key, HashSet())
            }
            val components: MutableSet<o8.g_2> = availableDependencies[key]!!
            // Only descriptors with e == 0 must be the sole provider of a key. Other descriptors
            // may share a key, and all of them are added to its set.
            if (!components.isEmpty() && onlyIfModulesAreLoaded) {
                throw IllegalArgumentException("Multiple components provide $dependency.")
            }
            components.add(componentNode)
        }
    }
    for (components: MutableSet<o8.g_2> in availableDependencies.values) {
        for (node: o8.g_2 in components) {
            // Only dependencies with c == 0 create edges. Dependencies whose key no descriptor
            // provides are skipped by the continue below, so they never cause a failure here.
            for (dependency: o8.i_2 in node.a.c) {
                if (dependency.c == 0) {
                    val onlyIfModulesAreLoaded: Boolean = dependency.b == 2
                    val key: o8.h_2 = o8.h_2(dependency.a, onlyIfModulesAreLoaded)
                    val dependencyNodes: MutableSet<o8.g_2> = availableDependencies[key] ?: continue
                    for (dependencyNode: o8.g_2 in dependencyNodes) {
                        // Edges are kept in both directions: b holds what this node needs, and c
                        // holds the nodes that need it. The removal loop below depends on both
                        // sides staying in step.
                        node.b.add(dependencyNode)
                        dependencyNode.c.add(node)
                    }
                }
            }
        }
    }
    val allNodes: MutableSet<o8.g_2> = HashSet()
    for (components: MutableSet<o8.g_2> in availableDependencies.values) {
        allNodes.addAll(components)
    }
    val isRoot: MutableSet<o8.g_2> = HashSet()
    for (componentNode: o8.g_2 in allNodes) {
        if (componentNode.c.isEmpty()) {
            isRoot.add(componentNode)
        }
    }
    var componentGroup: Int = 0
    // The HashSet gives no fixed removal order. That does not matter here, because only the number
    // of removed nodes is checked.
    while (!isRoot.isEmpty()) {
        val component: o8.g_2 = isRoot.iterator().next()
        isRoot.remove(component)
        componentGroup++
        for (dependentComponent: o8.g_2 in component.b) {
            dependentComponent.c.remove(component)
            if (dependentComponent.c.isEmpty()) {
                isRoot.add(dependentComponent)
            }
        }
    }
    // Each removed node raises componentGroup by one. If the count matches the descriptor count,
    // nothing was left stuck in a cycle.
    if (componentGroup == descriptors.size) {
        return
    }
    val componentsInCycle: MutableList<o8.b_2> = ArrayList()
    for (component: o8.g_2 in allNodes) {
        // Nodes that still have both dependents and dependencies after removal are the ones
        // reported in the exception message.
        if (!component.c.isEmpty() && !component.b.isEmpty()) {
            componentsInCycle.add(component.a)
        }
    }
    throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(componentsInCycle.toTypedArray()))
}

/**
 * Draws the given layer onto the canvas of the draw scope. On a software canvas the layer's
 * alpha, blend mode and transform are applied here; the outline clip is applied when requested.
 */
fun drawLayer(drawScope: x0.d_2, layer: y0.b_2) {
    val canvas: v0.r_2 = drawScope.U().o()
    val parentLayer = drawScope.U().c as y0.b_2?
    if (!layer.q) {
        val impl: y0.d_2 = layer.a
        // A failure in layer.e() is ignored so the layer is still drawn.
        if (!impl.c()) {
            try {
                layer.e()
            } catch (e: Throwable) {
                // Ignore
            }
        }
        layer.a()
        val drawWithZ = impl.H() > 0.0f
        if (drawWithZ) {
            canvas.l()
        }
        val nativeCanvas: Canvas = v0.d_2.a(canvas)
        val isHardwareAccelerated = nativeCanvas.isHardwareAccelerated
        if (!isHardwareAccelerated) {
            nativeCanvas.save()
            // r and s each pack two ints: the high 32 bits hold x or width, and the low 32 bits
            // hold y or height. For example, (10L shl 32) or 20L gives left 10 and top 20. These
            // are integers, not float bits as in packFloats.
            val topLeft = layer.r
            val left = (topLeft shr 32).toInt().toFloat()
            val top = (topLeft and 0xffffffffL).toInt().toFloat()
            val size = layer.s
            val right = left + (size shr 32).toInt()
            val bottom = top + (size and 0xffffffffL).toInt()
            val alpha = impl.alpha
            val blendMode = impl.y()
            // A plain save is enough only when alpha is 1, the blend mode equals 3 and impl.a() is
            // not 1. Any other case goes through saveLayer with a paint.
            if (!(alpha < 1.0f) && v0.M_2.r(blendMode, 3) && !b8.s_2.h(impl.a(), 1)) {
                nativeCanvas.save()
            } else {
                // Alpha, blend mode or compositing need an offscreen layer on a software canvas
                var paint = layer.n
                // The paint is created once and kept on the layer, so later draws reuse it.
                if (paint == null) {
                    paint = v0.M_2.h()
                    layer.n = paint
                }
                paint.i(alpha)
                paint.j(blendMode)
                paint.l(null)
                nativeCanvas.saveLayer(left, top, right, bottom, paint.b as Paint)
            }
            nativeCanvas.translate(left, top)
            nativeCanvas.concat(impl.x())
        }
        // The outline clip is applied when the layer asks for it, or on a software canvas when
        // impl.h() is true.
        val clipOutline = layer.m || (!isHardwareAccelerated && impl.h())
        if (clipOutline) {
            canvas.m()
            val outline: v0.K_2 = layer.c()
            if (outline is v0.I_2) {
                canvas.i(outline.a())
            } else if (outline is v0.J_2) {
                var path = layer.l
                // The cached path is rewound and refilled instead of being allocated again on
                // every draw.
                if (path != null) {
                    path.a.rewind()
                } else {
                    path = v0.M_2.i()
                    layer.l = path
                }
                q1.c_2.c(path, outline.a)
                canvas.q(path)
            } else if (outline is v0.H_2) {
                canvas.q(outline.a)
            }
        }
        if (parentLayer != null) {
            val tracker: Dd.g_2 = parentLayer.p
            // Dependencies may only be recorded while the parent's tracker is active. Otherwise
            // this throws.
            if (!tracker.a) {
                throw IllegalArgumentException("Only add dependencies during a tracking")
            }
            val dependencies = tracker.d_4 as x.C_2?
            if (dependencies != null) {
                dependencies.a(layer)
            } else if (tracker.b as y0.b_2? != null) {
                val newDependencies = x.C_2()
                val previousLayer = tracker.b as y0.b_2?
                newDependencies.a(previousLayer!!)
                newDependencies.a(layer)
                tracker.d_4 = newDependencies
                tracker.b = null
            } else {
                tracker.b = layer
            }
            val oldDependencies = tracker.e as x.C_2?
            val isNewDependency: Boolean
            // The counter o goes up only for a layer that was not recorded in the previous pass,
            // held in e or c. A match in c clears c, so the layer counts as kept rather than new.
            if (oldDependencies != null) {
                isNewDependency = !oldDependencies.k(layer)
            } else if (tracker.c as y0.b_2? != layer) {
                isNewDependency = true
            } else {
                tracker.c = null
                isNewDependency = false
            }
            if (isNewDependency) {
                layer.o++
            }
        }
        impl.C(canvas)
        // The clip, the Z bracket and the native save are undone in the reverse order they were
        // applied.
        if (clipOutline) {
            canvas.k()
        }
        if (drawWithZ) {
            canvas.n()
        }
        if (!isHardwareAccelerated) {
            nativeCanvas.restore()
        }
    }
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun getWebViewProviderFactory(): InvocationHandler {
    // On P and later the class loader comes from g4.j_2.b(). On older versions it is the loader of
    // the object returned by WebView's hidden static getFactory method.
    val classLoader: ClassLoader? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        g4.j_2.b()
    } else {
        // Reflection failures while reading the factory are wrapped in RuntimeException. Failures
        // in forName and the final invoke propagate as the exceptions declared in @Throws.
        val webViewProviderFactoryObj: Any = try {
            val getFactoryMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
            getFactoryMethod.isAccessible = true
            getFactoryMethod.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        webViewProviderFactoryObj.javaClass.classLoader
    }
    // Passing false loads the class without running its static initialisers.
    val support_lib_glue_ReflectionUtil_class: Class<*> = Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
        classLoader
    )
    val method: Method = support_lib_glue_ReflectionUtil_class.getDeclaredMethod("createWebViewProviderFactory")
    return method.invoke(null) as InvocationHandler
}

@Composable
fun rememberStateHolder(): l0.g_2 {
    // The holder is restored through the saver after recreation. Its c field is reassigned on
    // every composition to the current value of l0.l_2.a.
    val holder = rememberSaveable(saver = l0.g_2.d, init = l0.h_2.f) as l0.g_2
    holder.c = l0.l_2.a.current as l0.j_2?
    return holder
}

fun stripSizeSpans(layout: r2.a_2) {
    // Both fields are reset to their unset values. -Float.MAX_VALUE is the same marker that
    // applyScale passes through.
    layout.k = -Float.MAX_VALUE
    layout.j = Int.MIN_VALUE
    if (layout.a is Spanned) {
        // removeSpan needs a Spannable, so a text that is only Spanned is first copied into a
        // SpannableString.
        if (layout.a !is Spannable) {
            layout.a = SpannableString.valueOf(layout.a)
        }
        val textSpannable: Spannable = layout.a!! as Spannable
        // All spans across the whole text are requested, and only the absolute and relative size
        // spans are removed. Other styling stays.
        val spans: Array<Any> = textSpannable.getSpans(0, textSpannable.length, Any::class.java)
        for (span: Any? in spans) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                textSpannable.removeSpan(span)
            }
        }
    }
}

/**
 * Resolves a value of the given unit type: type 0 is multiplied by [scaleY], type 1 by [scaleX],
 * type 2 is returned as is. Unset values and unknown types give -Float.MAX_VALUE.
 */
fun applyScale(unit: Int, value: Float, scaleX: Int, scaleY: Int): Float {
    // -Float.MAX_VALUE marks an unset value and must pass through unchanged. Multiplying it by a
    // scale of 2 would overflow to -Infinity.
    if (value == -Float.MAX_VALUE) {
        return -Float.MAX_VALUE
    }

    return when (unit) {
        0 -> {
            value * scaleY
        }
        1 -> {
            value * scaleX
        }
        2 -> {
            value
        }
        else -> {
            -Float.MAX_VALUE
        }
    }
}

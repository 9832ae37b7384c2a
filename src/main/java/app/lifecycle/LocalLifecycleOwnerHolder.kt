/*
 * Supplies one composition local for the lifecycle owner. It reuses the Compose UI library's
 * LocalLifecycleOwner through reflection when that getter exists and is not marked Deprecated.
 * Otherwise it creates a static composition local whose default throws.
 */
package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwnerHolder {
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        lookUpLocalLifecycleOwner()
            ?: staticCompositionLocalOf(DefaultLifecycleOwnerProvider)

    // Reuses the platform's LocalLifecycleOwner when it exists and is not deprecated.
    @Suppress("UNCHECKED_CAST")
    private fun lookUpLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner>? {
        val property = runCatching {
            val cls = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val getter = cls.getMethod("getLocalLifecycleOwner")
            // A Deprecated getter yields null, so the holder falls back to its own local;
            // runCatching turns any reflection failure into null as well.
            getter.takeUnless { g -> g.annotations.any { it is Deprecated } }
                ?.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        }
        return property.getOrNull()
    }
}

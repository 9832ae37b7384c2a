package platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density

object PlatformLocals {
    @JvmField val density: CompositionLocal<Density> = LocalDensity
}

object InspectionLocal {
    @JvmField val key: CompositionLocal<Boolean> = LocalInspectionMode
}

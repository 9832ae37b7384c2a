package androidx.recyclerview.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.device.DeviceType
import app.device.DeviceTypeDetector

/** E: the app runs on a TV (the device-type helper's answer for the composition's context). */
fun e0_2.E(composer: Composer): Boolean = DeviceTypeDetector.detect(composer.consume(LocalContext)) == DeviceType.TV

/** F: a large screen (smallest width of 600 dp or more), which gets the larger image renditions. */
fun e0_2.F(composer: Composer): Boolean = composer.consume(LocalConfiguration).smallestScreenWidthDp >= 600

package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    // Unwraps ContextWrapper layers one at a time until an Activity is found. A chain that ends in
    // a non-wrapper context yields null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/*
 * Fallback for the lifecycle-owner composition local; reading it unprovided throws an error.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner

object DefaultLifecycleOwnerProvider : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner = error("CompositionLocal LocalLifecycleOwner not present")
}

/*
 * Exposes the ViewWrapper constructor as a function from View to ViewWrapper.
 */
package app.input

import android.view.View

object ViewWrapperFactory {
    @JvmField
    val FACTORY: (View) -> ViewWrapper = ::ViewWrapper
}

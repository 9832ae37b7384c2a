/*
 * Passes false to the stored callback for variant 0 and true for every other variant.
 */
package app.ui

class BooleanCallbackInvoker(val callback: C3.l_2, val variant: Int) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> callback.invoke(false)
            else -> callback.invoke(true)
        }
    }
}

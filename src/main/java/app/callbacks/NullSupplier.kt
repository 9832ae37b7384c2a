/*
 * A singleton zero-argument function whose every invocation returns null.
 */
package app.callbacks

object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}

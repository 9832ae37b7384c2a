/*
 * Singleton no-argument function that returns null on every call.
 */
package app.functions

object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}

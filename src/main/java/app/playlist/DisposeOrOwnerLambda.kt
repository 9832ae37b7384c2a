/*
 * A no-argument function chosen by mode. Mode 0 disposes the owner, ignores any exception and
 * returns Unit. Any other mode returns the owner unchanged.
 */
package app.playlist

import disposal.Disposable

internal class DisposeOrOwnerLambda(
    private val mode: Int = 0,
    private val owner: Disposable,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                try {
                    owner.dispose()
                } catch (e: Exception) {
                    // Failures while disposing are ignored
                }
                return Unit
            }
            else -> {
                return owner
            }
        }
    }
}

/*
 * Ignores its argument and builds a new M0_2 for owner, passing 0 when kind is 0 and 1 otherwise.
 */
package app.ads.state

import A.J0_2
import A.M0_2
import kotlin.jvm.internal.Lambda

class MapperFunction(
    val owner: J0_2,
    val kind: Int
) : Lambda<Any?>(1), (app.dispatch.E_2) -> Any? {
    override fun invoke(value: app.dispatch.E_2): Any? = when (kind) {
        0 -> M0_2(owner, 0)
        else -> M0_2(owner, 1)
    }
}

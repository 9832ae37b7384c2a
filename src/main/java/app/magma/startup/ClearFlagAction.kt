package app.magma.startup

import app.model.PlaylistEntity
import kotlin.jvm.internal.Lambda

class ClearFlagAction(arity: Int) : Lambda<Unit>(arity), (Boolean) -> Unit {
    /**
     * Only a true argument clears PlaylistEntity.current; false leaves it unchanged.
     */
    override fun invoke(actuallyClose: Boolean) {
        if (actuallyClose) {
            PlaylistEntity.current = null
        }
    }

    companion object {
        @JvmField
        val INSTANCE: ClearFlagAction = ClearFlagAction(1)
    }
}

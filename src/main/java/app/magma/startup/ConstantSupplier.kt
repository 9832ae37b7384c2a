/*
 * Supplies a fixed result chosen by type. Types 0 and 4, and any unknown type, return null. Types
 * 1 to 3 throw IllegalStateException, and only type 2's message has a trailing space. The
 * companion holds one shared instance per type.
 */
package app.magma.startup

class ConstantSupplier(@JvmField val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> null
            1 -> throw IllegalStateException("No value")
            2 -> throw IllegalStateException("No value ")
            3 -> throw IllegalStateException("No value")
            else -> null
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ConstantSupplier(0)

        @JvmField
        val STATE_CHANGES = ConstantSupplier(1)

        @JvmField
        val CONTENT_SIZE = ConstantSupplier(2)

        @JvmField
        val TEXTURE_STATE_CHANGES = ConstantSupplier(3)

        @JvmField
        val TEXTURE_CONTENT_SIZE = ConstantSupplier(4)
    }
}

package Y

/** material3's ColorScheme: r = surfaceVariant, packed (the colours lettered in declaration order). */
val G_2.r: Long get() = surfaceVariant.value.toLong()

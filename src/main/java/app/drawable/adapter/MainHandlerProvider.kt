package app.drawable.adapter

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

/** Creates a [Handler] bound to the main looper. */
class MainHandlerProvider(arity: Int) : Lambda<Any>(arity), () -> Any {

	/**
	 * Each call builds a new Handler on the main looper.
	 */
	override fun invoke(): Any = Handler(
		Looper.getMainLooper()
	)

	companion object {
		@JvmField
		val INSTANCE = MainHandlerProvider(0)
	}
}

/*
 * Kind 0 gets a controller for the stored Context through I5.a_2.k, copies saved navigation state
 * into it from a nullable Bundle, and returns it. Any other kind returns an Intent that opens
 * EmbeddedBrowserActivity with the string argument as its URL extra.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

class NavStateLambda(context: Context, kind: Int) : Function1<Any?, Any?> {
    val kind: Int
    val context: Context

    init {
        this.kind = kind
        this.context = context
    }

    override operator fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                val bundle = obj as Bundle?
                val context = this.context
                val navController = I5.a_2.k(context)
                // A null bundle returns the controller unchanged.
                if (bundle != null) {
                    val classLoader = navController.a.classLoader
                    // The controller's class loader is set before any parcelable is read so the
                    // stored types can be unmarshalled.
                    bundle.setClassLoader(classLoader)
                    navController.d_4 = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val map = navController.n
                    // The map is cleared so entries from an earlier restore are not kept alongside
                    // the new ones.
                    map.clear()
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids and names are paired by position; a name list shorter than the id array
                    // makes get throw IndexOutOfBoundsException.
                    if (intArray != null && stringArrayList != null) {
                        var i = 0
                        for (destId in intArray) {
                            navController.m.put(Integer.valueOf(destId), stringArrayList.get(i))
                            i++
                        }
                    }
                    val stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stringArrayList2 != null) {
                        for (str in stringArrayList2) {
                            // Each name gets its own key, so name "a" reads
                            // "...backStackStates:a"; names with no stored array are skipped.
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:".toString() + str)
                            if (parcelableArray != null) {
                                val states = Nc.k<B3.o_2>(parcelableArray.size)
                                // Each entry is cast to B3.o_2 and appended in saved order.
                                for (parcelable in parcelableArray) {
                                    states.addLast(parcelable as B3.o_2)
                                }
                                map.put(str, states)
                            }
                        }
                    }
                    navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return navController
            }
            else -> {
                // A non-String argument, including null, makes the cast throw.
                return Intent(this.context, EmbeddedBrowserActivity::class.java).putExtra("KEY_INTENT_URL", obj as String)
            }
        }
    }
}

/*
 * Holds the premium state as StateFlows and drives activation and logout. requestActivation reads
 * the device's ANDROID_ID and hands it with the code to PremiumActivationCoroutine, which fills
 * plan, code or messages from the server reply. PackFetchCoroutine fills packs. The mutable flows
 * are internal so those coroutine classes can write them while screens read only the read-only
 * views.
 */
package app.playlist3

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModel
import app.playlist2.AppConfig
import app.storage.ItemLoader
import com.google.firebase.auth.FirebaseAuth
import com.rallerel.App
import com.rallerel.model.Pack
import com.rallerel.model.Plan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BuildConfigFlags(
    private val context: Context,
    val realtimeDatabaseDataSource: ItemLoader,
) : ViewModel() {
    internal val mutablePlan = MutableStateFlow<Plan?>(null)
    val plan: StateFlow<Plan?> = mutablePlan.asStateFlow()
    internal val mutablePacks = MutableStateFlow<List<Pack>?>(null)
    val packs: StateFlow<List<Pack>?> = mutablePacks.asStateFlow()
    internal val mutableCode = MutableStateFlow<String?>(null)
    val code: StateFlow<String?> = mutableCode.asStateFlow()

    /** What the premium server answered instead of a plan (its refusal), for the Premium screen. */
    internal val mutableMessages = MutableStateFlow<List<String>?>(null)
    val messages: StateFlow<List<String>?> = mutableMessages.asStateFlow()

    fun requestActivation(
        code: String,
        onSuccess: (Plan) -> Unit,
    ) {
        // If reading ANDROID_ID throws, the stack trace is printed and activation still goes ahead
        // with an empty device value.
        val newCode: String =
            try {
                val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                androidId
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        requestWithDevice(code, newCode, onSuccess)
    }

    private fun requestWithDevice(
        code: String,
        newCode: String,
        onSuccess: (Plan) -> Unit,
    ) {
        val params = mapOf("code" to code, "device" to newCode)
        val url = AppConfig.configHash
        // The request runs in a new IO scope, not viewModelScope, so clearing the ViewModel does
        // not cancel it; onSuccess is called later from that coroutine.
        CoroutineScope(Dispatchers.IO).launch { PremiumActivationCoroutine(params, url, this@BuildConfigFlags, code, onSuccess).run() }
    }

    /**
     * Signs out of Firebase, removes the saved premium_code from the "magma" preferences (apply
     * writes asynchronously), then sets the plan to null; packs, code and messages keep their
     * values.
     */
    fun logout() {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        with(
            App
                .instance
                .getSharedPreferences(
                    "magma",
                    Context.MODE_PRIVATE,
                ).edit(),
        ) {
            remove("premium_code")
            apply()
        }

        firstLaunch = false
        mutablePlan.value = null
    }

    companion object {
        /**
         * Process-wide; logout and a successful activation both set it to false.
         */
        var firstLaunch: Boolean = true

        /** When false, every interstitial request answers true at once without loading an ad. */
        var adsEnabled: Boolean = true
    }
}

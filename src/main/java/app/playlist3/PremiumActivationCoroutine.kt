/*
 * Posts the activation parameters as a form body and applies the reply to BuildConfigFlags. A
 * success is parsed with Gson into a Plan, published with the code, and handed to
 * SavePremiumCodeContinuation on the main thread. An ApiError publishes its message and removes
 * the saved premium_code. Any other response changes nothing.
 */
package app.playlist3

import android.content.Context
import app.net.HttpClient
import app.net.response.ApiError
import app.net.response.Response
import app.net.response.SuccessResponse
import com.google.gson.Gson
import com.rallerel.App
import com.rallerel.model.Plan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PremiumActivationCoroutine(
    private val params: Map<String, String>,
    private val url: String,
    private val authViewModel: BuildConfigFlags,
    private val code: String,
    private val onSuccess: (Plan) -> Unit,
) {
    suspend fun run() {
        HttpClient().run {
            contentType = "application/x-www-form-urlencoded"
            // Example: code=ABC&device=… as a single form string built from the map's entries.
            body = params.entries.joinToString("&") { "${it.key}=${it.value}" }
            val response: Response =
                post(
                    url,
                )
            when (response) {
                is SuccessResponse -> {
                    try {
                        // If fromJson throws, the catch only prints the trace, so the plan, code
                        // and firstLaunch stay as they were.
                        val fetchedPlan: Plan = Gson().fromJson(response.body, Plan::class.java)
                        authViewModel.mutablePlan.value = fetchedPlan
                        authViewModel.mutableCode.value = code
                        fetchedPlan.status
                        BuildConfigFlags.firstLaunch = false
                        withContext(Dispatchers.Main, SavePremiumCodeContinuation(onSuccess, fetchedPlan, code, null) as suspend CoroutineScope.() -> Any?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is ApiError -> {
                    // Wrapped as a one-element list for the messages flow. The stored premium_code
                    // is removed so a refused code is not kept.
                    authViewModel.mutableMessages.value = listOf(response.message)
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
                }

                else -> {}
            }
        }
    }
}

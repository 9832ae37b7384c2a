package app.ui

import app.model.Item
import app.net.HttpClient
import app.net.response.ApiError
import app.net.response.SuccessResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PlaylistLoader(
    private val query: String,
    private val endpoint: String,
    private val onDone: () -> Unit,
    private val resultHolder: Ref.ObjectRef<Item>,
    private val baseSource: Item
) {

    /**
     * On ApiError only onDone runs and resultHolder stays unchanged; a success stores the item but
     * does not call onDone; other results do nothing.
     */
    // The form the callers use: PlaylistLoader(...)(scope).
    suspend operator fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // Make the API call
        val source = HttpClient()
            .apply { requestValue = query }
            .fetch(endpoint)

        // Handle errors
        if (source is ApiError) {
            onDone()

        } else if (source is SuccessResponse) {

            // Build the updated item from the response body
            val data = source.body
            val items = Item.copyWith(baseSource, data)

            // Store the result
            resultHolder.element = items
        }
    }
}

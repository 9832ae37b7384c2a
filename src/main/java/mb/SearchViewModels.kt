package mb

import app.playlist3.CategoryViewModel2
import app.playlist3.CategoryViewModel3

/** The search screen's movie results (c0_2) and series results (w0_2): f is the list the query narrows. */
typealias c0_2 = CategoryViewModel2
typealias w0_2 = CategoryViewModel3

val c0_2.f get() = categories
val w0_2.f get() = tracks

/** The stream browser's selection (the favorites: d their ids) and its layout preference's flow. */
typealias z_2 = app.playlist3.FavoritesViewModel
typealias z0_2 = kotlinx.coroutines.flow.Flow<Any?>

val z_2.d get() = favoriteIds

/**
 * The stream browser's search: the playlist's channels whose name holds the query (acute vowels
 * folded, as the other searches fold them) become the view model's search results.
 */
class U0_2(private val viewModel: app.playlist3.PlaylistViewModel2, private val query: String, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fold = { text: String -> text.replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u") }
        val folded = fold(query)
        val found = viewModel.items.value.orEmpty().filterIsInstance<app.model.Item>().filter { fold(it.name).contains(folded, true) }
        viewModel.mutableSearchResults.postValue(found)
    }
}

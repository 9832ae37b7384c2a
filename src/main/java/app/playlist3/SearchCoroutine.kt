/*
 * Filters the category view's items by name, ignoring case and folding acute vowels to plain ones,
 * and posts the matches as search results. A query that extends the previous one is searched
 * within the item list instead of the full category list, and the folded query is stored for that
 * check.
 */
package app.playlist3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CategoryViewModel2.search(input: String, coroutineScope: CoroutineScope) {
    val query = input.replace("á", "a")
        .replace("é", "e")
        .replace("í", "i")
        .replace("ó", "o")
        .replace("ú", "u")
    val filterQuery = if (mutableCategories.value != null) {
        if (searchQuery.isNotEmpty() && query.startsWith(searchQuery) && items.value != null) {
            mutableItems.value!!.filter {
                it.name
                    .replace("á", "a")
                    .replace("é", "e")
                    .replace("í", "i")
                    .replace("ó", "o")
                    .replace("ú", "u")
                    .contains(query, ignoreCase = true)
            }
        } else {
            mutableCategories.value!!.filter {
                // A one-letter query is matched against the raw name, so "e" does not match "Él".
                if (query.length == 1) {
                    it.name.contains(query, ignoreCase = true)
                } else {
                    it.name
                        .replace("á", "a")
                        .replace("é", "e")
                        .replace("í", "i")
                        .replace("ó", "o")
                        .replace("ú", "u")
                        .contains(query, ignoreCase = true)
                }
            }
        }.also {
            searchQuery = query
        }
    } else {
        // With no categories loaded, the results are empty and searchQuery is left unchanged.
        emptyList()
    }
    coroutineScope.launch(Dispatchers.Main) {
        mutableSearchResults.postValue(filterQuery)
    }
}

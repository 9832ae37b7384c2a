/*
 * Loads the "packages" entries as Pack objects and stores them in the packs flow of the given
 * BuildConfigFlags.
 */
package app.playlist3

import com.rallerel.model.Pack

internal class PackFetchCoroutine(
    private val authViewModel: BuildConfigFlags,
) {
    suspend fun run() {
        authViewModel.mutablePacks.value = @Suppress("UNCHECKED_CAST")
            (authViewModel.realtimeDatabaseDataSource.loadItems(Pack::class.java, arrayOf("packages")) as List<Pack>)
    }
}

package app.ui

import androidx.compose.runtime.MutableState
import app.model.Category
import app.model.Item

// Selects the track whose id matches the item's first category id.
suspend fun InitialTrackSelector(tracksState: MutableState<List<Category>?>, selection: Item, selectedTrack: MutableState<Category?>) {
    // An empty or null track list, or an item with no categories, leaves the current selection
    // unchanged.
    if (tracksState.value != null && tracksState.value!!.isNotEmpty() && selection.categoryList.isNotEmpty()) {
        // Sets null when no track matches.
        selectedTrack.value = tracksState.value!!.firstOrNull { value -> value.categoryId == selection.categoryList[0] }
    }
}

package ma

/** A category view model that a poster card (app.category.dataItem) opens its item's page from. */
interface g_2 {
    val playlistId: Int
}

/*
 * Immutable episode record with generated equality, copying and toString over its seven fields.
 */
package app.model

data class Episode(
    val id: Int,
    val name: String,
    val number: Int,
    val overview: String,
    val image: String,
    val runtime: Int,
    val containerExtension: String
)

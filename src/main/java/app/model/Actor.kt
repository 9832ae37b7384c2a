/*
 * Holds one cast member's name, played character and profile URL as an immutable value.
 */
package app.model

data class Actor(
    val name: String,
    val character: String,
    val profileUrl: String
)

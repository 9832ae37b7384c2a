package app.model

/**
 * Whether a category's items are shown shuffled; parsed from upper-case names.
 */
enum class ShuffleMode {
    NO, YES
}

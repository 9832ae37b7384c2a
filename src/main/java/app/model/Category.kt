package app.model

data class Category(
    val id: Int,
    val name: String,
    val type: CategoryType = CategoryType.NORMAL,
    val shuffle: ShuffleMode = ShuffleMode.NO
) {
    /**
     * The category with id 0 is treated as the root.
     */
    fun isRootCategory(): Boolean = id == 0

    // The screens read the fields under these names.
    val categoryId: Int get() = id
    val categoryName: String get() = name
    val categoryType: CategoryType get() = type
}

/*
 * A channel category that Gson fills from short or feed-style keys. The secondary constructor
 * builds a category from a name alone.
 */
package channel

import com.google.gson.annotations.SerializedName

data class ChannelCategory(
    @field:SerializedName(alternate = ["a", "category_id"], value = "id") val id: Int,
    @field:SerializedName(alternate = ["b", "category_name"], value = "name") private val name: String,
    @field:SerializedName(alternate = ["c"], value = "type") private val type: String,
    @field:SerializedName(alternate = ["d"], value = "order") private val order: String
) {
    /**
     * Id 0 and empty type and order mark a category that was built locally.
     */
    constructor(name: String) : this(0, name, "", "")
}

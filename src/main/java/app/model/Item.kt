package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A live channel. The MediaItem fields come first, then the channel fields, in the order of the
 * last case of ModelParcelCreator.
 */
class Item(
    id: Int = 0,
    name: String = "",
    url: String = "",
    extraInfo: String? = "",
    headers: LinkedHashMap<String, String>? = null,
    type: MediaKind = MediaKind.TV,
    categoryList: List<Int> = ArrayList(),
    var logo: String = "",
    var license: String = "",
    var show: String = "",
    var nextShow: String = "",
    var icon: String = "",
    var cast: Boolean = true,
    var isFavorite: Boolean = false,
    var hits: Int = 0
) : MediaItem(id, name, url, extraInfo, headers, type, categoryList) {

    override var id: Int = id
    override var name: String = name
    override var url: String = url
    override var type: MediaKind = type
    override var headers: Map<String, String>? = headers

    /** The ids of the categories the channel is in. */
    var categoryIds: MutableList<Int> = categoryList.toMutableList()

    override val categoryList: List<Int>
        get() = categoryIds

    /** Whether the channel's id is among a list's selected ids (StateResetAction kind 5); not parcelled. */
    var selected: Boolean = false

    // The names the play path reads the channel's fields by.
    val streamUrl: String get() = url
    val streamId: Int get() = id
    val castable: Boolean get() = cast
    val title: String get() = name
    val imageUrl: String get() = logo

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(logo)
        out.writeString(license)
        out.writeString(show)
        out.writeString(nextShow)
        out.writeString(icon)
        out.writeInt(if (cast) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(hits)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = ModelParcelCreator<Item>(4)

        /**
         * The same channel with another stream url.
         */
        @JvmStatic
        fun copyWith(item: Item, url: String): Item = Item(
            item.id, item.name, url, item.extraInfo, item.headers?.let { LinkedHashMap(it) }, item.type,
            item.categoryIds, item.logo, item.license, item.show, item.nextShow, item.icon, item.cast,
            item.isFavorite, item.hits
        )
    }
}

/*
 * Rebuilds parcelled model objects and allocates their arrays for Android's Parcelable machinery.
 * One creator class serves several types: an integer fixed at construction picks the branch in
 * both createFromParcel and newArray. Each branch reads fields in a fixed sequence that must match
 * the writer of its type, and headers and maps share one encoding: a flag or count followed by
 * alternating entries.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Value 0 selects StreamLink, 1 MediaItem, 2 Movie, 3 ChannelEntry and any other value Item.
 * Because T is erased, the casts are unchecked, so the caller must pair the value with a matching
 * T, as the CREATOR fields do.
 */
class ModelParcelCreator<T>(val x: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        return when(x) {
            0 -> {
                // Reads in StreamLink.writeToParcel order; every string except resolution uses !!,
                // so a null there throws NullPointerException.
                StreamLink(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    MediaKind.valueOf(parcel.readString()!!),
                    when (parcel.readInt()) {
                        // A zero flag means the headers were written as null; any other value
                        // means a count and pairs follow.
                        0 -> null
                        else -> {
                            val headersSize = parcel.readInt()
                            val theHeaders = LinkedHashMap<String, String>(headersSize)
                            // For a count of 0 the range 0..-1 is empty; a count of 2 reads four
                            // strings, alternating key and value.
                            for (x in 0..headersSize-1) {
                                theHeaders[parcel.readString()!!] = parcel.readString()!!
                            }
                            theHeaders
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    MimeType.valueOf(parcel.readString()!!)
                ) as T
            }
            // Mirrors MediaItem.writeToParcel: id, name, URL, nullable extra info, headers, kind
            // name, then the category count and ids.
            1 -> {
                val id = parcel.readInt()
                val name = parcel.readString()!!
                val url = parcel.readString()!!
                val extraInfo = parcel.readString()
                val headers = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val headersSize = parcel.readInt()
                        val theHeaders = LinkedHashMap<String, String>(headersSize)
                        for (x in 0..headersSize-1) {
                            theHeaders[parcel.readString()!!] = parcel.readString()!!
                        }
                        theHeaders
                    }
                }
                // valueOf throws IllegalArgumentException for a name that is not a MediaKind
                // constant.
                val type = MediaKind.valueOf(parcel.readString()!!)
                val categoryListSize = parcel.readInt()
                val categoryList = ArrayList<Int>(categoryListSize)
                for (x in 0..categoryListSize-1) {
                    categoryList.add(parcel.readInt())
                }
                // The return leaves createFromParcel directly instead of yielding a value from the
                // when.
                return MediaItem(id, name, url, extraInfo, headers, type, categoryList) as T
            }
            2 -> {
                // Movie reads an int, seven strings, an int, a string, an int, a float and then an
                // Int-to-String map as count and pairs. Null strings become empty strings, except
                // map values, which must not be null.
                Movie(
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt().let { mapSize ->
                        LinkedHashMap<Int, String>(mapSize).also { map ->
                            for (x in 0 until mapSize) {
                                map[parcel.readInt()] = parcel.readString()!!
                            }
                        }
                    }
                ) as T
            }
            3 -> {
                // ChannelEntry reads an int, four strings, an int, a string, an int, a float and
                // the same count-and-pairs map.
                ChannelEntry(
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt().let { mapSize ->
                        LinkedHashMap<Int, String>(mapSize).also { map ->
                            for (x in 0 until mapSize) {
                                map[parcel.readInt()] = parcel.readString()!!
                            }
                        }
                    }
                ) as T
            }
            else -> {
                // Item reads the MediaItem layout first, with null extra info turned into an empty
                // string, then five strings, two flags stored as ints and a final int.
                val id = parcel.readInt()
                val name = parcel.readString() ?: ""
                val url = parcel.readString() ?: ""
                val extraInfo = parcel.readString() ?: ""
                val headers = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val headersSize = parcel.readInt()
                        val theHeaders = LinkedHashMap<String, String>(headersSize)
                        for (x in 0..headersSize-1) {
                            theHeaders[parcel.readString()!!] = parcel.readString()!!
                        }
                        theHeaders
                    }
                }
                val type = MediaKind.valueOf(parcel.readString()!!)
                val categoryListSize = parcel.readInt()
                val categoryList = ArrayList<Int>(categoryListSize)
                for (x in 0..categoryListSize-1) {
                    categoryList.add(parcel.readInt())
                }
                Item(
                    id,
                    name,
                    url,
                    extraInfo,
                    headers,
                    type,
                    categoryList,
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
                ) as T
            }
        }
    }

    /**
     * Returns a null-filled array of the type chosen by the same value, cast to Array<T?>.
     */
    override fun newArray(size: Int): Array<T?> {
        return when(x) {
            0 -> {
                arrayOfNulls<StreamLink>(size) as Array<T?>
            }
            1 -> {
                arrayOfNulls<MediaItem>(size) as Array<T?>
            }
            2 -> {
                arrayOfNulls<Movie>(size) as Array<T?>
            }
            3 -> {
                arrayOfNulls<ChannelEntry>(size) as Array<T?>
            }
            else -> {
                arrayOfNulls<Item>(size) as Array<T?>
            }
        }
    }

}

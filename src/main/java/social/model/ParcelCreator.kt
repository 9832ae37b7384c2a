package social.model

import android.os.Parcel
import android.os.Parcelable
import channel.Channel

/** Parcel creator of the channel model (kind 9): reads the fields in the order Channel.writeToParcel writes them. */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Channel> {
    override fun createFromParcel(parcel: Parcel): Channel = Channel(
        parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
        List(parcel.readInt()) { parcel.readInt() }, parcel.readString(), parcel.readString()!!, parcel.readString()!!,
        parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(),
        if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
            repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) }
        },
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
}

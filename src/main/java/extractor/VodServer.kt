/*
 * A server entry read from JSON with Gson. Each property is read from its full key or from its
 * one-letter alternate key.
 */
package extractor

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import com.rallerel.util.extractor.EnumDeserializer

data class VodServer(
    @SerializedName(value = "domain", alternate = ["a"]) val domain: String = "",
    @SerializedName(value = "proxy", alternate = ["b"])
    val proxy: Int =  2,
    @SerializedName(value = "download", alternate = ["c"]) val download: Boolean = false,
    @SerializedName(value = "extractor", alternate = ["d"])
    @JsonAdapter(EnumDeserializer::class)
    val extractor: ExtractorKind = ExtractorKind.None,
@SerializedName(value = "type", alternate = ["e"]) val type: StreamType = StreamType.Hls,
    @SerializedName(value = "name", alternate = ["f"]) val name: String = ""
)

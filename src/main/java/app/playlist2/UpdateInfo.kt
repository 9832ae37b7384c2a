/*
 * Gson-mapped description of an offered release; its JSON keys come from the SerializedName
 * annotations.
 */
package app.playlist2

import com.google.gson.annotations.SerializedName

data class UpdateInfo(
    @field:SerializedName("version")
    val version: Int = 0,
    @field:SerializedName("versionName")
    val versionName: String = "",
    @field:SerializedName("changes")
    val changes: String? = "",
    @field:SerializedName("mandatory")
    val isMandatory: Boolean = true,
    @field:SerializedName("url")
    val url: String = ""
) {
    /**
     * Prints under the name UpdateData, so logs show that name rather than UpdateInfo.
     */
    override fun toString(): String {
        return """UpdateData(version=$version, versionName=$versionName, changes=$changes, mandatory=$isMandatory, url=$url)"""
    }
}

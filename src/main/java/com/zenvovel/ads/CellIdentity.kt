/*
 * Gson model holding a cell id read from key "cid", null when absent.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class CellIdentity(
    @SerializedName("cid") val cid: Long?
)

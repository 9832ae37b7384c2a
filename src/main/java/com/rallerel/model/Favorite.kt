package com.rallerel.model

import androidx.room.Entity

/**
 * A favorite of one playlist. The table's key is the url and the playlist id; streamId holds the
 * item id the favorites screens compare against.
 */
@Entity(primaryKeys = ["url", "playlistId"])
data class Favorite(
    val url: String,
    val playlistId: Int,
    val type: String,
    val date: Long,
    val note: String? = null,
    val streamId: String? = null,
    val name: String = "",
    val coverUrl: String? = null,
    val credits: String? = null,
)

package com.rallerel.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Watch progress of a movie or a series, one row per item id (kept in the streamId column).
 * position and date are seconds; type is "MOVIE" or "SERIE" and is kept in the genre column.
 */
@Entity
data class VodProgress(
    @Ignore val id: Int = 0,
    @PrimaryKey @ColumnInfo(name = "streamId") val itemId: Int,
    val playlistId: Int,
    @ColumnInfo(name = "watchedUntilPosition") val position: Int,
    @ColumnInfo(name = "lastUpdatedDate") val date: Long,
    @ColumnInfo(name = "genre") val type: String,
    val name: String = "",
    val coverUrl: String = "",
    val totalDuration: Long = 0,
    val isFavorite: Boolean = false,
    val cycleCount: Int = 0,
    val totalEpisodes: Int = 0,
    val lastessionPosition: String = "",
    val isWatched: Boolean = false,
    val m3uurl: String = "",
    val videoUrl: String = "",
    val credits: String = "",
    val newcreatedDate: Long = 0,
) {
    val streamId: String get() = itemId.toString()
}

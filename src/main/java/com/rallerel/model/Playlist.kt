/*
 * Room entity for a stored playlist; an id of 0 lets Room assign the key on insert.
 */
package com.rallerel.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Playlist(
    @PrimaryKey(autoGenerate = true) val id:Int=0,
    val url: String = "",
    val name:String="",
    val username: String = "",
    val password: String = "",
    val isDefault:Boolean = false) {
    /**
     * Only a non-empty username counts here, and the password is not checked.
     */
    fun isSmarters(): Boolean = username.isNotEmpty()

    /**
     * For example, username "u", password "p" and a url containing "smarters" give true, while an
     * empty password gives false.
     */
    fun isSmartersV2(): Boolean = isSmarters() && password.isNotEmpty() &&
            url.isNotEmpty() && url.contains("smarters")
}

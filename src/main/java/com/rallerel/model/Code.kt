/*
 * Holds a list of playlists and a device string, both empty by default.
 */
package com.rallerel.model

data class Code(val lists:List<Playlist> = emptyList(),val device:String="")

/*
 * Keeps the List<Playlist> generic type at runtime so Firebase can read a list of playlists.
 */
package com.rallerel.ui.tv.screens.playlists;

import com.google.firebase.database.GenericTypeIndicator;
import com.rallerel.model.Playlist;

import java.util.List;

public final class AddPlaylistScreenKt$AddPlaylistScreen$postListener$1$1$onDataChange$lists$1 extends GenericTypeIndicator<List<? extends Playlist>> {
}

package app.api

/** The playlist service's Retrofit interface; the app calls none of its requests yet. */
interface PlaylistApi

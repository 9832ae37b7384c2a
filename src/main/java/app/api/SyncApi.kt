package app.api

/** The sync service's Retrofit interface; the app calls none of its requests yet. */
interface SyncApi

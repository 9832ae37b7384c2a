package app.permissions

/** What the Update route shows: the offer, the download's progress, a failed download, or the permission prompt. */
enum class UpdateStatus {
    Available,
    InProgress,
    Error,
    PermissionNeeded
}

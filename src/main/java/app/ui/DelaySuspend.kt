package app.ui

// Moves the list to the given item index.
suspend fun DelaySuspend(controller: H.x_2, index: Int) {
    // The index is passed on unchecked.
    H.x_2.j(controller, index)
}

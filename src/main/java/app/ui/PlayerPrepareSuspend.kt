package app.ui

import H.j

// Moves the list back to the first item.
suspend fun PlayerPrepareSuspend(controller: H.x_2) {
    // Index 0 is the first item.
    H.x_2.j(controller, 0)
}

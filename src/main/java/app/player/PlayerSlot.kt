package app.player

/** Which of the two players a call is meant for. */
enum class PlayerSlot {
    PRIMARY,
    SECONDARY,
    BOTH,
}

/*
 * Holds a pack's title, duration, device count and price, with one device by default.
 */
package com.rallerel.model

data class Pack(
    val title: String = "",
    val duration: Int = 0,
    val devices: Int = 1,
    val price: Int = 0
)

/*
 * Holds a device count, a Long date and a status, defaulting to 1, 0 and -1.
 */
package com.rallerel.model

data class Plan(
    val devices: Int = 1,
    val date: Long = 0L,
    val status: Int = -1
)

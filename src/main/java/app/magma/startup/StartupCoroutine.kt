/*
 * Entry of the startup chain. It runs hash generation on the IO dispatcher, and that step then
 * switches to Main for player setup.
 */
package app.magma.startup

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartupCoroutine(
    private val context: Context,
    private val state: MutableState<Boolean>,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            HashGenerationCoroutine(context, state).run()
        }
    }
}

/*
 * A Boolean callback that does nothing, passed where a result handler is required.
 */
package app.ui.main

val NoopBoolHandler: (Boolean) -> Unit = {}

/*
 * Lists the about scheme and compares URI schemes ignoring case.
 */
package com.zenvovel.ads

import android.net.Uri

private val aboutSchemes = listOf("about")

internal fun getAboutSchemes() = aboutSchemes

internal fun Uri.hasScheme(value: String) = scheme.equals(value, true)

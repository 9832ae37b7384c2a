@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C3

import androidx.compose.runtime.State
import androidx.navigation.compose.ComposeNavigator

/** The decompiled code's name for navigation-compose's ComposeNavigator; c = its isPop state. */
typealias i_2 = ComposeNavigator

val i_2.c: State<Boolean> get() = isPop

/*
 * Empty holder type; Native keeps exactly one instance as Companion.
 */
package com.rallerel.util;

public final class Native$Companion {
}

/*
 * Counts the bytes of a U by passing a new ByteCounter to source().k.
 */
package com.zenvovel.ads

import Dd.U

fun U.byteCount(): Long = source().k(ByteCounter())

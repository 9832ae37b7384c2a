/*
 * Captures the ReferrerData type at runtime for readReferrer's JSON parsing.
 */
package com.zenvovel.ads

import com.google.gson.reflect.TypeToken

class ReferrerTypeToken : TypeToken<ReferrerData>()

package com.zenvovel.ads

import android.app.Activity

/** An activity in an ad SDK's package, as the ad networks open for a fullscreen ad. */
class FullscreenAdActivity : Activity()

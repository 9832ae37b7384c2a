// Stand-in for the zenvovel ad SDK's entry points (an ad service that can't run here): there is
// nothing to set up, so initialize reports done at once and the test flag is only kept.
package com.zenvovel.ads

import android.content.Context

object ZenvovelSdk {
    fun initialize(context: Context, assetKey: String, listener: () -> Unit) {
        listener()
    }
}

object AdSettings {
    private var testEnabled = false

    fun setTestEnabled(enabled: Boolean) {
        testEnabled = enabled
    }
}

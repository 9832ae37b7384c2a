package com.zenvovel.ads

import installreferrer.ReferrerClient

internal object ClientUseAction {

    /**
     * Reads the install referrer from the client and maps it, or returns null if that fails
     */
    fun useClient(client: ReferrerClient) = runCatching {
        // Any exception from reading or mapping becomes null, so the fetcher never sees a failure.
        InstallReferrerMapper.toInstallReferrer(client.installReferrer)
    }.getOrNull()

}

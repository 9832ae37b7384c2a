/*
 * Builds a CellIdentity from the identity's cid, or null if anything throws.
 */
package com.zenvovel.ads

internal object IdentityResolver {

    fun resolve(identity: Any): CellIdentity? = runCatching {
        CellIdentity(cid = IdentityLookup(identity).cid())
    }.getOrNull()

}

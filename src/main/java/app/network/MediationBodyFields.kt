/*
 * Holds a mediation name and optional library and adapter versions, with data-class equality.
 */
package app.network

public data class MediationBodyFields(
    public val mediationName: String,
    public val libraryVersion: String?,
    public val adapterVersion: String?,
)

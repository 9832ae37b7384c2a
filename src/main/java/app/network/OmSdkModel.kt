/*
 * Holds Open Measurement settings; every field has a default, and verificationList defaults to
 * null.
 */
package app.network

data class OmSdkModel(
    val isEnabled: Boolean = false,
    val verificationEnabled: Boolean = false,
    val minVisibleDips: Int = 1,
    val minVisibleDurationMs: Int = 0,
    val visibilityCheckIntervalMs: Long = 100L,
    val traversalLimit: Int = 25,
    val verificationList: List<VerificationModel>? = null
)

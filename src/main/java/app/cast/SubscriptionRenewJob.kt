/*
 * Renews at half the remaining lifetime, taking expiresAt as epoch seconds; with 1800 s left it
 * waits 900 s.
 */
package app.cast

import app.cast2.Subscription
import kotlinx.coroutines.delay

internal suspend fun SubscriptionRenewJob(info: Subscription, service: DlnaController) {
    val secondTime = System.currentTimeMillis() / 1000
    val d = (info.expiresAt - secondTime.toInt()) / 2
    // A subscription that has already expired is not renewed here.
    if (d > 0) {
        delay(d * 1000L)
        service.subscribe(true)
    }
}

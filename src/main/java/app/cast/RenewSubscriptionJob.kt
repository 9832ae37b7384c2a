package app.cast

internal suspend fun RenewSubscriptionJob(service: DlnaController) {
    // The device may be cleared meanwhile by a disconnect, which unsubscribes it itself.
    service.unsubscribe(service.currentDevice ?: return)
}

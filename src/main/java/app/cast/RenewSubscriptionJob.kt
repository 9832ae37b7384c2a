package app.cast

internal suspend fun RenewSubscriptionJob(service: DlnaController) {
    service.unsubscribe(service.device!!)
}

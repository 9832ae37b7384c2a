/*
 * Passes its stored request to the owning session and ignores the incoming value.
 */
package app.network

class AppRequestHandler(val owner: AdSession, val appRequest: AppRequest) {

    fun onAppRequest(value: String) {
        owner.handleAppRequest(appRequest)
    }

}

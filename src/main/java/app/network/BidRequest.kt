/*
 * Builds bid HTTP requests and reads their responses in one of two modes, chosen by which
 * constructor runs. The six-argument constructor sets mode 0, and the seven-argument constructor,
 * which also passes flags to the base class, sets mode 1. Each overridden hook checks the mode and
 * hands the other mode's case back to the base class behaviour.
 */
package app.network

import com.chartboost.sdk.internal.Model.CBError
import errors.ErrorCode
import http.HttpRequest
import org.json.JSONException
import org.json.JSONObject
import parsing.ParsedResponse

class BidRequest : BaseRequest {
    // 0: sends the JSON body with API headers, 1: parses the bid response
    val requestType: Int

    constructor(
        endpoint: String,
        location: String,
        payloadData: PayloadData,
        method: Int,
        successListener: SuccessListener,
        errorListener: RequestListener
    ) : super(endpoint, location, payloadData, method, successListener, errorListener) {
        requestType = 0
    }

    constructor(
        endpoint: String,
        location: String,
        payloadData: PayloadData,
        method: Int,
        successListener: SuccessListener,
        errorListener: RequestListener,
        flags: Int
    ) : super(endpoint, location, payloadData, method, successListener, errorListener, flags) {
        requestType = 1
    }

    override fun parseResponse(response: HttpResponse?): ParsedResponse {
        if (requestType != 1) {
            return super.parseResponse(response)
        }
        // A null response or a null body becomes an empty string, which JSONObject rejects, so
        // that case ends up as the No Bid error below.
        val data = String(
            response?.body ?: ByteArray(
                0
            )
        )
        return try {
            ParsedResponse(JSONObject(data), error = null, event = false)
        } catch (e: JSONException) {
            SdkUtils.logError("parseServerResponse", e)
            // Any body that is not a JSON object is not thrown but reported as HTTP_NOT_FOUND with
            // the message No Bid, with no parsed JSON.
            ParsedResponse(
                null, CBError(
                    ErrorCode.HTTP_NOT_FOUND, "No Bid"
                ), event = false
            )
        }

    }

    private fun doNothing() {

    }

    override fun prepare() {
        // Mode 1 skips the base preparation step entirely.
        if (requestType != 1) {
            super.prepare()
        }
    }

    override fun createRequest(): HttpRequest {
        if (requestType != 0) {
            return super.createRequest()
        }
        // Mode 0 sends requestBody as JSON text encoded in UTF-8, with fixed version headers; a
        // null requestBody gives a null body.
        return HttpRequest(
            mapOf(
                "Accept" to "application/json",
                "X-Chartboost-Client" to "Chartboost-Android-SDK  9.8.3",
                "X-Chartboost-API" to "9.8.3",
            ),
            requestBody?.toString()?.toByteArray(), "application/json"
        )
    }
}

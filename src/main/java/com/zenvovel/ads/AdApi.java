/*
 * Declares a Retrofit service that POSTs request bodies to four relative endpoints. Each method
 * takes a Continuation, so it is called as a Kotlin suspend function and returns Object. Each
 * result arrives wrapped in ApiResult, which ResultsKt unwraps.
 */
package com.zenvovel.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdApi {

    @POST("log/activity")
    Object sendActivityLog(@Body ImpressionTrackerC impressionTrackerC, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * The request body is a ConfigRequest, which is a SessionPayload, so it carries the same
     * device and app fields as the referrer log.
     */
    @POST("sdk/config")
    Object fetchConfig(@Body ConfigRequest configRequest, Continuation<? super ApiResult<ConfigResponse>> continuation);

    @POST("log/referrer")
    Object sendReferrerLog(@Body SessionPayload sessionPayload, Continuation<? super ApiResult<Unit>> continuation);

    @POST("sdk/request/ad")
    Object requestAd(@Body AdRequest2 adRequest2, Continuation<? super ApiResult<AdResult>> continuation);

}

/*
 * Declares a Retrofit suspend call that POSTs a consent request and expects an ApiResult with no
 * payload.
 */
package com.zenvovel.ads;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConsentApi {

    @POST("consent")
    Object postConsent(@Body ConsentRequest consentRequest, Continuation<? super ApiResult<Void>> continuation);

}

package app.common

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor of the app's OkHttpClient. Requests keep the host they were built with.
 */
class HostSelectionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

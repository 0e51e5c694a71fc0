/*
 * Adds call and property forms for building OkHttp clients, each a single call to OkHttp's own
 * Builder methods, with timeouts given in whole seconds.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The forms in which the app's files build their OkHttp clients (`HttpClient2(builder)`, the
 * builder's interceptor list as a property, timeouts in whole seconds), handed on to OkHttp's
 * public builder API.
 */
operator fun OkHttpClient.Companion.invoke(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/**
 * OkHttp returns the builder's live list, so additions to it reach the built client.
 */
val OkHttpClient.Builder.interceptors: MutableList<Interceptor>
    get() = interceptors()

fun OkHttpClient.Builder.connectTimeout(seconds: Long): OkHttpClient.Builder =
    connectTimeout(seconds, TimeUnit.SECONDS)

fun OkHttpClient.Builder.timeout(seconds: Long): OkHttpClient.Builder =
    connectTimeout(seconds, TimeUnit.SECONDS)

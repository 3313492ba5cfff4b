package com.template.common.net

import com.template.common.ext.load
import com.template.common.ext.then
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * Remote app config: type is one of webview, browser, main or update; url goes with it.
 */
data class AppConfig(val type: String?, val url: String?)

/**
 * Fetches the app config from baseUrl, a setting that the system property app.config.url overrides.
 */
object RetrofitManager {

    /**
     * This is a var so tests can point it at a local server. Retrofit rejects a base address that
     * doesn't end in "/".
     */
    var baseUrl: String = System.getProperty("app.config.url") ?: "http://localhost:8123/"

    private interface Api {
        @GET("app_config.json")
        fun appConfig(): Call<AppConfig>
    }

    /**
     * Calls back on the main thread with the config, or with null when the request fails.
     */
    fun loadAppConfig(callback: (AppConfig?) -> Unit) {
        load {
            try {
                // Retrofit is rebuilt on every call, so a changed baseUrl applies to the next
                // request.
                Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(Api::class.java).appConfig().execute().body()
            } catch (e: Exception) {
                // Any exception, including a malformed baseUrl, gives null. A non-2xx reply also
                // yields a null body.
                null
            }
        }.then(callback)
    }
}

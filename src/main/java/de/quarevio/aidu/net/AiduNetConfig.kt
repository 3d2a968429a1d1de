/*
 * Holds the process-wide choice between the staging and live webservice, defaulting to live, and
 * derives the root URL and push service settings from it. The getters check the choice again on
 * every read, so a call to setIsLiveWebservice affects only values read afterwards.
 */
package de.quarevio.aidu.net

import kotlin.jvm.JvmStatic

object AiduNetConfig {

    sealed class WebserviceType {
        object Staging : WebserviceType()
        object Live : WebserviceType()
    }

    private var webserviceType: WebserviceType = WebserviceType.Live

    @JvmStatic
    fun setIsLiveWebservice(isLive: Boolean) {
        webserviceType = if (isLive) WebserviceType.Live else WebserviceType.Staging
    }

    fun isStaging(): Boolean {
        return webserviceType == WebserviceType.Staging
    }

    val rootURL: String
        get() = if (isStaging()) {
            "https://api-staging.example/ms/v/5/"
        } else {
            "https://api.example/ms/v/5/"
        }


    val upnsServiceAddress: String
        get() = if (isStaging()) "https://push-staging.example/" else "https://push.example/"

    val upnsServiceUsername: String
        get() = if (isStaging()) "app-user" else "app-user"

    val upnsServicePassword: String
        get() = if (isStaging()) "YOUR_UPNS_PASSWORD" else "YOUR_UPNS_PASSWORD"

    /**
     * Push environment label: sandbox for staging, production for live.
     */
    val upnsServiceDevelopment: String
        get() = if (isStaging()) "sandbox" else "production"
}

package com.zalritia.app

import android.app.Application
import api.ApiClient
import api.ClientConfig
import api.ClientOptions

/** The application the manifest names. */
class OVSApplication : Application() {
    val apiClient: Lazy<ApiClient> = lazy { ApiClient(ClientConfig.from(this), ClientOptions()) }

    /** The account screen's Facebook login button needs the SDK set up (its provider is not merged in here). */
    override fun onCreate() {
        super.onCreate()
        com.facebook.FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        com.facebook.FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(false)
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(this)
    }
}

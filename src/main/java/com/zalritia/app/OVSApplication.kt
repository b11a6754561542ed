package com.zalritia.app

import android.app.Application
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import api.ApiClient
import api.ClientConfig
import api.ClientOptions

/** The application the manifest names. */
class OVSApplication : Application() {
    val apiClient: Lazy<ApiClient> = lazy { ApiClient(ClientConfig.from(this), ClientOptions()) }

    override fun onCreate() {
        super.onCreate()
        // What the Facebook SDK's init provider does where the host starts library providers: the
        // account tab's login button needs the SDK started (settings in the manifest's meta-data).
        @Suppress("DEPRECATION")
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(this)
        // Likewise Firebase's init provider (options from the google_app_id/google_api_key strings):
        // the account tab's login asks FirebaseMessaging for a push token.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
    }
}

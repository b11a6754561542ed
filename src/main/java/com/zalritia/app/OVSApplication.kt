package com.zalritia.app

import android.app.Application
import api.ApiClient
import api.ClientConfig
import api.ClientOptions

/** The application the manifest names. */
class OVSApplication : Application() {
    val apiClient: Lazy<ApiClient> = lazy { ApiClient(ClientConfig.from(this), ClientOptions()) }

    /** The account screen's Facebook login button and push need their SDKs set up (their providers are not merged in here). */
    override fun onCreate() {
        super.onCreate()
        com.facebook.FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        com.facebook.FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(false)
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(this)
        // Push (login sends, logout deletes the FCM token): Firebase set up as its provider would.
        if (com.google.firebase.FirebaseApp.getApps(this).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(this, com.google.firebase.FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.firebase_app_id)).setProjectId(getString(R.string.firebase_project_id))
                .setApiKey(getString(R.string.firebase_api_key)).setGcmSenderId(getString(R.string.firebase_sender_id)).build())
        }
    }
}

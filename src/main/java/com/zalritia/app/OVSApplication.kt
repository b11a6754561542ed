package com.zalritia.app

import android.app.Application
import api.ApiClient
import api.ClientConfig
import api.ClientOptions

/** The application the manifest names. */
class OVSApplication : Application() {
    val apiClient: Lazy<ApiClient> = lazy { ApiClient(ClientConfig.from(this), ClientOptions()) }
}

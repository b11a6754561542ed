/*
 * Builds Uri values namespaced by the application id, and caches two of them lazily on first
 * access.
 */
package com.zalritia.app.model

import android.net.Uri
import com.zalritia.app.BuildConfig
import java.util.Locale

class Uris {

    companion object {

        /**
         * Joins the id and the path with a dot, so the path "action.token" becomes the application
         * id followed by ".action.token".
         */
        fun create(path: String): Uri {
            return Uri.parse(String.format(Locale.getDefault(), "%s.%s", BuildConfig.APPLICATION_ID, path))
        }

        val TOKEN: Uri by lazy {
            create("action.token")
        }

        val MESSAGE: Uri by lazy {
            create("action.message")
        }
    }
}

/*
 * Wraps an Android Context; from is a static factory that Java callers can use.
 */
package api

import android.content.Context

class ClientConfig(val context: Context) {
    companion object {
        @JvmStatic
        fun from(context: Context) = ClientConfig(context)
    }
}

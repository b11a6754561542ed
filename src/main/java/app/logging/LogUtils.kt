/*
 * Warns under tag with prefix then the message; append also changes the caller's prefix.
 */
package app.logging

import android.util.Log

object LogUtils {
    @JvmStatic
    fun warn(e: Throwable, prefix: StringBuilder, tag: String) {
        Log.w(tag, prefix.append(e.message).toString())
    }
}

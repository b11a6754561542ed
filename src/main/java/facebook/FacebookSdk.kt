/*
 * A static accessor, callable from Java, for the Facebook SDK's application context.
 */
package facebook

import android.content.Context

object FacebookSdk {
    @JvmStatic
    fun getApplicationContext(): Context = com.facebook.FacebookSdk.getApplicationContext()
}

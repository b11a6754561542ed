package sdkinternal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A broadcast receiver for an SDK part; kind 3 follows access-token changes for [owner]. */
class BroadcastHandler(val kind: Int, val owner: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}

object SdkChecks {
    @JvmStatic
    fun ensureInitialized() {
        check(com.facebook.FacebookSdk.isInitialized()) { "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first." }
    }
}

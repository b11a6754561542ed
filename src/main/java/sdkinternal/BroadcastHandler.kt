package sdkinternal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastHandler(val kind: Int, val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}

package app.events

import android.content.Context
import android.os.Bundle
import android.util.Log

/** An app-events logger: no analytics library here, the event is logged. */
class EventsLogger(val context: Context, val applicationId: String?) {
    fun logEvent(eventName: String?, parameters: Bundle?) {
        Log.d("EventsLogger", "event $eventName")
    }
}

package app.transport

import app.tasks.ScheduleCallback

enum class EventPriority { DEFAULT }

/** The name of a payload encoding. */
class PayloadEncoding(@JvmField val name: String)

/** An event to send, with its priority. */
class TransportEvent(@JvmField val payload: Any?, @JvmField val priority: EventPriority, @JvmField val context: Any?)

/** A source of transports. */
interface TransportSource

/** Sends events of one kind. */
interface Transport {
    fun schedule(event: TransportEvent, callback: ScheduleCallback)
}

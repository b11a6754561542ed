package app.transportimpl

import app.sessionlog.SessionPayloadEncoder
import app.transport.PayloadEncoding
import app.transport.Transport
import app.transport.TransportSource

/** A transport source whose transports drop what they are given (no delivery here). */
class DefaultTransportSource : TransportSource {
    fun getTransport(name: String, encoding: PayloadEncoding, encoder: SessionPayloadEncoder): Transport =
        object : Transport {
            override fun schedule(event: app.transport.TransportEvent, callback: app.tasks.ScheduleCallback) {}
        }
}

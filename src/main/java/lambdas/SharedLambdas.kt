package lambdas

import com.zalritia.app.services.OVSMessagingService

/**
 * The service's lazy values; kind 21 is the device id. Same numbering as
 * app.app.dispatch.LambdaDispatcher, which is not in the build yet.
 */
class SharedLambdas(private val kind: Int, private val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> (payload as OVSMessagingService).preferencesSource.UUID
        else -> throw IllegalArgumentException("kind $kind")
    }
}

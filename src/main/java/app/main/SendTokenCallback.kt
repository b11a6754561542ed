/*
 * Supplies NoOpBooleanConsumer as the default Boolean callback for sending a token.
 */
package app.main

object SendTokenCallback {
    @JvmField val DEFAULT: (Boolean) -> Unit = NoOpBooleanConsumer
}

/*
 * Builds the SDK's connection-failure exception from an IOException, naming an optional request id
 * in the message and keeping the IOException as the cause.
 */
package com.stripe.android.exception

import java.io.IOException

/**
 * `APIConnectionException` is used when the SDK cannot reach the Stripe API.
 */
class APIConnectionException internal constructor(
    message: String? = null,
    cause: Throwable? = null
) : StripeException(cause = cause, message = message) {
    internal companion object {
        internal fun create(
            e: IOException,
            originatingRequestId: String? = null
        ): APIConnectionException {
            // The parenthesised id is built even when the id is null or blank; the takeIf below
            // decides whether it is used.
            val requestIdFormatted =
                "(${originatingRequestId})"

            // Example: id "req_1" gives "Stripe (req_1)", while a null, empty or whitespace-only
            // id gives just "Stripe".
            val idString = listOfNotNull(
                "Stripe",
                requestIdFormatted.takeIf { originatingRequestId?.isNotBlank() == true }
            ).joinToString(" ")

            // The IOException's own message is embedded in the text, and the exception itself is
            // kept as the cause so its stack trace is preserved.
            return APIConnectionException(
                message = "IOException during API request to $idString: " +
                    "${e.message}. Please check your internet connection and try again. " +
                    "If this problem persists, you should check Stripe's service status at " +
                    "https://twitter.com/stripestatus, or let us know at support@stripe.com.",
                cause = e
            )
        }
    }
}

// Stand-in for the Stripe Android SDK (com.stripe.android), for building and running this app here: the base of its exceptions, as APIConnectionException calls it.
package com.stripe.android.exception

abstract class StripeException(cause: Throwable? = null, message: String? = null) : Exception(message, cause)

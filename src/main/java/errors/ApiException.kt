/*
 * An open RuntimeException subclass whose message may be null.
 */
package errors

open class ApiException(message: String?) : RuntimeException(message)

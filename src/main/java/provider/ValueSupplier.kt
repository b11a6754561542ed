/*
 * Declares two callbacks: one yields any value, the other maps two strings to an optional string.
 */
package provider

interface ValueSupplier {
    fun getValue(): Any?
}

interface StringResolver {
    fun resolveString(charSequence: String, str: String): String?
}

/*
 * Replaces every occurrence of target in text with replacement, through String.replace.
 */
package app.strings

object StringHelper {
    @JvmStatic
    fun replace(text: String, target: String, replacement: String) = text.replace(target, replacement)
}

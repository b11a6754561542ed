/*
 * Classifies JSON characters at a shared cursor: peeking skips whitespace first, and consuming
 * then also steps one character past the token.
 */
package lexer

/** Reads JSON tokens: 0 other, 1 string, 3 whitespace, 4 comma, 5 colon, 6/7 object, 8/9 list, 10 end. */
open class JsonLexer(@JvmField val source: String) {
    @JvmField
    var currentPosition = 0

    private fun skipWhitespace() {
        while (currentPosition < source.length && tokenOf(source[currentPosition]) == 3.toByte()) currentPosition++
    }

    fun peekNextToken(): Byte {
        skipWhitespace()
        // Past the end it reports 10, so callers see end of input instead of an index error.
        return if (currentPosition < source.length) tokenOf(source[currentPosition]) else 10
    }

    /**
     * At end the cursor stays put, so repeated calls keep returning 10; for a string only the
     * opening quote is passed.
     */
    fun consumeNextToken(): Byte = peekNextToken().also { if (it != 10.toByte()) currentPosition++ }

    fun fail(position: Int, message: String): Nothing =
        throw IllegalArgumentException("Unexpected JSON token at offset $position: $message\nJSON input: $source")

    private fun tokenOf(c: Char): Byte = when (c) {
        '"' -> 1
        ' ', '\n', '\r', '\t' -> 3
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }
}

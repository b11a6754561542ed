/*
 * A JSON lexer over a string. D peeks at the next token, and y always throws, reporting the error
 * at the lexer's current position.
 */
package Y3

import lexer.JsonLexer

class m(source: String) : JsonLexer(source) {
    fun D(): Byte = peekNextToken()

    companion object {
        @JvmStatic
        fun y(lexer: m, message: String): Nothing = lexer.fail(lexer.currentPosition, message)
    }
}

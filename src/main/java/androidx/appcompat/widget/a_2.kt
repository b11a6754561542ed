package androidx.appcompat.widget

import app.json.k_2
import kotlinx.serialization.json.Json
import lexer.JsonLexer

/** JSON tree reader over the lexer [x]: each read hands the rest of the input on to kotlinx-serialization. */
class a_2(@JvmField val x: Any?) {
    private fun read(): k_2 {
        val lexer = x as JsonLexer
        return k_2(Json.parseToJsonElement(lexer.source.substring(lexer.currentPosition)))
            .also { lexer.currentPosition = lexer.source.length }
    }

    fun o(isString: Boolean): k_2 = read()

    fun n(): k_2 = read()

    suspend fun f(scope: C7.b_2): k_2 = read()

    companion object {
        @JvmStatic
        fun f(reader: a_2, scope: Any?, completion: kotlin.coroutines.Continuation<*>): Any? = reader.read()
    }
}

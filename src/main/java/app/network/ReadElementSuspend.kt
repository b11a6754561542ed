package app.network

import androidx.appcompat.widget.a_2
import C7.b_2
import app.json.k_2
import Y3.m

class ReadElementSuspend (
    val jsonReader: a_2
) {

    suspend fun read(scope: b_2) : k_2 {
        val token = (jsonReader.x as m).D()
        // Choose how to read the element from the lexer's next token code
        return when (token.toInt()) {
            // Codes 1 and 0 differ only in the flag passed to o. Any unlisted code goes to m.y
            // with an error message.
            1 -> jsonReader.o(true)
            0 -> jsonReader.o(false)
            6 -> jsonReader.f(scope)
            8 -> jsonReader.n()
            else -> m.y(jsonReader.x as m, "Can't begin reading element, unexpected token")
        }
    }

}

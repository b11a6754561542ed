/*
 * Hands a streaming decode over to kotlinx-serialization: a library Json is rebuilt on each call
 * from the app Json's configuration, the rest of the lexer's source is decoded in one go, and the
 * lexer is then moved to the end.
 */
package app.network

import app.json.Json
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import lexer.JsonLexer
import kotlinx.serialization.json.Json as KJson

/** Decodes from [lexer] in [mode] (1: object) for a value described by [descriptor]. */
class StreamingDecoder(
    @JvmField val json: Json, @JvmField val mode: Int, @JvmField val lexer: JsonLexer, @JvmField val descriptor: SerialDescriptor,
)

object Decoding {
    /** Hands the rest of the input on to kotlinx-serialization, under the Json's configuration. */
    @JvmStatic
    fun decodeSerializableValue(decoder: StreamingDecoder, deserializer: DeserializationStrategy<Any?>): Any? {
        val c = decoder.json.configuration
        val json = KJson {
            encodeDefaults = c.encodeDefaults; ignoreUnknownKeys = c.ignoreUnknownKeys; isLenient = c.isLenient
            allowStructuredMapKeys = c.allowStructuredMapKeys; prettyPrint = c.prettyPrint; explicitNulls = c.explicitNulls
            // The library rejects a custom indent when prettyPrint is off, so the indent is copied
            // only when it is on.
            if (c.prettyPrint) prettyPrintIndent = c.prettyPrintIndent
            coerceInputValues = c.coerceInputValues; useArrayPolymorphism = c.useArrayPolymorphism
            classDiscriminator = c.classDiscriminator; allowSpecialFloatingPointValues = c.allowSpecialFloatingPointValues
            useAlternativeNames = c.useAlternativeNames
        }
        val lexer = decoder.lexer
        // Example: a source of length 20 at position 8 decodes characters 8 to 19, then the
        // position becomes 20; if decoding throws, the position stays put.
        return json.decodeFromString(deserializer, lexer.source.substring(lexer.currentPosition))
            .also { lexer.currentPosition = lexer.source.length }
    }
}

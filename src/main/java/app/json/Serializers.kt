/*
 * Adapts kotlinx-serialization's JSON tree deserializers to the app's Serializer type: each object
 * delegates every decode call to a library serializer whose type is widened to Any?. It also
 * supplies the null serializer through a lambda and keeps a plain record of Json options.
 */
package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull as KJsonNull
import kotlinx.serialization.json.JsonPrimitive as KJsonPrimitive
import kotlinx.serialization.json.JsonElement as KJsonElement
import serialization.Serializer

/**
 * The cast cannot fail at runtime, because the library interface is covariant in its type;
 * decoding itself is unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> any(s: DeserializationStrategy<T>) = s as DeserializationStrategy<Any?>

object ArraySerializer : Serializer, DeserializationStrategy<Any?> by any(JsonArray.serializer())
object ElementSerializer : Serializer, DeserializationStrategy<Any?> by any(KJsonElement.serializer())
/**
 * Literal and primitive share JsonPrimitive's serializer, so both accept exactly the same input.
 */
object LiteralSerializer : Serializer, DeserializationStrategy<Any?> by any(KJsonPrimitive.serializer())
object PrimitiveSerializer : Serializer, DeserializationStrategy<Any?> by any(KJsonPrimitive.serializer())
object JsonNullSerializer : Serializer, DeserializationStrategy<Any?> by any(KJsonNull.serializer())

object SerializerSuppliers {
    @JvmField
    val JSON_NULL: () -> Any? = { JsonNullSerializer }
}

/** A JSON element read by the tree reader. */
class k_2(val element: KJsonElement) : JsonElement()

class JsonConfiguration(
    val encodeDefaults: Boolean, val ignoreUnknownKeys: Boolean, val isLenient: Boolean,
    val allowStructuredMapKeys: Boolean, val prettyPrint: Boolean, val explicitNulls: Boolean,
    val prettyPrintIndent: String, val coerceInputValues: Boolean, val useArrayPolymorphism: Boolean,
    val classDiscriminator: String, val allowSpecialFloatingPointValues: Boolean, val useAlternativeNames: Boolean,
)

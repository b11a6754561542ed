/*
 * A kotlinx.serialization deserialization strategy that produces a value of any type, possibly
 * null.
 */
package serialization

import kotlinx.serialization.DeserializationStrategy

interface Serializer : DeserializationStrategy<Any?>

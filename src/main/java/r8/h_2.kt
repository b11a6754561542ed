/*
 * Lets code refer to kotlinx.serialization's JsonDecoder by the alias h_2.
 */
package r8

typealias h_2 = kotlinx.serialization.json.JsonDecoder

/*
 * Gives kotlinx.serialization's Decoder the short name b_2 in this package.
 */
package o8

typealias b_2 = kotlinx.serialization.encoding.Decoder

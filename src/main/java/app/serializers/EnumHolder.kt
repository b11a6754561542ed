/*
 * Holds an array of enum constants, stored as it was passed.
 */
package app.serializers

class EnumHolder(@JvmField val values: Array<out Enum<*>>)

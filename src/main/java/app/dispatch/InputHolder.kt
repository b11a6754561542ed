/*
 * Holds one untyped view reference, exposed to Java as a plain field.
 */
package app.dispatch

class InputHolder(@JvmField val view: Any?)

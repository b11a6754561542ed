/*
 * Holds onValueChange, a one-argument callback that returns a value.
 */
package app.textinput

class HomeHolder(@JvmField val onValueChange: (Any?) -> Any?)

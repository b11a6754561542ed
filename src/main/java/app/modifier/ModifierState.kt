/*
 * Empty open base for the state a ModifierHolder keeps.
 */
package app.modifier

open class ModifierState

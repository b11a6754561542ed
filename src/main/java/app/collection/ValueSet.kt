/*
 * A HashSet of nullable values of any type, under its own name.
 */
package app.collection

class ValueSet : HashSet<Any?>()

/*
 * An open class with no members, which subclasses may extend.
 */
package O

open class d_2

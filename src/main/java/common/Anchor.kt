/*
 * An empty open class with no members, which other classes can extend.
 */
package common

open class Anchor

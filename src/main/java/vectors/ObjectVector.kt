/*
 * Holds an object array and a size; the size is stored apart from the array, so the two are not
 * tied together.
 */
package vectors

class ObjectVector(@JvmField val content: Array<Any?>, @JvmField val size: Int)

/*
 * By default, currentTimeMillis reads the system wall clock; implementers may override it.
 */
package time

interface Clock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

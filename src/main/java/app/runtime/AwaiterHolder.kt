/*
 * Holds an awaiter list and a separate lock object, both fixed references.
 */
package app.runtime

class AwaiterHolder {
    @JvmField val lock = Any()
    @JvmField val awaiters: MutableList<Awaiter> = ArrayList()
}

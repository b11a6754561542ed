/*
 * Holds a lock, an optional close cause and a mutable shutdown state that starts at Idle.
 */
package app.runtime

class ShutdownHolder {
    class State(@JvmField var value: ShutdownState) {
        fun update(newValue: ShutdownState) {
            value = newValue
        }
    }

    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = State(ShutdownState.Idle)
}

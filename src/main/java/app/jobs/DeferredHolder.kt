/*
 * Exposes a completed result as an untyped value through getCompleted.
 */
package app.jobs

interface DeferredHolder {
    fun getCompleted(): Any?
}

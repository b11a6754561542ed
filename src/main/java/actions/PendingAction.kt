/*
 * Pairs a deferred action with a triggered flag that starts out false.
 */
package actions

class PendingAction(@JvmField val action: () -> Any?) {
    @JvmField
    var triggered = false
}

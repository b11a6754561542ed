/*
 * Declared order fixes the ordinals: ShutDown 0, ShuttingDown 1, Inactive 2, Idle 3.
 */
package app.runtime

enum class ShutdownState { ShutDown, ShuttingDown, Inactive, Idle }

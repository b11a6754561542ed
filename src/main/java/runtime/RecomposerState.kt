/*
 * The recomposer's lifecycle states; FrameClockHolder's state starts at Inactive.
 */
package runtime

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

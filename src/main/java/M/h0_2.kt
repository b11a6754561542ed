package M

/** Recomposer states, in order. */
enum class h0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

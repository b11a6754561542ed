package app.account.callbacks

/** The order list's status filter. */
enum class OrderFilter { ALL, PROCEEDING, CANCELED }

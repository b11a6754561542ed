package H7

/** Coroutine markers. */
enum class a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }

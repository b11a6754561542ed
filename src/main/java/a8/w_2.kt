package a8

/** A coroutine scope. */
interface w_2 : kotlinx.coroutines.CoroutineScope

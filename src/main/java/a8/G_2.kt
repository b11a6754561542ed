/*
 * Exposes kotlinx Dispatchers.IO as b, the dispatcher meant for blocking work.
 */
package a8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object G_2 {
    /** Dispatchers.IO. */
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}

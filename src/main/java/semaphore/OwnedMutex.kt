package semaphore

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A mutex that records its owner; it hands on to kotlinx's Mutex. */
class OwnedMutex(private val mutex: Mutex = Mutex()) {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun release(owner: Any?) = mutex.unlock(owner)

    companion object {
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnedMutex, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedMutex::class.java, Any::class.java, "owner")
    }
}

/** A coroutine waiting for the lock on behalf of [lockOwner]. */
class OwnerWaiter(val lockOwner: Any?)

/** A segment of a semaphore's waiter queue, linked to the one before. */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)

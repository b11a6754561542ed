/*
 * Cancellation callback for an OwnedMutex waiter. Kind 0 releases the waiter's lock owner; any
 * other kind first stores that owner through ownerUpdater, then releases it.
 */
package semaphore

class CancellationHandler(
    val owner: OwnedMutex,
    val waiter: OwnerWaiter,
    val kind: Int
) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> owner.release(waiter.lockOwner)
            else -> {
                OwnedMutex.ownerUpdater.set(owner, waiter.lockOwner)
                owner.release(waiter.lockOwner)
            }
        }
    }
}

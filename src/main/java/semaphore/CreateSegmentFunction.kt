/*
 * Builds a SemaphoreSegment from an id and the previous segment, passing 0 as the last argument;
 * INSTANCE lets callers share one.
 */
package semaphore

class CreateSegmentFunction: Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        val INSTANCE = CreateSegmentFunction()
    }
}

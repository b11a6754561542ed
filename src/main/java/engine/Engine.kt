package engine

import keys.CacheKey
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadFactory

/** A resource as cached. */
interface StoredResource

interface ReleaseListener

interface ResourceEngine {
    fun onResourceReleased(key: CacheKey, resource: CachedResource)
}

class CachedResource(
    val resource: StoredResource, val isCacheable: Boolean, val isRecyclable: Boolean,
    val key: CacheKey, val listener: ReleaseListener,
)

/** A weak reference to an active resource, keeping what is needed to cache it again. */
class ResourceReference(
    @JvmField val key: CacheKey, referent: CachedResource, queue: ReferenceQueue<in Any>?, @JvmField val isCacheable: Boolean,
) : WeakReference<CachedResource>(referent, queue) {
    @JvmField
    var resource: StoredResource? = if (isCacheable) referent.resource else null
}

/** Background threads for resource clean-up. */
class ResourceThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, "glide-active-resources").apply { priority = Thread.MIN_PRIORITY }
}

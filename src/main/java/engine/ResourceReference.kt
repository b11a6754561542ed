package engine

import keys.CacheKey
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class ResourceReference(
    @JvmField val key: CacheKey,
    referent: CachedResource,
    queue: ReferenceQueue<in Any>?,
    @JvmField val isCacheable: Boolean,
) : WeakReference<Any>(referent, queue) {
    @JvmField
    var resource: StoredResource? = if (isCacheable) referent.resource else null
}

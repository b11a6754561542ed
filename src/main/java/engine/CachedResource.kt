package engine

import keys.CacheKey

class CachedResource(
    val resource: StoredResource,
    val isCacheable: Boolean,
    val isRecyclable: Boolean,
    val key: CacheKey,
    val listener: ReleaseListener,
)

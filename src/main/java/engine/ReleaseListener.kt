package engine

import keys.CacheKey

interface ReleaseListener {
    fun onResourceReleased(key: CacheKey, resource: CachedResource)
}

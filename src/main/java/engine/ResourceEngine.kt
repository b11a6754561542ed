package engine

import keys.CacheKey

open class ResourceEngine : ReleaseListener {
    override fun onResourceReleased(key: CacheKey, resource: CachedResource) {}
}

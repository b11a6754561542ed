package keys

interface CacheKey

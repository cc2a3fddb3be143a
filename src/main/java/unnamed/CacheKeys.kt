package unnamed

/** Makes the keys of cached images. */
interface CacheKeys

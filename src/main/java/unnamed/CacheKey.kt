package unnamed

/** A key of a cached entry. */
interface CacheKey {
    val name: String
}

/** The key of an entry in the staging cache. */
data class StagingKey(override val name: String) : CacheKey

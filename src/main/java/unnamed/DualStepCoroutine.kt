package unnamed

/**
 * Runs one of two loads of [fetcher]: the loader for variant 0, the ad cache otherwise.
 */
class DualStepCoroutine(
    private val fetcher: StateFetcher,
    private val variant: Byte,
) {
    suspend fun invoke(): Any? {
        // Any nonzero variant, not only 1, selects the ad cache.
        return if (variant.toInt() == 0) {
            fetcher.remoteSource.load()
        } else {
            fetcher.adCache.loadCacheState()
        }
    }
}

package unnamed

/**
 * Hands every repository update to [SupportViewModel]. Collecting never completes.
 */
internal suspend fun SupportViewModel.observeRepository() {
    repository.updates.collect { onRepositoryUpdate(it) }
}

/**
 * Shows the cached snapshot, if there is one, ends the cache loading state and
 * refreshes when the snapshot is missing or stale.
 */
internal suspend fun SupportViewModel.loadCached() {
    val cached = cache.read(cacheKey)
    if (cached != null) {
        applyCached(cached)
    }
    // Cleared whether or not a snapshot existed, and before the refresh, so cached content shows
    // while refreshing.
    state.value = state.value.copy(isLoadingCache = false)
    // A snapshot older than 15 minutes is refreshed.
    if (cached == null || System.currentTimeMillis() - cached.savedAt >= 900_000L) {
        refresh()
    }
}

/**
 * Forces the repository to reload.
 */
internal suspend fun SupportViewModel.forceRefresh() {
    repository.refresh(true)
}

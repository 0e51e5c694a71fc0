package unnamed

/** AppViewModel's name for the network status flows it reads `isOnline` from. */
typealias ConnectionFlow = NetworkStatusFlows

/** AppViewModel's name for the booth policy store (install id, its preferences, cached policy per org). */
typealias QrPrefs = BoothPolicyRepository

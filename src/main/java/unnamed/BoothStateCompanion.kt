package unnamed

/** BoothState's companion object (the enum's static `Companion`); its callers only null-check it. */
class BoothStateCompanion

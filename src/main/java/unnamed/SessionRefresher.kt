package unnamed

/** The app's session refresher (the Hilt entry point's `sessionRefresher()`). */
typealias SessionRefresher = SingleFlightRefresher

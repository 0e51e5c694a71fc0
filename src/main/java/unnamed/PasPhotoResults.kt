package unnamed

/** What the pas photo access check ([PasPhotoAccessResolver]) settles on; [AccessCheckError] is its failed check. */
interface AccessCheckState

/** Where a pas photo capture was saved ([PathSuccess]). */
interface PathResult

package unnamed

/**
 * What a history media refresh did: [sessionsChecked] rows read, [changed] sessions that became
 * listed (their media found), [hidden] sessions hidden (no media left), [eventsUpdated] session
 * rows written.
 */
data class ListUtils2Result(
    val sessionsChecked: Int,
    val changed: Int,
    val hidden: Int,
    val eventsUpdated: Int,
)

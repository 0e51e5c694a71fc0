/*
 * Maps a plan name to a dashboard level; parse() passes the string, which may be null, to
 * PlanParser.parse.
 */
package unnamed

/** Which web dashboard a plan opens: none, the standard one, the advanced one, or the gallery. */
enum class WebDashboardAccess {
    NONE,
    STANDARD,
    ADVANCED,
    GALLERY;

    companion object {
        @JvmStatic
        fun parse(plan: String?): WebDashboardAccess = PlanParser.parse(plan)
    }
}

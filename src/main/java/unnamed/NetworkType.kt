/*
 * These values must stay equal to the strings update writes in NetworkStatusFlows.
 */
package unnamed

/** The link names [NetworkStatusFlows.connectionType] reports, as the diagnostics check compares them. */
object NetworkType {
    const val WIFI = "wifi"
    const val CELLULAR = "cellular"
}

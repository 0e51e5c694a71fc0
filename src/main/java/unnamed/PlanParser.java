/*
 * Maps a plan name to a dashboard access level; null, any other name and any difference in letter
 * case all give NONE.
 */
package unnamed;

public final class PlanParser {

    public static WebDashboardAccess parse(String plan) {
        if (plan == null) return WebDashboardAccess.NONE;
        return switch (plan) {
            case "basic" -> WebDashboardAccess.STANDARD;
            case "pro" -> WebDashboardAccess.ADVANCED;
            case "starter" -> WebDashboardAccess.GALLERY;
            default -> WebDashboardAccess.NONE;
        };
    }
}

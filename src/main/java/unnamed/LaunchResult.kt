package unnamed

/**
 * What opening an outside link or mail app came to (ExternalLinkLauncher.openUrl / sendEmail):
 * the screens show nothing for OPENED, their invalid-link text for INVALID_LINK and their no-app
 * text for NO_COMPATIBLE_APP. Some callers name it OpenResult or LinkResult.
 */
enum class LaunchResult { OPENED, INVALID_LINK, NO_COMPATIBLE_APP }

package unnamed

/**
 * Where a print from the print screen stands, as its progress bar and button show it: Android
 * print spooler states (DefaultSingleton queued, EmptyBaseState sent, EmptyDefaults printing,
 * EmptyStateHolder cancelled), printer SDK states (SdkSubmitted, SdkPrintingState, SdkError,
 * UnknownSdkResult), SingletonHolder completed and FallbackState saved for a manual print.
 */
abstract class AbstractIdentity

package unnamed

/** The diagnostics screen's state: one row per check, and whether a run is under way. */
data class DiagnosticsState(
    @JvmField val items: List<DiagnosticItem>,
    @JvmField val loading: Boolean = false,
)

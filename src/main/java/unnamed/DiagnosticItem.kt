package unnamed

/**
 * One diagnostics row: its id (also the screen's key for the row's icon), title and description,
 * and what its check last reported. The view model names the fields id/title/description; the
 * screen reads the same values as name/label/detail.
 */
data class DiagnosticItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val status: CheckStatus = CheckStatus.PENDING,
    @JvmField val message: String = "",
) {
    @JvmField val name: String = id
    @JvmField val label: String = title
    @JvmField val detail: String = description
}

package com.norvilor.photobooth.domain.printer

object SelphyCassetteCheck {
	/**
	 * Checks run in this order and only the first problem found is reported: unknown cassette,
	 * then unsupported paper, then mismatch.
	 */
	enum class Problem { UNKNOWN_CASSETTE, UNSUPPORTED_PAPER, MISMATCH }

	data class Mismatch(val loaded: CanonicalPaperSize, val requested: CanonicalPaperSize)

	data class Preflight(
		val loaded: CanonicalPaperSize?,
		val requested: CanonicalPaperSize?,
		val problem: Problem? = null,
	)

	private val supportedCassettes = setOf(
		CanonicalPaperSize.PHOTO_4R,
		CanonicalPaperSize.PHOTO_L,
		CanonicalPaperSize.BUSINESS_CARD,
	)

	// Postcard prints on the 4R cassette, so it must not be flagged as a paper
	// mismatch against a loaded 4R cassette.
	private fun cassetteOf(paper: CanonicalPaperSize): CanonicalPaperSize = when (paper) {
		CanonicalPaperSize.POSTCARD_HAGAKI -> CanonicalPaperSize.PHOTO_4R
		else -> paper
	}

	/**
	 * The id is first mapped through FrameCanvasSpec; when that gives null, the raw id is parsed
	 * instead. Null means neither form resolved.
	 */
	private fun requestedPaper(printerPaperSizeId: String?): CanonicalPaperSize? =
		CanonicalPaperSize.fromString(FrameCanvasSpec.printerPaperSizeIdFor(printerPaperSizeId)
			?: printerPaperSizeId)

	// Returns the loaded-vs-requested mismatch only for Selphy/Canon printers whose
	// reported loaded cassette differs from the requested paper's cassette.
	// Null/unknown loaded → no mismatch.
	fun mismatch(caps: PrinterCapabilities?, jobPaperId: String?): Mismatch? {
		if (caps == null) return null
		val model = caps.printerModel
		// The model match is a case-insensitive substring test; any other printer never yields a
		// mismatch.
		if (!model.contains("selphy", ignoreCase = true) &&
			!model.contains("canon", ignoreCase = true)
		) return null
		val loaded = caps.currentPaperSize?.id
			?.let { CanonicalPaperSize.fromString(it) }
			?: return null
		val requested = requestedPaper(jobPaperId) ?: return null
		// Comparing cassettes rather than sizes lets a postcard job pass on a loaded 4R cassette.
		if (cassetteOf(requested) == cassetteOf(loaded)) return null
		return Mismatch(loaded, requested)
	}

	// Validates the physically loaded cassette, not merely the requested output size.
	// If the backend omits the loaded cassette, don't infer it from the requested paper.
	fun preflight(loaded: CanonicalPaperSize?, requestedPaperId: String?): Preflight {
		val requested = requestedPaper(requestedPaperId)
		// A recognised but unsupported loaded size is also reported as UNKNOWN_CASSETTE.
		if (loaded == null || cassetteOf(loaded) !in supportedCassettes) {
			return Preflight(loaded, requested, Problem.UNKNOWN_CASSETTE)
		}
		// A null, blank or CUSTOM_ id (any case) is never unsupported. A non-blank id that fails
		// to resolve is.
		val explicitUnsupported = requestedPaperId?.trim().orEmpty().let { raw ->
			raw.isNotEmpty() &&
				!raw.startsWith("CUSTOM_", ignoreCase = true) &&
				(requested == null || cassetteOf(requested) !in supportedCassettes)
		}
		if (explicitUnsupported) {
			return Preflight(loaded, requested, Problem.UNSUPPORTED_PAPER)
		}
		// An unresolved request that got past the check above causes no mismatch and passes.
		if (requested != null && cassetteOf(requested) != cassetteOf(loaded)) {
			return Preflight(loaded, requested, Problem.MISMATCH)
		}
		return Preflight(loaded, requested)
	}
}

/*
 * Builds a filled storefront vector icon once and caches it, and also holds two static helpers.
 * getStorefront draws the icon as a single path of several subpaths, stores it in cachedStorefront
 * and returns the stored icon on later calls. The error helper runs a block with a throwable and
 * attaches that throwable to anything the block throws. The adapter helper adds one AdapterElement
 * to a visitor.
 */
package unnamed

object StorefrontIcons {
    /**
     * The field is public and writable, and setting it to null makes the next getStorefront call
     * build the icon again.
     */
    @JvmField
    var cachedStorefront: VectorIcon? = null

    @JvmStatic
    fun getStorefront(): VectorIcon {
        val cached = cachedStorefront
        if (cached != null) return cached
        val builder = VectorIconBuilder(
            "Filled.Storefront", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
            false, 96
        )
        val fill = SolidFill(IconColors.FILL)
        // The first subpath traces the outer outline, from the awning edge at (21.9, 8.89) down to
        // the bottom of the body at y 21 and back.
        val p = PathSteps.begin(21.9f, 8.89f, -1.05f, -4.37f)
        p.relativeCurveTo(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f)
        p.horizontalLineTo(5.05f)
        p.curveTo(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f)
        p.lineTo(2.1f, 8.89f)
        p.relativeCurveTo(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f)
        p.curveTo(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f)
        p.verticalLineTo(19.0f)
        p.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        p.horizontalLineToRelative(14.0f)
        p.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        p.verticalLineToRelative(-6.94f)
        p.relativeCurveTo(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f)
        p.curveTo(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f)
        // Each later subpath is closed before the next one starts, and together they outline the
        // inner shapes: the awning panels from right to left, then the body area.
        PathSubpathSteps.closeMoveLineRelative(p, 18.91f, 4.99f, 1.05f, 4.37f)
        p.relativeCurveTo(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f)
        p.curveTo(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f)
        p.relativeCurveTo(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f)
        PathSegmentSteps.lineThenLine(p, 16.98f, 5.0f, 18.91f, 4.99f)
        p.moveTo(13.0f, 5.0f)
        p.horizontalLineToRelative(1.96f)
        p.lineToRelative(0.54f, 4.52f)
        p.relativeCurveTo(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f)
        p.curveTo(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f)
        p.curveTo(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f)
        p.verticalLineTo(5.0f)
        p.close()
        p.moveTo(8.49f, 9.52f)
        p.lineTo(9.04f, 5.0f)
        p.horizontalLineTo(11.0f)
        p.verticalLineToRelative(4.69f)
        p.curveTo(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f)
        p.relativeCurveTo(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f)
        p.curveTo(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f)
        PathSteps.closeMoveLine(p, 4.04f, 9.36f, 5.05f, 5.0f)
        p.horizontalLineToRelative(1.97f)
        p.lineTo(6.44f, 9.86f)
        p.curveTo(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f)
        p.relativeCurveTo(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f)
        p.curveTo(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f)
        // The last subpath is the lower body panel, from about y 13 down to 19, between x 5 and
        // 19.
        PathSegmentSteps.closeMoveVertical(p, 5.0f, 19.0f, -6.03f)
        p.curveTo(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f)
        p.relativeCurveTo(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f)
        p.relativeCurveTo(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f)
        p.relativeCurveTo(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f)
        p.relativeCurveTo(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f)
        p.relativeCurveTo(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f)
        p.relativeCurveTo(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f)
        p.relativeCurveTo(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f)
        p.verticalLineTo(19.0f)
        p.horizontalLineTo(5.0f)
        p.close()
        // All subpaths go in as one path node list that shares the single fill.
        VectorIconBuilder.addFilledPath(builder, p.nodes, 0, fill)
        val icon = builder.build()
        // The icon is stored before it is returned, so every later call skips the path building.
        cachedStorefront = icon
        return icon
    }

    /**
     * Runs block on errorHandler with error. If the block throws a different throwable, the
     * original error is attached to it as suppressed, so neither is lost. A null error, or a
     * rethrow of the same object, attaches nothing, since a throwable cannot suppress itself.
     */
    @JvmStatic
    suspend fun `invoke$errorCallback`(
        errorHandler: ThrowingEmitter,
        block: suspend ThrowingEmitter.(Throwable?) -> Unit,
        error: Throwable?
    ) {
        try {
            errorHandler.block(error)
        } catch (e: Throwable) {
            if (error !== null && error !== e) {
                ExceptionUtils.addSuppressed(e, error)
            }
            throw e
        }
    }

    /**
     * Returns the visitor combined with one new AdapterElement built from the other four
     * arguments.
     */
    @JvmStatic
    fun `withAdapter$default`(
        visitor: MergeableVisitor,
        source: AdapterSource,
        spec: ItemLayoutSpec,
        scheduler: Scheduler,
        enabled: Boolean
    ): MergeableVisitor {
        return visitor.combineWith(AdapterElement(source, spec, scheduler, enabled))
    }
}

/*
 * Deferred call that stores every argument of MaskRenderer.addCameraTransfer except the composer.
 * When invoked, it replays that call with the supplied composer and recomputed change flags, then
 * returns UnitValue.INSTANCE. The second invoke argument is ignored. All fields are final, so
 * repeated invocations pass identical arguments.
 */
package unnamed;

public final class MaskRenderAction implements BinaryLambda {
    public final Frame frame;
    public final CameraRequest request;
    public final boolean gridPadding;
    public final FrameStyle style;
    public final Density density;
    public final TernaryLambda content;
    public final BinaryLambda leadingContent;
    public final BinaryLambda trailingContent;
    public final boolean drawChecker;
    public final PickerOptions pickerOptions;
    public final CameraPickerIntent position;
    public final Dimen dimen;
    public final ScalerIntent scaler;
    public final ShapeSpec shape;
    public final SquareSnappingAlgorithm squareSnapper;
    public final Layout layout;
    public final InteractionHandle interaction;
    /**
     * Stored change bits. invoke always sets bit 1 before converting them, so a stored 6 is passed
     * to the conversion as 7.
     */
    public final int flag;

    public MaskRenderAction(final Frame frame, final CameraRequest request, final boolean gridPadding, final FrameStyle style, final Density density, final TernaryLambda content, final BinaryLambda leadingContent, final BinaryLambda trailingContent, final boolean drawChecker, final PickerOptions pickerOptions, final CameraPickerIntent position, final Dimen dimen, final ScalerIntent scaler, final ShapeSpec shape, final SquareSnappingAlgorithm squareSnapper, final Layout layout, final InteractionHandle interaction, final int flag) {
        this.frame = frame;
        this.request = request;
        this.gridPadding = gridPadding;
        this.style = style;
        this.density = density;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.drawChecker = drawChecker;
        this.pickerOptions = pickerOptions;
        this.position = position;
        this.dimen = dimen;
        this.scaler = scaler;
        this.shape = shape;
        this.squareSnapper = squareSnapper;
        this.layout = layout;
        this.interaction = interaction;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException.
        final UiComposer composer = (UiComposer) object;
        final int changed = RecomposeFlags.changedFlags(this.flag | 1);
        // The arguments follow the constructor order, with the composer and converted flags
        // appended last.
        MaskRenderer.addCameraTransfer(
                this.frame,
                this.request,
                this.gridPadding,
                this.style,
                this.density,
                this.content,
                this.leadingContent,
                this.trailingContent,
                this.drawChecker,
                this.pickerOptions,
                this.position,
                this.dimen,
                this.scaler,
                this.shape,
                this.squareSnapper,
                this.layout,
                this.interaction,
                composer,
                changed
        );
        return UnitValue.INSTANCE;
    }
}

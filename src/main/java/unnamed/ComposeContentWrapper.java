/*
 * Restart lambda that calls ComposeContent.render again with the arguments captured at the
 * original call, using the Composer it is given.
 */
package unnamed;

public final class ComposeContentWrapper implements BinaryLambda {
    public final BinaryLambda $content;
    /**
     * Change bits from the first call; they are reused on every restart instead of the Integer
     * passed to invoke.
     */
    public final int $changed;
    public final ComposableLambdaImpl $contentState;
    public final FeatureFlags3 $modifier;
    public final Function0 $onAction;
    public final MergeableVisitor $scope;
    public final ContentCallback $showVfxInput;
    public final CardShape $theme;
    public final ComposableLambdaImpl $uiState;

    public ComposeContentWrapper(Function0 onAction, ComposableLambdaImpl uiState, MergeableVisitor scope, BinaryLambda content, CardShape theme, ContentCallback showVfxInput, FeatureFlags3 modifier, ComposableLambdaImpl contentState, int changed) {
        this.$onAction = onAction;
        this.$uiState = uiState;
        this.$scope = scope;
        this.$content = content;
        this.$theme = theme;
        this.$showVfxInput = showVfxInput;
        this.$modifier = modifier;
        this.$contentState = contentState;
        this.$changed = changed;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the captured bits before BitFlags.updateChangedFlags converts them
        // for this call.
        ComposeContent.render$components_migrated_listenableBundledVersionDebug(this.$onAction, this.$uiState, this.$scope, this.$content, this.$theme, this.$showVfxInput, this.$modifier, this.$contentState, composer, BitFlags.updateChangedFlags(this.$changed | 1));
        return UnitValue.INSTANCE;
    }
}

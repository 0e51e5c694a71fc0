/*
 * Emits one layout node for a composable surface. It chains the stored modifier with base
 * elements, resolves the spacing and the elevation in pixels, and decorates the chain with the
 * shape, border and elevation. It then attaches the input handler, creates or reuses a node, sets
 * its measure policy, locals, key hash and modifier, and composes action inside it. Both branches
 * run the same steps and differ only in the handler and in the callback's function type. When the
 * composer reports nothing to do, the group is skipped and no node is touched.
 */
package unnamed;

// Lambda for content drawing; case 0 wraps a clickable node, the other case a toggleable one
public final class ContentDrawLambda implements BinaryLambda
{
    public final MergeableVisitor modifier;
    public final ActionCallback scope;
    public final CardShape density;
    public final long packedSize;
    public final float spacingDp;
    public final BorderSpec shape;
    public final boolean clipToBounds;
    public final boolean enabled;
    /**
     * Function0 when caseIndex is 0 and Function1 otherwise. invoke casts it, so a callback of the
     * wrong arity throws ClassCastException.
     */
    public final Function12 callback;
    /**
     * Converted to pixels with the Density read from the composition on each run.
     */
    public final float elevationDp;
    public final ComposableLambdaImpl action;

    public final int caseIndex;

    public ContentDrawLambda(final MergeableVisitor modifier, final ActionCallback scope, final CardShape density, final long packedSize, final float spacingDp, final BorderSpec shape, final boolean clipToBounds, final boolean enabled, final Function12 callback, final float elevationDp, final ComposableLambdaImpl action, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.scope = scope;
        this.density = density;
        this.packedSize = packedSize;
        this.spacingDp = spacingDp;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
        this.enabled = enabled;
        this.callback = callback;
        this.elevationDp = elevationDp;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object value, final Object changedValue)
    {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        final ServiceLocatorSupplier nodeFactory = LayoutNodes.FACTORY;
        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ComposableLambdaImpl action = this.action;
        float elevationDp = this.elevationDp;
        Function12 callback = this.callback;
        float spacingDp = this.spacingDp;
        long packedSize = this.packedSize;
        MergeableVisitor modifier = this.modifier;

        switch (caseIndex)
        {
            case 0:
            {
                Function0 content = (Function0) callback;

                final Composer composer = (Composer) value;
                final int changed = (Integer) changedValue;
                // needsCompose is false only when the two low bits of changed equal 2, for example
                // changed 2 or 6. Values 0, 1 and 3 make it true, and the lowest bit is passed on
                // separately.
                final boolean needsCompose = (changed & 3) != 2;
                final int flags = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, needsCompose))
                {
                    CallbackAdapter scheme = CallbackAdapters.DEFAULT;
                    final MergeableVisitor base = modifier.combineWith(BaseModifierElement.INSTANCE);
                    // The local behind this key is read twice below, each time only to throw if it
                    // holds null.
                    final CacheEntry cacheKey = SelectionKey.LOCAL;
                    ((SpanSpec) composerImpl.consume(cacheKey)).getClass();
                    final MergeableVisitor combined = base.combineWith(companion);
                    final long spacing = SurfaceHelper.resolveSpacing(packedSize, spacingDp, composerImpl);
                    final float elevationPx = ((Density) composerImpl.consume(CompositionLocals2.DENSITY)).toPx(elevationDp);
                    final CardShape density = this.density;
                    final MergeableVisitor elevated = SurfaceHelper.decorate(combined, density, spacing, shape, elevationPx);
                    ((SpanSpec) composerImpl.consume(cacheKey)).getClass();
                    // The indication is built from the same CardShape used for the surface
                    // decoration.
                    final IndicationSpec outline = SelectionKey.indication(false, 0L, density, 215);
                    // clipToBounds, scope, enabled and content are passed straight to the
                    // clickable handler, which wraps the decorated chain.
                    final MergeableVisitor drawn = ModifierWrappers.wrap(ClickableModifiers.clickable(elevated, clipToBounds, this.scope, outline, enabled, null, content));
                    final MeasurePolicy policy = ProvidedValue.policyFor(ComposeDefaults.ALIGN_TOP_START, true);
                    // Long.hashCode folds the 64-bit compound key into an int as (int) (v ^ (v >>>
                    // 32)).
                    final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    final CompositionRef compositionRef = composerImpl.currentLocals();
                    // The modifier is materialized, and the locals captured, before the node is
                    // started.
                    final MergeableVisitor laidOut = LayoutHelper.materialize(composerImpl, drawn);
                    CompositionLocals.COMPANION.getClass();
                    // The node must be started before it is created or reused, and its properties
                    // are set only while it is current. endNode closes it after action has
                    // composed the children.
                    composerImpl.startReusableNode();
                    // The factory creates a node only while the composer is inserting new content;
                    // on recomposition the existing node is reused.
                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory);
                    else composerImpl.useNode();
                    // Each setter applies to the current node, and applyPending runs between
                    // setting the key hash and setting the modifier.
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_LOCALS, compositionRef);
                    final Integer boxedHash = hashCode;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_KEY_HASH, boxedHash);
                    ComposeNodeSetters2.applyPending(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, laidOut);
                    // The content composes inside this node with changed flags 0.
                    action.invoke(composerImpl, 0);
                    composerImpl.endNode(true);
                }
                else
                {
                    // Skipping leaves the node emitted by an earlier composition in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                // Same sequence as case 0, except that content is a Function1 and the handler is
                // toggleable instead of clickable.
                Function1 content = (Function1) callback;

                final Composer composer = (Composer) value;
                final int changed = (Integer) changedValue;
                final boolean needsCompose = (changed & 3) != 2;
                final int flags = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, needsCompose))
                {
                    CallbackAdapter scheme = CallbackAdapters.DEFAULT;
                    final MergeableVisitor base = modifier.combineWith(BaseModifierElement.INSTANCE);
                    final CacheEntry cacheKey = SelectionKey.LOCAL;
                    ((SpanSpec) composerImpl.consume(cacheKey)).getClass();
                    final MergeableVisitor combined = base.combineWith(companion);
                    final long spacing = SurfaceHelper.resolveSpacing(packedSize, spacingDp, composerImpl);
                    final float elevationPx = ((Density) composerImpl.consume(CompositionLocals2.DENSITY)).toPx(elevationDp);
                    final CardShape density = this.density;
                    final MergeableVisitor elevated = SurfaceHelper.decorate(combined, density, spacing, shape, elevationPx);
                    ((SpanSpec) composerImpl.consume(cacheKey)).getClass();
                    final IndicationSpec outline = SelectionKey.indication(false, 0L, density, 215);
                    final MergeableVisitor drawn = ModifierWrappers.wrap(ToggleableModifiers.toggleable(elevated, clipToBounds, this.scope, outline, enabled, null, content));
                    final MeasurePolicy policy = ProvidedValue.policyFor(ComposeDefaults.ALIGN_TOP_START, true);
                    final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    final CompositionRef compositionRef = composerImpl.currentLocals();
                    final MergeableVisitor laidOut = LayoutHelper.materialize(composerImpl, drawn);
                    CompositionLocals.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory);
                    else composerImpl.useNode();
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_LOCALS, compositionRef);
                    final Integer boxedHash = hashCode;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_KEY_HASH, boxedHash);
                    ComposeNodeSetters2.applyPending(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, laidOut);
                    action.invoke(composerImpl, 0);
                    composerImpl.endNode(true);
                }
                else
                {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

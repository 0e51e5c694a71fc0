/*
 * Dispatches one two-argument invoke to one of many unrelated bodies, picked by an index fixed at
 * construction. Most low cases are composable content blocks: they take a Composer and a
 * changed-bits Integer, then either emit text, an icon or a row, or skip their group, and return
 * UnitValue. Other cases apply a value to a LayoutNodes node, fold one element into a
 * CoroutineContext, build transition or animation specs, pack screen state into a list for saving,
 * or cancel a DataStore job. Each case casts both arguments to the types it expects, so a caller
 * must pair the index with matching arguments or get a ClassCastException.
 */
package unnamed;

import io.ktor.http.cio.ConnectionOptions;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class ComposeActionLambda implements BinaryLambda {
    /**
     * Set once by the constructor and read on every invoke. Values 0 to 28 select a body; any
     * other value falls to the default branch, which returns UnitValue and does nothing with its
     * arguments.
     */
    public final int caseIndex;

    /**
     * The first argument is discarded, so this overload builds the same object as the
     * single-argument constructor.
     */
    public ComposeActionLambda(int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public ComposeActionLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer it = (Composer) obj;
                int changed = (Integer) obj2;
                // Bits 0 and 1 of changed decide whether the content may be skipped, and shouldRun
                // is false only when they equal 2. For example, changed 2 gives shouldRun false
                // and forceFlag 0, while changed 3 gives shouldRun true and forceFlag 1. Every
                // composable case below computes the same pair.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it;
                // When shouldExecute returns false, the whole group is passed over with
                // skipToGroupEnd. Both branches then return UnitValue.
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Emits a fixed label with every optional styling slot left at zero or null.
                    TextComposables.text("Kelola akses", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer it2 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it2;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    TextComposables.text("Aktifkan acara", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer it3 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it3;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    TextComposables.text("Arsipkan acara", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer it4 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it4;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    TextComposables.text("Kembali ke editor untuk menyimpan atau lanjut tanpa perubahan ini.", null, 0L,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer it5 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it5;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Reads the shared cache first, so the paths below are built only while the
                    // cache field is null, and later compositions reuse the stored VectorIcon.
                    VectorIcon celebration = RoundedIconCache.celebration;
                    // Builds and caches the celebration icon on first use
                    if (celebration == null) {
                        // Declares a 24 by 24 icon, and every coordinate below lies in that
                        // 24-unit space.
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Celebration", 24.0f, 24.0f, 24.0f,
                                24.0f, 0L, 0, false, 96);
                        int defaultFillType = PathFillTypes.DEFAULT;
                        long fillColor;
                        // fillColor is captured here so that the four later SolidColor fills use
                        // the same default colour as the first path.
                        SolidColor solidColor = new SolidColor(fillColor = ColorValues.DEFAULT_COLOR);
                        // The first path is written as an explicit node list: an absolute move,
                        // relative lines and curves, one absolute curve back to the start point,
                        // then a close.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(3.99f, 21.29f));
                        arrayList.add(new RelativeLineTo(9.04f, -3.23f));
                        arrayList.add(new RelativeCurveTo(1.38f, -0.49f, 1.78f, -2.26f, 0.74f, -3.3f));
                        arrayList.add(new RelativeLineTo(-4.53f, -4.53f));
                        arrayList.add(new RelativeCurveTo(-1.04f, -1.04f, -2.8f, -0.64f, -3.3f, 0.74f));
                        arrayList.add(new RelativeLineTo(-3.23f, 9.04f));
                        arrayList.add(new CurveToSegment(2.43f, 20.81f, 3.19f, 21.57f, 3.99f, 21.29f));
                        arrayList.add(ClosePath.INSTANCE);
                        // Each addPath appends one path with its own SolidColor fill, and the five
                        // calls store the paths in this order. The other four paths come from a
                        // PathBuilder whose collected nodes are read from its nodes field.
                        VectorIconBuilder.addPath(builder, arrayList, 0, solidColor);
                        SolidColor solidColor2 = new SolidColor(fillColor);
                        PathBuilder m = PathBuilders.startRelativeLine(15.06f, 12.0f, 5.06f, -5.06f);
                        m.relativeCurveTo(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f);
                        m.lineTo(21.95f, 7.0f);
                        m.relativeCurveTo(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                        m.reflectiveCurveToRelative(0.0f, 0.0f);
                        m.relativeCurveTo(0.29f, -0.29f, 0.29f, -0.77f, 0.0f, -1.06f);
                        m.reflectiveCurveToRelative(-0.06f, -0.06f);
                        m.relativeCurveTo(-1.07f, -1.07f, -2.82f, -1.07f, -3.89f, 0.0f);
                        m.lineTo(14.0f, 10.94f);
                        m.relativeCurveTo(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                        m.reflectiveCurveToRelative(0.0f, 0.0f);
                        m.curveTo(14.29f, 12.29f, 14.77f, 12.29f, 15.06f, 12.0f);
                        m.close();
                        VectorIconBuilder.addPath(builder, m.nodes, 0, solidColor2);
                        SolidColor solidColor3 = new SolidColor(fillColor);
                        PathBuilder m2 = PathBuilders.startLine(10.06f, 6.88f, 10.0f, 6.94f);
                        m2.curveTo(9.71f, 7.23f, 9.71f, 7.71f, 10.0f, 8.0f);
                        m2.reflectiveCurveToRelative(0.0f, 0.0f);
                        m2.relativeCurveTo(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                        m2.reflectiveCurveToRelative(0.06f, -0.06f);
                        m2.relativeCurveTo(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f);
                        m2.lineTo(11.07f, 4.0f);
                        m2.curveTo(10.77f, 3.7f, 10.29f, 3.7f, 10.0f, 4.0f);
                        m2.reflectiveCurveToRelative(0.0f, 0.0f);
                        m2.relativeCurveTo(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                        m2.reflectiveCurveToRelative(0.06f, 0.06f);
                        m2.curveTo(10.54f, 5.6f, 10.54f, 6.4f, 10.06f, 6.88f);
                        m2.close();
                        VectorIconBuilder.addPath(builder, m2.nodes, 0, solidColor3);
                        SolidColor solidColor4 = new SolidColor(fillColor);
                        PathBuilder m3 = PathBuilders.startLine(17.06f, 11.88f, 16.0f, 12.94f);
                        m3.relativeCurveTo(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                        m3.reflectiveCurveToRelative(0.0f, 0.0f);
                        m3.relativeCurveTo(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                        m3.reflectiveCurveToRelative(1.06f, -1.06f);
                        m3.relativeCurveTo(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f);
                        m3.reflectiveCurveToRelative(1.08f, 1.08f);
                        m3.relativeCurveTo(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                        m3.reflectiveCurveToRelative(0.0f, 0.0f);
                        m3.relativeCurveTo(0.29f, -0.29f, 0.29f, -0.77f, 0.0f, -1.06f);
                        m3.reflectiveCurveToRelative(-1.08f, -1.08f);
                        m3.curveTo(19.87f, 10.81f, 18.13f, 10.81f, 17.06f, 11.88f);
                        m3.close();
                        VectorIconBuilder.addPath(builder, m3.nodes, 0, solidColor4);
                        SolidColor solidColor5 = new SolidColor(fillColor);
                        PathBuilder m4 = PathBuilders.startLine(15.06f, 5.88f, 12.0f, 8.94f);
                        m4.relativeCurveTo(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                        m4.reflectiveCurveToRelative(0.0f, 0.0f);
                        m4.relativeCurveTo(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                        m4.reflectiveCurveToRelative(3.06f, -3.06f);
                        m4.relativeCurveTo(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f);
                        m4.reflectiveCurveToRelative(-1.06f, -1.06f);
                        m4.relativeCurveTo(-0.29f, -0.29f, -0.77f, -0.29f, -1.06f, 0.0f);
                        m4.reflectiveCurveToRelative(0.0f, 0.0f);
                        m4.relativeCurveTo(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                        m4.reflectiveCurveToRelative(1.06f, 1.06f);
                        m4.curveTo(15.54f, 4.6f, 15.54f, 5.4f, 15.06f, 5.88f);
                        m4.close();
                        VectorIconBuilder.addPath(builder, m4.nodes, 0, solidColor5);
                        // build() runs only after all five paths are added. Storing the result in
                        // the cache makes the null check above fail on the next call, so the paths
                        // are not rebuilt.
                        celebration = builder.build();
                        RoundedIconCache.celebration = celebration;
                    }
                    // Reached both on the first build and on the cached path. It passes the icon
                    // to the button and leaves the other options at null or zero.
                    ShowIconButtonHolder.showIconButton(celebration, null, 0L, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer it6 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it6;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Unlike the other text cases, this one fills the weight slot with
                    // FontWeights.HEADING and passes different flag integers alongside it.
                    TextComposables.text("Siap jadi cerita nyata?", null, 0L, 0L, FontWeights.HEADING, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer it7 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it7;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Builds the row's measure policy from spacing and alignment parameters before
                    // the node exists. The SetMeasurePolicy setter further down installs it on the
                    // node.
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.measurePolicy(
                            new ButtonDefaultsParams(16.0f, true, new ColorParams(26)), ComposeDefaults.COLUMN_ALIGNMENT,
                            composer, 6);
                    // The composite key hash is derived from the composer's composition id, and
                    // the SetCompositeKeyHash setter later stores it on the node.
                    int compositeKeyHash = Long.hashCode(composer.compositionId);
                    CompositionRef currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    MergeableVisitor materialize = LayoutHelper.materialize(composer, companion);
                    CompositionLocals.INSTANCE.getClass();
                    // Opens the node's group. A new node is created from LayoutNodes.CONSTRUCTOR
                    // while the composer is inserting; otherwise the existing node is reused. The
                    // setters below write to whichever node this step leaves current, so they must
                    // follow it.
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetMeasurePolicy, rowMeasurePolicy);
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetCompositionLocals, currentCompositionLocalScope);
                    Integer keyHash = compositeKeyHash;
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
                    // flush is called after the key hash is set and before the modifier is set.
                    // Keep that position when adding setters.
                    ComposeNodeSetters2.flush(composer);
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.SetModifier, materialize);
                    // Children are emitted inside the open node: first a full-width spacer 150
                    // units tall, then two texts.
                    Drawables.Spacer(6, composer, BorderColors.height(BorderColors.fillMaxWidth(companion, 1.0f), 150.0f));
                    CacheEntry settingsKey = ColorKt.key;
                    // Both texts take their colour from the settings consumed under ColorKt.key.
                    // The first uses primaryText and the second uses secondaryText.
                    TextComposables.text("Buka acara, bagikan QR, lalu kumpulkan foto dan ucapan tamu dalam album pasangan.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((SettingsHolder) composer.consume(settingsKey)).themeColors.primaryText, composer, 6, 0,
                            131070);
                    TextComposables.text("Kelola akses Plus di dashboard. Setelah selesai, kembali ke Studio lalu ketuk Perbarui.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((SettingsHolder) composer.consume(settingsKey)).themeColors.secondaryText, composer, 6, 0,
                            131070);
                    // end(true) closes the node group opened by startReplaceGroup, and it has to
                    // come after every child emitted into that node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer it8 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) it8;
                if (!composer.shouldExecute(forceFlag, shouldRun)) {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Casts the first argument to LayoutNodes and hands it the new modifier through
                // setModifier.
                CompositionLocals compositionLocals = (CompositionLocals) obj;
                MergeableVisitor modifier = (MergeableVisitor) obj2;
                ((LayoutNodes) compositionLocals).setModifier(modifier);
                return UnitValue.INSTANCE;
            }
            case 9: {
                CompositionLocals compositionLocals2 = (CompositionLocals) obj;
                // Stores the owner on the node. It then reads density, layout direction and view
                // configuration from the owner through lookupImpl, so the owner must also be a
                // CompositionRef or the casts fail.
                Owner owner = (Owner) obj2;
                LayoutNodes layoutNode = (LayoutNodes) compositionLocals2;
                layoutNode.owner = owner;
                ProcessingScope modifierState = layoutNode.modifierState;
                CacheEntry densityKey = CompositionLocals2.DENSITY;
                CompositionRef compositionRef = (CompositionRef) owner;
                compositionRef.getClass();
                layoutNode.setDensity((Density) CompositionLocalLookup.lookupImpl(compositionRef, densityKey));
                CacheEntry directionKey = CompositionLocals2.LAYOUT_DIRECTION;
                CompositionRef compositionRef2 = (CompositionRef) owner;
                Easing easing = (Easing) CompositionLocalLookup.lookupImpl(compositionRef2, directionKey);
                // Only a changed layout direction triggers work. Measurements are invalidated, and
                // then either the parent is asked to remeasure or, for a node with no parent, the
                // owner view is invalidated. Finally the layer and every node in the modifier
                // chain, followed from head along child links, are invalidated.
                if (layoutNode.layoutDirection != easing) {
                    layoutNode.layoutDirection = easing;
                    layoutNode.invalidateMeasurements();
                    LayoutNodes parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.requestRemeasure();
                    } else {
                        OwnerView ownerView = layoutNode.ownerView;
                        if (ownerView != null) {
                            ((ViewHost) ownerView).invalidate();
                        }
                    }
                    layoutNode.invalidateLayer();
                    for (ModifierNode2 node = (ModifierNode2) modifierState.head; node != null; node = node.child) {
                        node.invalidate();
                    }
                }
                layoutNode.setViewConfiguration(
                        (FrameMetadata2) CompositionLocalLookup.lookupImpl(compositionRef2, CompositionLocals2.VIEW_CONFIGURATION));
                // Notifies every attached node of kind 32768 below the head that the locals changed
                ModifierNode2 headNode = (ModifierNode2) modifierState.head;
                if ((headNode.aggregateChildMask & 32768) != 0) {
                    for (; headNode != null; headNode = headNode.child) {
                        if ((headNode.kindMask & 32768) != 0) {
                            ModifierNode2 current = headNode;
                            MutableVector mutableVector = null;
                            // Depth-first walk over one matching node and its delegates. current
                            // holds the node in hand, and mutableVector is a stack of pending
                            // nodes that is created only when a second match needs storing.
                            while (current != null) {
                                // A delegating holder has its delegate invalidated at once if that
                                // delegate is attached. If it is not attached, the delegate is
                                // flagged with invalidatePending instead.
                                if (current instanceof DelegatingNodeHolder) {
                                    ModifierNode2 modifierNode2 = current.delegate;
                                    if (modifierNode2.isAttached) {
                                        NodeTreeUtils.invalidateNode(modifierNode2);
                                    } else {
                                        modifierNode2.invalidatePending = true;
                                    }
                                } else if ((current.kindMask & 32768) != 0 && current instanceof FragmentBase) {
                                    // Scans the delegate children. The first match becomes
                                    // current; from the second match on, current and each further
                                    // match are pushed onto the stack. For example, with matches
                                    // c1, c2 and c3, current ends null, the stack holds c1, c2,
                                    // c3, and the pop below resumes with c3.
                                    ModifierNode2 child = ((FragmentBase) current).firstChild;
                                    int matched = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kindMask & 32768) != 0) {
                                            if (++matched == 1) {
                                                current = child;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(0, new ModifierNode2[16]);
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current);
                                                    current = null;
                                                }
                                                mutableVector.add(child);
                                            }
                                        }
                                    }
                                    // Exactly one match means the walk continues with that child
                                    // and leaves the stack alone. Zero or several matches fall
                                    // through to pop the next pending node.
                                    if (matched == 1) {
                                        continue;
                                    }
                                }
                                // pop supplies the next pending node, and the walk for this
                                // matching node ends once current comes back null.
                                current = BlockListUtils.pop(mutableVector);
                            }
                        }
                        // Stops the outer loop early once this node's aggregate mask shows that no
                        // node further down the chain carries the bit.
                        if ((headNode.aggregateChildMask & 32768) == 0) {
                            return UnitValue.INSTANCE;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                CompositionLocals compositionLocals3 = (CompositionLocals) obj;
                MeasurePolicy measurePolicy = (MeasurePolicy) obj2;
                ((LayoutNodes) compositionLocals3).setMeasurePolicy(measurePolicy);
                return UnitValue.INSTANCE;
            }
            case 11: {
                CompositionLocals compositionLocals4 = (CompositionLocals) obj;
                ((Integer) obj2).getClass();
                ((LayoutNodes) compositionLocals4).getClass();
                return UnitValue.INSTANCE;
            }
            case 12:
                return ConnectionOptions.a((IntPair2) obj, (Integer) obj2);
            case 13:
                return ((ConnectionOptions.Companion) null).b((Character) obj, (Integer) obj2);
            case 14:
                return ((ConnectionOptions.Companion) null).a((Character) obj, (Integer) obj2);
            case 15: {
                // Folds one element into an accumulated context. The element's key is removed from
                // the accumulated context first, so an existing element with the same key is
                // replaced. If nothing else remains after that, the element alone is the result.
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                KeyedItem keyedItem = (KeyedItem) obj2;
                CoroutineContext result = keyedItem;
                coroutineContext.getClass();
                result.getClass();
                CoroutineContext minusKey = coroutineContext.minusKey(keyedItem.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    // A dispatcher still present under ComposeDefaults.TYPE_3 is lifted out and
                    // placed in the outer CombinedContext. Example: accumulated A and dispatcher
                    // D, adding B, gives Combined(D, Combined(B, A)). Accumulated D alone gives
                    // Combined(D, B). With no dispatcher, the result is Combined(B, rest).
                    ComposeDefaults dispatcherKey = ComposeDefaults.TYPE_3;
                    CoroutineDispatcherBase coroutineDispatcherBase = (CoroutineDispatcherBase) minusKey.get(dispatcherKey);
                    if (coroutineDispatcherBase == null) {
                        result = new CombinedContext(keyedItem, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(dispatcherKey);
                        result = minusKey2 == emptyContext ? new CombinedContext(coroutineDispatcherBase, result)
                                : new CombinedContext(coroutineDispatcherBase, new CombinedContext(keyedItem, minusKey2));
                    }
                }
                return result;
            }
            case 16: {
                boolean bool = (Boolean) obj;
                KeyedItem keyedItem2 = (KeyedItem) obj2;
                return bool;
            }
            case 17:
                return ((CoroutineContext) obj).plus((KeyedItem) obj2);
            case 18:
                return ((CoroutineContext) obj).plus((KeyedItem) obj2);
            case 19: {
                // Cases 19 and 22 recompose a screen. The changed Integer is only checked for
                // null, and the screen always receives RecomposeFlags.update(1).
                Composer it9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShadowDefaults.DashboardScreen(it9, RecomposeFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Cases 20 and 21 return a pair whose second half is a slide spec built from the
                // integer argument. Case 20 pairs it with a fade spec; case 21 pairs it with a
                // tween to 0.97 followed by a repeatable with SLOW_EASING.
                Transformer transformer = (Transformer) obj;
                int intValue = (Integer) obj2;
                transformer.getClass();
                return Pair2.to(TransitionSpecs.fadeSpec(false), TransitionSpecs.slideSpec(intValue));
            }
            case 21: {
                Transformer transformer2 = (Transformer) obj;
                int intValue2 = (Integer) obj2;
                transformer2.getClass();
                return Pair2.to(Scaler.tweenTo(TransitionSpecs.FAST_EASING, 0.97f, 0L, 4)
                        .then(Scaler.repeatable(TransitionSpecs.SLOW_EASING, 2)), TransitionSpecs.slideSpec(intValue2));
            }
            case 22: {
                Composer it10 = (Composer) obj;
                ((Integer) obj2).getClass();
                PhotoBoothScreenKt.SkeletonLoader(it10, RecomposeFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 23: {
                DataStoreScope dataStoreScope = (DataStoreScope) obj;
                // A null cause is replaced with a CancellationException that carries a message, so
                // the job is always cancelled with a non-null cause that explains the
                // cancellation.
                Throwable th = (Throwable) obj2;
                dataStoreScope.getClass();
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                dataStoreScope.job.cancel(th);
                return UnitValue.INSTANCE;
            }
            case 24: {
                // Cases 24, 25 and 28 pack state into a list for saving, and the array index order
                // is the layout of that list, so reordering here changes what is saved. This case
                // stores, in order: label, current state value, range start, range end, then key.
                // The DecodeContext argument is unused.
                DecodeContext decodeContext = (DecodeContext) obj;
                Object[] objArr = new Object[5];
                ViewModelHost viewModelHost = (ViewModelHost) obj2;
                objArr[0] = viewModelHost.getLabel();
                objArr[1] = ((StateValue) ((ParcelableMutableState) viewModelHost.stateHolder).getValue()).value;
                IntRange2 intRange2 = (IntRangeState) viewModelHost.range;
                objArr[2] = intRange2.start;
                objArr[3] = intRange2.end;
                objArr[4] = viewModelHost.getKey();
                return CollectionUtilsKt.listOfOrEmpty(objArr);
            }
            case 25: {
                DecodeContext decodeContext2 = (DecodeContext) obj;
                Object[] objArr2 = new Object[6];
                // Six slots, in order: title, id, current state value, range start, range end and
                // count. The count is read before the range values are stored, but only the array
                // positions decide the saved order.
                ViewModelHostState lifecycleOwner = (ViewModelHostState) obj2;
                objArr2[0] = lifecycleOwner.getTitle();
                objArr2[1] = lifecycleOwner.getId();
                objArr2[2] = ((StateValue) ((ParcelableMutableState) lifecycleOwner.stateHolder).getValue()).value;
                IntRange2 intRange22 = (IntRangeState) lifecycleOwner.range;
                Integer num2 = intRange22.start;
                Integer num3 = intRange22.end;
                Integer count = lifecycleOwner.getCount();
                objArr2[3] = num2;
                objArr2[4] = num3;
                objArr2[5] = count;
                return CollectionUtilsKt.listOfOrEmpty(objArr2);
            }
            case 26: {
                // Cases 26 and 27 ignore the transformer and only null-check the Integer, so the
                // spec they build does not depend on either argument.
                Transformer transformer3 = (Transformer) obj;
                ((Integer) obj2).getClass();
                return Scaler.repeatable(FontFactory.createKeyframes(1.0f, 1600.0f, 4, null), 2);
            }
            case 27: {
                Transformer transformer4 = (Transformer) obj;
                ((Integer) obj2).getClass();
                return Scaler.tweenFrom(null, 0.7f, 0L, 5);
            }
            case 28: {
                DecodeContext decodeContext3 = (DecodeContext) obj;
                Object[] objArr3 = new Object[3];
                ListItem listItem = (ListItem) obj2;
                objArr3[0] = listItem.getTitle();
                // The value is clamped before saving, so 0.8 is saved as 0.5 and -1.0 as -0.5.
                // Values inside the range are stored unchanged.
                objArr3[1] = RangesKt.coerceIn(listItem.getValue(), -0.5f, 0.5f);
                objArr3[2] = listItem.getSubtitle();
                return CollectionUtilsKt.listOfOrEmpty(objArr3);
            }
            default: {
                ValueHolder first = (ValueHolder) obj;
                ValueHolder second = (ValueHolder) obj2;
                return UnitValue.INSTANCE;
            }
        }
    }
}

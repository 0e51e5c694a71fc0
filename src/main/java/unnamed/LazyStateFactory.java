/*
 * Runs one of two lazily invoked jobs against a shared state owner, chosen by the stage value
 * fixed at construction. Stage 0 keeps the owner's selection node in step with the selection found
 * by lookup, attaching or detaching the node, and returns the unit value. Any other stage returns
 * the owner's layout cache. The cache is rebuilt only when the looked-up span, selection or
 * dispatchers differ from the copies stored on the owner, so repeated calls with unchanged inputs
 * return the same object.
 */
package unnamed;

public final class LazyStateFactory implements UnitFunction {
    public final int stage;
    public final StateOwner target;

    public LazyStateFactory(StateOwner target, int stage) {
        this.stage = stage;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int stage = this.stage;
        StateOwner target = this.target;
        Object b = null;
        if (stage != 0) {
            // Rebuilds the cached layout whenever one of its inputs has changed.
            ScreenDispatchers screenDispatchers = ((SettingsHolder) PortraitPrintUtils
                    .lookup(target, ki6.a)).dispatchers;
            SpanSpec zoneId = (SpanSpec) PortraitPrintUtils.lookup(target, SelectionKey.SPAN);
            ItemSelection selection = (ItemSelection) PortraitPrintUtils.lookup(target, SelectionKey.SELECTION);
            LayoutCache layoutCache = target.layoutCache;
            // A rebuild happens when no cache exists yet or when any of the three stored inputs
            // compares unequal to the newly looked-up one.
            if (layoutCache == null
                    || !ObjectsUtil.equal(target.cachedSpan, zoneId)
                    || !ObjectsUtil.equal(target.cachedSelection, selection)
                    || !ObjectsUtil.equal(target.cachedDispatchers, screenDispatchers)) {

                SizeStrategyA sizeStrategyA = null;
                if (target.sizeEnabled) {
                    sizeStrategyA = new SizeStrategyB();
                } else {
                    sizeStrategyA = ComposeNodeSetters.DEFAULT;
                }

                ScrollPolicy scrollPolicy = null;
                if (target.scrollEnabled) {
                    // getClass throws NullPointerException when the span lookup returned null, so
                    // an enabled scroll flag requires a span to be present.
                    zoneId.getClass();
                    scrollPolicy = new ScrollPolicyFixed();
                } else {
                    scrollPolicy = XmlEncoderRegistry.TENTH;
                }

                ClipPolicy clipPolicy = null;
                if (target.clipEnabled) {
                    clipPolicy = new ClipPolicyFull();
                } else {
                    clipPolicy = CodecAndJsonUtil.DEFAULT;
                }

                InsetPolicy insetPolicy = null;
                if (target.insetEnabled) {
                    insetPolicy = new InsetPolicyFull();
                } else {
                    insetPolicy = avd.M;
                }

                // Each of the four policies is either a new object, when the matching flag on the
                // owner is set, or a shared default.
                LayoutCache newCache = new LayoutCache(target.layoutSource, target.layoutOptions, target.layoutHandle, sizeStrategyA,
                        scrollPolicy, clipPolicy, insetPolicy);

                layoutCache = newCache;
                target.layoutCache = layoutCache;
                // Storing the inputs together with the cache lets the next call skip the rebuild
                // when nothing has changed.
                target.cachedSpan = zoneId;
                target.cachedSelection = selection;
                target.cachedDispatchers = screenDispatchers;
            }

            b = layoutCache;
        } else {
            // Attaches the selection node while a selection is present and detaches it otherwise.
            ItemSelection selection = (ItemSelection) PortraitPrintUtils.lookup(target, SelectionKey.SELECTION);
            SelectionNode selectionNode = target.selectionNode;
            // With no selection, any attached node is detached and the field is cleared. With a
            // selection and a node already present, nothing changes.
            if (selection == null) {
                if (selectionNode != null) {
                    target.detachNode(selectionNode);
                }

                target.selectionNode = null;
            } else if (selectionNode == null) {
                ActionCallback callback = target.interactionCallback;
                LazyStateFactory listener = target.listenerFactory;
                DefaultSpec defaults = SelectionDefaults.DEFAULT;
                SelectionNode node = new SelectionNode();
                // Before the new node is attached and stored, its listener pairs the owner's
                // interaction callback with the owner's listener factory.
                node.addListener(new ListenerPair(callback, listener));
                target.attachNode(node);
                target.selectionNode = node;
            }

            b = UnitValue.INSTANCE;
        }

        return b;
    }
}

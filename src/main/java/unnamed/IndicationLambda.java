package unnamed;

/**
 * A no-argument function whose kind selects the work done on the indication owner. Kind 0 reads
 * the indication style from the composition local, and a null style fails with the message. It
 * then stores the style as current; when a previous style existed and differs, and either a
 * presenter exists or the owner is not attached, it detaches any presenter, clears it, calls
 * updateState, and returns UnitValue.INSTANCE. For example, with previous A, new B and presenter
 * P, P is detached and updateState runs, while a first read with no previous style only stores the
 * style. Any other kind calls refresh and returns Boolean.TRUE.
 */
public final class IndicationLambda implements Function0 {
    public final int kind;
    public final IndicationOwner node;

    public IndicationLambda(IndicationOwner indicationOwner, int i) {
        this.kind = i;
        this.node = indicationOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        IndicationOwner indicationOwner = this.node;
        switch (i) {
            case 0:
                StyleSpec style = (StyleSpec) PortraitPrintUtils.readCompositionLocal(indicationOwner, StyleResolver.INDICATION_KEY);
                if (style == null) {
                    Preconditions2.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + style);
                }
                StyleSpec indicationOwner2 = indicationOwner.currentIndication;
                indicationOwner.currentIndication = style;
                if (indicationOwner2 != null && !ObjectsUtil.areEqual(style, indicationOwner2)) {
                    PresenterBase indicationNode = indicationOwner.presenter;
                    if (indicationNode != null || !indicationOwner.isAttached) {
                        if (indicationNode != null) {
                            indicationOwner.detachPresenter(indicationNode);
                        }
                        indicationOwner.presenter = null;
                        indicationOwner.updateState();
                    }
                }
                return UnitValue.INSTANCE;
            default:
                indicationOwner.refresh();
                return Boolean.TRUE;
        }
    }
}

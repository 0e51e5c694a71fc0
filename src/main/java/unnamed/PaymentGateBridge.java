/*
 * Re-runs one of two status-card composables with the captured tag, action, content, label and
 * flags, picked by variant. The composer arrives as invoke's first argument and changedArg is
 * ignored. Each call passes flags | 1 through BitFlags.updateChangedFlags and returns UnitValue.
 */
package unnamed;

/**
 * Restart lambda that re-invokes one of two status cards with updated changed flags.
 */
public final class PaymentGateBridge implements BinaryLambda {

    public final int variant;
    public final String tag;
    public final Callback onAction;
    public final CardContent content;
    public final String label;
    public final int flags;

    public PaymentGateBridge(String tag, Callback onAction, CardContent content, String label, int flags, int variant) {
        this.variant = variant;
        this.tag = tag;
        this.onAction = onAction;
        this.content = content;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 selects UploadStatusKt.ShareStatusCard; every other value, not only 1, goes to
        // StatusCards.statusCard.
        switch (variant) {
            case 0: {
                UiComposer composer1 = (UiComposer) composerArg;
                // OR-ing 1 sets the lowest bit before the update, e.g. flags 0 becomes 1; both
                // branches do the same.
                UploadStatusKt.ShareStatusCard(tag, onAction, content, label, composer1,
                        BitFlags.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) composerArg;
                StatusCards.statusCard(tag, onAction, content, label, composer2,
                        BitFlags.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            }
        }
    }
}

/*
 * A BinaryLambda that re-invokes one of seven composable functions, chosen by caseId, passing its
 * stored receiver and two captured arguments. invoke takes the Composer as its first argument and
 * never reads the second. It sets bit 0 of changedFlags, passes the result through
 * BitFlags.update, and forwards that value to the chosen function. Every branch returns
 * UnitValue.INSTANCE, so the caller gets the same result whichever case runs.
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingSettings;

public final class ComposeRecomposer implements BinaryLambda {
    /**
     * Selects the branch in invoke. Values 0 to 5 map to fixed calls, and any other value,
     * including a negative one, falls through to the wedding welcome preview.
     */
    public final int caseId;
    public final int changedFlags;
    /**
     * Cast in invoke to whatever type the chosen case needs, so a receiver that does not match
     * caseId fails with a ClassCastException only when invoke runs.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;

    public ComposeRecomposer(Object receiver, Object first, Object second, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Bit 0 is ORed in on every branch. For example, changedFlags 6 becomes 7 before
     * BitFlags.update, and changedFlags 7 stays 7.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int caseId = this.caseId;
        Object target = this.receiver;
        switch (caseId) {
            case 0:
                ContentHost host = (ContentHost) target;
                host.Content(this.first, (ComposableContent) this.second, (Composer) composerObj, BitFlags.update(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 1:
                HolderScreens.HolderContent((MergeableVisitor) target, (StateHolder8) this.first, (ComposableContent) this.second, (Composer) composerObj, BitFlags.update(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 2:
                AspectImage aspectImage = (AspectImage) target;
                ImageFocusUtils.DrawAspectRatioImage(aspectImage, (MergeableVisitor) this.first, (SlotPoseBitmap) this.second, (Composer) composerObj, BitFlags.update(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 3:
                ListScreens.ItemList((ListState) target, (MergeableVisitor) this.first, (BinaryLambda) this.second, (Composer) composerObj, BitFlags.update(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 4:
                SupportScreensKt.ListItemCard((SupportItem) target, (NullaryLambda) this.first, (MergeableVisitor) this.second, (Composer) composerObj, BitFlags.update(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 5:
                ((SlotRenderer) target).Render((Object[]) this.first, (UnaryLambda) this.second, (Composer) composerObj, BitFlags.update(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            // Reached for every caseId outside 0 to 5.
            default:
                Composer composer = (Composer) composerObj;
                WeddingType weddingType = (WeddingType) target;
                WeddingSettings weddingSettings = (WeddingSettings) this.first;
                MergeableVisitor mergeableVisitor = (MergeableVisitor) this.second;
                WeddingSettingsScreens.showWelcomePreview(weddingType, weddingSettings, mergeableVisitor, composer, BitFlags.update(this.changedFlags | 1));
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Captures every argument of one SurfaceContent call so the call can be replayed later. Each
 * invoke passes the stored values plus the Composer from its first argument and recomputed flag
 * words. The second argument is ignored.
 */
package unnamed;

public final class SurfaceContentLambda implements BinaryLambda {
    public final SheetState sheetState;
    public final SheetModel colorScheme;
    public final int accountType;
    public final boolean onDismiss;
    public final boolean appType;
    public final boolean swipeUnavailable;
    public final boolean onSwipe;
    public final boolean appIndexFormat;
    public final NoArgLambda driverId;
    public final NoArgLambda secondary24h;
    public final UnaryLambda secondaryDocument;
    public final NoArgLambda messageType;
    public final UnaryLambda radioButton;
    public final UnaryLambda userProgress;
    public final NoArgLambda launchDate;
    public final NoArgLambda primaryFooterModel;
    public final SheetStyle position;
    /**
     * Raw changed-flags word; bit 0 is forced on before it is passed through BitFlags.updateFlags.
     */
    public final int progress;
    /**
     * Raw defaults word, passed through BitFlags.updateFlags without changes before the call.
     */
    public final int defaultsMask;

    public SurfaceContentLambda(SheetState sheetState, SheetModel colorScheme, int accountType, boolean onDismiss,
            boolean appType, boolean swipeUnavailable, boolean onSwipe, boolean appIndexFormat, NoArgLambda driverId,
            NoArgLambda secondary24h, UnaryLambda secondaryDocument, NoArgLambda messageType, UnaryLambda radioButton,
            UnaryLambda userProgress, NoArgLambda launchDate, NoArgLambda primaryFooterModel, SheetStyle position,
            int progress, int defaultsMask) {
        this.sheetState = sheetState;
        this.colorScheme = colorScheme;
        this.accountType = accountType;
        this.onDismiss = onDismiss;
        this.appType = appType;
        this.swipeUnavailable = swipeUnavailable;
        this.onSwipe = onSwipe;
        this.appIndexFormat = appIndexFormat;
        this.driverId = driverId;
        this.secondary24h = secondary24h;
        this.secondaryDocument = secondaryDocument;
        this.messageType = messageType;
        this.radioButton = radioButton;
        this.userProgress = userProgress;
        this.launchDate = launchDate;
        this.primaryFooterModel = primaryFooterModel;
        this.position = position;
        this.progress = progress;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException; p2 is never read.
        Composer composer = (Composer) p1;
        // Sets the lowest bit first, so a progress of 6 enters updateFlags as 7, while a progress
        // of 7 stays 7.
        int changedFlags = BitFlags.updateFlags(progress | 1);
        // Unlike the changed flags, no bit is forced here, so a mask of 0 goes in as 0.
        int defaultFlags = BitFlags.updateFlags(defaultsMask);
        SurfaceContentKt.SurfaceContent(
                sheetState,
                colorScheme,
                accountType,
                onDismiss,
                appType,
                swipeUnavailable,
                onSwipe,
                appIndexFormat,
                driverId,
                secondary24h,
                secondaryDocument,
                messageType,
                radioButton,
                userProgress,
                launchDate,
                primaryFooterModel,
                position,
                composer,
                changedFlags,
                defaultFlags
        );
        // SurfaceContent is called only for its effect, so the shared unit instance is returned.
        return UnitValue.INSTANCE;
    }
}

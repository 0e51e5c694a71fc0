/*
 * Singleton render stage that replaces the frame storage's current slot with a
 * ComposeLambdaDispatcher bound to the stage environment and to that same storage.
 */
package unnamed;

public final class FrameStage extends RenderStage {
    public static final FrameStage INSTANCE = new FrameStage(0, 0, 3);

    public FrameStage(int first, int second, int third) {
        super(first, second, third);
    }

    /**
     * The slots, context and params arguments are not read here.
     */
    @Override
    public final void execute(ArgStore slots, StageContext context, StateSnapshot frameStorage, StageEnvironment environment, StageFlags params) {
        frameStorage.update(frameStorage.currentSlot, new ComposeLambdaDispatcher(environment, 10, frameStorage));
    }
}

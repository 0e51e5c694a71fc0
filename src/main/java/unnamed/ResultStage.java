/*
 * Singleton render stage that stores the value in argument slot 0 into the frame storage. None of
 * its other arguments are read.
 */
package unnamed;

public final class ResultStage extends RenderStage {
    public static final ResultStage INSTANCE = new ResultStage(0, 1, 1);

    public ResultStage(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(ArgStore slots, StageContext context, StateSnapshot frameStorage, StageEnvironment environment, StageFlags params) {
        frameStorage.store(slots.get(0));
    }
}

/*
 * Render stage whose apply passes the first two stored arguments to ctx.draw; DEFAULT is one
 * shared instance built with 2, 0, 2.
 */
package unnamed;

public final class ShapeDrawCommand extends RenderStage {

    @Override
    public final void apply(ArgStore args, StageContext ctx, StateSnapshot snapshot, StageEnvironment env, StageFlags flags) {
        ctx.draw(args.get(0), args.get(1));
    }

    public ShapeDrawCommand(int first, int second, int third) {
        super(first, second, third);
    }

    public static final ShapeDrawCommand DEFAULT = new ShapeDrawCommand(2, 0, 2);
}

/*
 * Two-argument callback that replays one of two composable calls with captured arguments. The
 * constructor used sets kind, payload holds either an Icon or a List, and invoke switches on kind
 * to forward the modifier, offset and flags with the Composer it receives.
 */
package unnamed;

import java.util.List;

public final class BinaryLambdaImpl implements BinaryLambda {
    public final int kind;
    public final Object payload;
    public final Modifier state;
    public final long offset;
    public final int count;
    public final int flags;

    public BinaryLambdaImpl(Icon icon, Modifier modifier, long j, int i, int i2) {
        this.kind = 0;
        this.payload = icon;
        this.state = modifier;
        this.offset = j;
        this.count = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        long j = this.offset;
        Modifier modifier = this.state;
        switch (i) {
            case 0:
                Icon icon = (Icon) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // count is ORed with 1 before it goes to UpdateFlags.updateFlags, so bit 0 is set
                // whatever count held: a captured 6 is passed on as 7. The Integer argument is
                // only null-checked and is otherwise ignored.
                ComposeEffects.BoxedIcon(icon, modifier, j, composer, UpdateFlags.updateFlags(this.count | 1), this.flags);
                return UnitValue.INSTANCE;
            default:
                List list = (List) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CoroutineBuilders.joinLines(modifier, j, list, composer2, UpdateFlags.updateFlags(this.count | 1), this.flags);
                return UnitValue.INSTANCE;
        }
    }

    public BinaryLambdaImpl(Modifier modifier, long j, List list, int i, int i2) {
        this.kind = 1;
        this.state = modifier;
        this.offset = j;
        this.payload = list;
        this.count = i;
        this.flags = i2;
    }
}

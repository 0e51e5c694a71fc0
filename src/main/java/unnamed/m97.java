package unnamed;

public final class m97 extends p64 {
    public static final m97 d = new m97(0, 1, 1);

    // Passes the first stored argument on to both collections held by the environment.
    @Override
    public final void d(jz1 args, b10 stageContext, s2a stateSnapshot, qh2 stageEnvironment, ca7 stageFlags) {
        // The same first argument goes to both environment collections; the cast fails if it is
        // not an is4.
        is4 key = (is4) args.d(0);
        ((yw6) stageEnvironment.e).c(key);
        ((ow6) stageEnvironment.d).a(key);
    }

    public m97(int first, int second, int third) {
        super(first, second, third);
    }
}

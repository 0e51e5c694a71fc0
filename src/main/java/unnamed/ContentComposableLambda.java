/*
 * Composable lambda with two modes. Mode 0 wraps a mode-1 copy of itself via n7e.h and passes it
 * to b88.a. Mode 1 calls mwa.a with state.j and the content. Both modes call Z instead when W
 * returns false for the changed bits.
 */
package unnamed;

public final class ContentComposableLambda implements op4 {
    public final int mode;
    public final b9b state;
    public final b32 content;

    public ContentComposableLambda(b9b state, b32 content, int i) {
        mode = i;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        iab UnitValue = iab.a;

        b32 content = this.content;
        b9b state = this.state;
        m52 composer = (m52) arg1;
        es4 composerImpl = (es4) composer;

        int changed = (Integer) arg2;
        switch (mode) {
            case 0:
                if (composerImpl.W((changed & 1), (changed & 3) != 2)) {
                    b88.a(n7e.h(-241536773, new ContentComposableLambda(state, content, 1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.Z();
                }
                return UnitValue;
            default:
                if (composerImpl.W((changed & 1), (changed & 3) != 2)) {
                    mwa.a(state.j, content, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                return UnitValue;
        }

    }
}

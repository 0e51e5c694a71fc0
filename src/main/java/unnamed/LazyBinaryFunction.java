/*
 * Forwards each two-argument call to the LazyBinaryFunction held lazily in the owner's Z field,
 * and reports that owner through s().
 */
package unnamed;

public final class LazyBinaryFunction extends jy2 implements op4 {
    public final uy2 owner;

    public LazyBinaryFunction(uy2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((LazyBinaryFunction) this.owner.Z.getValue()).call(first, second);
    }

    @Override
    public final vy2 s() {
        return this.owner;
    }
}

/*
 * Base for suspend lambdas. It records the lambda's arity and prints as a lambda when no
 * completion is set.
 */
package unnamed;

public abstract class SuspendLambda2 extends ContinuationBase implements ArityProvider {
    private final int arity;

    public SuspendLambda2(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion, FactoryHolder.factory renders the lambda; otherwise the inherited
        // representation is used.
        if (getCompletion() == null) {
            return FactoryHolder.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}

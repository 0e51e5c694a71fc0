/*
 * One class serving as two different two-argument lambdas, chosen by arity. Arity 0
 * (three-argument constructor) renders ToggleContent with the Composer argument; arity 1
 * (two-argument constructor) forwards the flag, the block, a retry-delay context and an Integer to
 * HttpRequestRetryConfig.f and returns its result.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;

public final class RetryConfigFunction implements BinaryLambda {
    public final int arity;
    public final boolean flag;
    public final BinaryLambda block;

    /**
     * The int parameter only selects this constructor; its value is not stored, and arity is fixed
     * at 0.
     */
    public RetryConfigFunction(boolean z, BinaryLambda block, int i) {
        this.arity = 0;
        this.flag = z;
        this.block = block;
    }

    public RetryConfigFunction(boolean z, BinaryLambda block) {
        this.arity = 1;
        this.flag = z;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.arity;
        BinaryLambda block = this.block;
        boolean z = this.flag;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ToggleContent.render(z, block, composer, BitFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                return HttpRequestRetryConfig.f(z, block, (HttpRetryDelayContext) obj, (Integer) obj2);
        }
    }
}

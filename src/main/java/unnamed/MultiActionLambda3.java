/*
 * Implements several unrelated three-argument callbacks in one class, chosen by caseIndex when
 * invoke runs. Cases 0, 4 and the default are composable bodies that either draw or end defaults.
 * Cases 1 to 3 forward their arguments to HttpRequestRetryConfig static functions and return what
 * those return. Case 5 is a measure step that lays out a single child.
 */
package unnamed;

import com.ourbooth.app.R;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import java.util.Collections;
import java.util.Map;

public final class MultiActionLambda3 implements ThreeArgFunction {
    public final int caseIndex;

    public MultiActionLambda3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // caseIndex is final and fixed at construction, so one instance always takes the same
        // branch. The casts in each branch throw ClassCastException if the caller passes other
        // types.
        int kind = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                RowScope xp = (RowScope) p1;
                Composer m = (Composer) p2;
                int idx = (Integer) p3;
                xp.getClass();
                // Bits 0 and 4 decide: a changed value of exactly 16 is passed as false, while 0
                // or 17 pass true.
                boolean changed = (idx & 17) != 16;
                int flagsVolatile = idx & 1;
                ComposerImpl es = (ComposerImpl) m;
                // When the composer runs the body, it shows the action_dismiss string resource;
                // every other text parameter is left at its default.
                if (es.shouldExecute(flagsVolatile, changed)) {
                    TextComposable.text(
                            StringResolver.stringResource(es, -1538556943, R.string.action_dismiss, es, false),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            es,
                            0,
                            0,
                            262142
                    );
                } else {
                    es.endDefaults();
                }
                return unit;
            }
            case 1:
                return HttpRequestRetryConfig.c(
                        (HttpRetryShouldRetryContext) p1,
                        (HttpRequest) p2,
                        (HttpResponse) p3
                );
            case 2:
                return HttpRequestRetryConfig.b(
                        (HttpRetryShouldRetryContext) p1,
                        (HttpRequestBuilder) p2,
                        (Throwable) p3
                );
            case 3:
                return HttpRequestRetryConfig.h(
                        (HttpRetryShouldRetryContext) p1,
                        (HttpRequest) p2,
                        (HttpResponse) p3
                );
            case 4: {
                ColumnScope scope = (ColumnScope) p1;
                Composer m2 = (Composer) p2;
                int flag = (Integer) p3;
                boolean flags = (flag & 17) != 16;
                int adjust = flag & 1;
                ComposerImpl es2 = (ComposerImpl) m2;
                if (es2.shouldExecute(adjust, flags)) {
                    Integer flagsView = 0;
                    ScaffoldCallback.lambda.invoke(es2, flagsView);
                } else {
                    es2.endDefaults();
                }
                return unit;
            }
            case 5: {
                MeasureScope bj = (MeasureScope) p1;
                // The child is measured with the incoming constraints, and the layout takes
                // exactly the child's size.
                Placeable dp = ((Measurable) p2).measure(((Constraints) p3).value);
                int a2 = dp.height;
                // The firstBaseline alignment line is reported at half the height, rounded down: a
                // height of 41 gives 20.
                int i2 = a2 / 2;
                int startDiff = dp.width;
                Map map = Collections.singletonMap(Base64Tables.firstBaseline, i2);
                map.getClass();
                return bj.layout(startDiff, a2, map, new LayoutOperation(dp, 15));
            }
            default: {
                RowScope xp2 = (RowScope) p1;
                Composer m3 = (Composer) p2;
                int idx2 = (Integer) p3;
                xp2.getClass();
                boolean nValue = (idx2 & 17) != 16;
                int canFuse = idx2 & 1;
                ComposerImpl es3 = (ComposerImpl) m3;
                // Same skip test as case 0. The body shows the upgrade_cta_button string at 16 sp
                // in bold.
                if (es3.shouldExecute(canFuse, nValue)) {
                    es3.startReplaceGroup(884009486);
                    TextComposable.text(
                            LogUtil.string(es3, R.string.upgrade_cta_button), null, 0L, UnitUtils.sp(16),
                            FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            es3,
                            1597440,
                            0,
                            262062
                    );
                    es3.endNodeGroup(false);
                } else {
                    es3.endDefaults();
                }
                return unit;
            }
        }
    }
}

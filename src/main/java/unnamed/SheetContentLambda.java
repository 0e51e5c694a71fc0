/*
 * Two-argument composable lambda that draws a clickable surface box and places the stored content
 * inside it. It combines the modifier with the shape, a colour derived from durationMillis and
 * fraction, alignment and elevation, adds a click handler calling onDismiss gated by enabled,
 * emits the box node and then invokes content.
 */
package unnamed;

public final class SheetContentLambda implements op4 {

    public final pr6 modifier;
    public final qv6 typography;
    public final cu9 shapeTokens;
    public final long durationMillis;
    public final float fraction;
    public final ft0 alignment;
    public final boolean enabled;
    public final yo4 onDismiss;
    public final float elevation;
    public final op4 content;

    public SheetContentLambda(pr6 modifier, qv6 typography, cu9 shapeTokens, long durationMillis, float fraction, ft0 alignment, boolean enabled, yo4 onDismiss, float elevation, op4 content) {
        this.modifier = modifier;
        this.typography = typography;
        this.shapeTokens = shapeTokens;
        this.durationMillis = durationMillis;
        this.fraction = fraction;
        this.alignment = alignment;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composerInterface = (m52) obj;
        int changed = (Integer) obj2;
        // Only the low two bits count, and only the value 2 allows skipping: changed 2 or 6 gives
        // false, while 0, 1 or 3 gives true.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerInterface;
        if (composer.W(forceFlag, shouldRender)) {
            d65 defaultValue = si5.a;
            oq6 element = oq6.a;
            pr6 modifierWithElement = this.modifier.B(element);
            fe3 local = g69.a;
            ((s69) composer.k(local)).getClass();
            pr6 combinedModifier = modifierWithElement.B(mr6.a);
            long colorValue = ula.f(this.durationMillis, this.fraction, composer);
            // elevation goes through q0 of the pw2 read from composition local k62.h before it is
            // used as the surface's pixel value.
            float pixels = ((pw2) composer.k(k62.h)).q0(this.elevation);
            cu9 shape = this.shapeTokens;
            pr6 surfaceModifier = ula.e(combinedModifier, shape, colorValue, this.alignment, pixels);
            ((s69) composer.k(local)).getClass();
            // The same shape value feeds both the surface and the g69.a indication.
            r69 indication = g69.a(false, 0L, shape, 215);
            // onDismiss is the click action and enabled the gate passed to t8c.a; u3e.a then wraps
            // the result.
            pr6 clickableModifier = u3e.a(t8c.a(surfaceModifier, this.typography, indication, this.enabled, null, this.onDismiss, 24));
            zi6 measurePolicy = lv0.c(fu6.b, true);
            int hashCode = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materializedModifier = v7e.c(composer, clickableModifier);
            f52.u.getClass();
            composer.j0();
            // The node is created via vx5.b1 when composer.S is set, else s0() is called; setters
            // then apply measure policy, locals, hash and modifier in that order.
            if (composer.S) {
                composer.l(vx5.b1);
            } else {
                composer.s0();
            }
            vnd.d(composer, r9e.A, measurePolicy);
            vnd.d(composer, r9e.f, localMap);
            vnd.d(composer, r9e.B, Integer.valueOf(hashCode));
            vnd.c(composer);
            vnd.d(composer, r9e.e, materializedModifier);
            // content is invoked last, inside the box just configured.
            ec2.u(0, this.content, composer, true);
        } else {
            composer.Z();
        }
        return iab.a;
    }
}

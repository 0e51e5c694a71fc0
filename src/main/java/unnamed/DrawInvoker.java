/*
 * Holds the arguments for one ripple-dot draw call and replays them as a two-argument lambda. The
 * constructor stores ten values. invoke casts its first argument to a Composer and passes those
 * values, the composer and a fixed changed-flags value to RippleDrawer.draw, then returns
 * UnitValue.a.
 */
package unnamed;

public final class DrawInvoker implements BinaryLambda {

    public final yo4 idleDotColor;
    public final Modifier noRippleScaleTargetRef;
    public final long ripple3Color;
    public final long ripple2Color;
    public final mca ripple1ExpandMul;
    public final mca ripple1PulseBoost;
    public final float ripple1AlphaMin;
    public final ap4 ripple1AlphaFn;
    public final float ripple1SpeedMul;
    public final float ripple1AlphaAmp;

    public DrawInvoker(final yo4 idleDotColor, final Modifier noRippleScaleTargetRef, final long ripple3Color, final long ripple2Color, final mca ripple1ExpandMul, final mca ripple1PulseBoost, final float ripple1AlphaMin, final ap4 ripple1AlphaFn, final float ripple1SpeedMul, final float ripple1AlphaAmp, final int flags) {
        this.idleDotColor = idleDotColor;
        this.noRippleScaleTargetRef = noRippleScaleTargetRef;
        this.ripple3Color = ripple3Color;
        this.ripple2Color = ripple2Color;
        this.ripple1ExpandMul = ripple1ExpandMul;
        this.ripple1PulseBoost = ripple1PulseBoost;
        this.ripple1AlphaMin = ripple1AlphaMin;
        this.ripple1AlphaFn = ripple1AlphaFn;
        this.ripple1SpeedMul = ripple1SpeedMul;
        this.ripple1AlphaAmp = ripple1AlphaAmp;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        RippleDrawer.draw(
                this.idleDotColor,
                this.noRippleScaleTargetRef,
                this.ripple3Color,
                this.ripple2Color,
                this.ripple1ExpandMul,
                this.ripple1PulseBoost,
                this.ripple1AlphaMin,
                this.ripple1AlphaFn,
                this.ripple1SpeedMul,
                this.ripple1AlphaAmp,
                composer,
                BitFlags.updateChangedFlags(49)
        );
        // UnitValue.a is the lambda's result, so callers get no value back from the draw.
        return UnitValue.a;
    }
}

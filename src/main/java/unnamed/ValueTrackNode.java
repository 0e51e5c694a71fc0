/*
 * Progress-track node that reads the current value from onValueChanged and clamps it into a 0 to 1
 * fraction pair. Updates are delegated to a state-flow holder, which is started and stopped
 * together with the animation.
 */
package unnamed;

public final class ValueTrackNode extends AnimatedProgressBase {
    public final SharedFlowHolder innerNode;
    public Function0 onValueChanged;
    public float valueSupplier;
    public Function1 _currentFraction;
    /**
     * Reused buffer returned by computeClampedFractions. Each call overwrites it, so callers must
     * copy any values they keep.
     */
    public final float[] lastFractionValue = {0.0f, 0.0f};

    public ValueTrackNode(float f, float f2, float f3, float f4, long j, long j2, Function0 function0, Function1 function1, StrokeStyle strokeStyle, StrokeStyle strokeStyle2) {
        super(j, j2, strokeStyle, strokeStyle2, f2, f3, f4);
        this.onValueChanged = function0;
        this._currentFraction = function1;
        this.valueSupplier = f;
        FractionUpdater fractionUpdater = new FractionUpdater(this, 0);
        SharedFlowHolder newStateFlowHolder = FlowHelpers.newStateFlowHolder(fractionUpdater);
        delegate(newStateFlowHolder);
        this.innerNode = newStateFlowHolder;
    }

    public final float[] computeClampedFractions() {
        float[] fArr = this.lastFractionValue;
        fArr[0] = 0.0f;
        // Clamps the supplied value: -0.2 gives 0 and 1.4 gives 1, while NaN fails both tests and
        // passes through unchanged.
        float floatValue = ((Number) this.onValueChanged.invoke()).floatValue();
        if (floatValue < 0.0f) {
            floatValue = 0.0f;
        }
        fArr[1] = floatValue > 1.0f ? 1.0f : floatValue;
        return fArr;
    }

    @Override // unnamed.AnimatedProgressBase
    public final void onStartAnimation() {
        Transforms.applyIfEnabled(this.innerNode);
    }

    @Override // unnamed.AnimatedProgressBase
    public final void onStopAnimation() {
        this.innerNode.stop();
    }
}

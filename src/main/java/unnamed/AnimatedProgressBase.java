/*
 * Abstract base that drives a progress value with coroutines: restartAutoProgress launches a timed
 * TaskCoroutine derived from targetValue and speed, and animateProgressTo lazily builds an
 * Animatable and launches a ScaleContinuation toward a new value. Z0 restarts auto progress, and
 * a1 drops the cached Animatable so the next animateProgressTo rebuilds it from its argument.
 */
package unnamed;

public abstract class AnimatedProgressBase extends FragmentBase {
    public JobHandle progressJob;
    public Animatable progressState;
    public JobHandle animationJob;
    public long startPackedValue;
    public long endPackedValue;
    public BorderColors startValue;
    public BorderColors endValue;
    public float initialValue;
    public float targetValue;
    public float speed;
    public final Animatable2 progress;
    public final Mutex mutex;

    public AnimatedProgressBase(long startPackedValue, long endPackedValue, BorderColors startValue, BorderColors endValue, float initialValue, float targetValue, float speed) {
        this.startPackedValue = startPackedValue;
        this.endPackedValue = endPackedValue;
        this.startValue = startValue;
        this.endValue = endValue;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.speed = speed;
        this.progress = new Animatable2(0.0f);
        this.mutex = new Mutex();
    }

    @Override
    public final void Z0() {
        restartAutoProgress();
    }

    @Override
    public final void a1() {
        this.progressState = null;
    }

    public abstract void onStartAnimation();

    public abstract void onStopAnimation();

    public final void animateProgressTo(float f) {
        Animatable animatableFromRadius = this.progressState;
        if (animatableFromRadius == null) {
            animatableFromRadius = FlowBuilders.fromRadius(f);
            this.progressState = animatableFromRadius;
        }
        // A new animation starts only when Y is true, the current value differs from f, and either
        // no animation job is stored or the stored one returns true from Z().
        if (Y && ((Number) animatableFromRadius.e.getValue()).floatValue() != f) {
            Job2 job2 = this.animationJob;
            if (job2 == null || job2.Z()) {
                this.animationJob = CoroutineLauncher.c(V0(), null, null, new ScaleContinuation(animatableFromRadius, f, null, 0), 3);
            }
        }
    }

    public final void restartAutoProgress() {
        Job2 job2 = this.progressJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.progressJob = null;
        // The old job is already cancelled and cleared, so with Y false no auto-progress job
        // remains.
        if (!Y) {
            return;
        }
        // Example: targetValue 2 and speed 4 give round(0.5 × 1000) = 500 ms; targetValue 0.01 and
        // speed 1 give 10, raised to the 50 floor.
        if (Dimension.a(this.speed, 0.0f) > 0 && Dimension.a(this.targetValue, 0.0f) > 0) {
            // Duration in milliseconds, at least 50
            int i = Math.round((this.targetValue / this.speed) * 1000.0f);
            if (i < 50) {
                i = 50;
            }
            this.progressJob = CoroutineLauncher.c(V0(), null, null, new TaskCoroutine(this, i, null, 1), 3);
            return;
        }
        // Reached when speed or targetValue is not above zero; no job is launched and progress.h
        // receives 0.
        this.progress.h(0.0f);
    }
}

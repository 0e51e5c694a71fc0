/*
 * A ph0 subclass holding a progress value clamped to 0..1 and three animatables that are created
 * lazily. The constructor builds progressState from d4d.a with this node and registers it through
 * h1. Z0 cancels any running job and, when allowed, starts a new d25-driven job. a1 drops all
 * three animatables, and k1 and l1 forward to progressState.
 */
package unnamed;

public final class ProgressAnimatable extends ph0 {
  public no startAnimatable;
  public no endAnimatable;
  public no alphaAnimatable;
  public c8a animationJob;
  public float progress;
  public final r01 progressState;

  public ProgressAnimatable(long startLifecycle, long main, mca recordingScope, mca previewThumbnailScope, float edgeOffset, float initialProgress, float thresholdPercent, float velocuityScale) {
    super(startLifecycle, main, recordingScope, previewThumbnailScope, edgeOffset, thresholdPercent, velocuityScale);

    // The initial progress is clamped, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
    progress = t7c.f(initialProgress, 0.0f, 1.0f);
    r01 progressState = d4d.a(new ae5(this, 0));
    h1(progressState);
    this.progressState = progressState;
  }

  // Cancels any running animation and, while active, restarts it reusing the existing animatables.
  @Override
  public final void Z0() {
    vn5 job = animationJob;
    if (job != null) {
      job.cancel(null);
    }
    // A new job starts only when Y is true and gy7.h accepts V0(); otherwise the old job stays
    // cancelled and none replaces it.
    if (Y && gy7.h(V0())) {
      no start = startAnimatable;
      // Existing animatables are kept, so a restart continues from their current values. Missing
      // ones start at 0, 0 and 0.1.
      startAnimatable = start == null ? lh5.a(0.0f) : start;
      no end = endAnimatable;
      endAnimatable = end == null ? lh5.a(0.0f) : end;
      no alpha = alphaAnimatable;
      alphaAnimatable = alpha == null ? lh5.a(0.1f) : alpha;
      animationJob = azd.c(V0(), null, null, new d25(this, null, 4), 3);
    }
  }

  @Override
  public final void a1() {
    // Clearing the three fields makes the next Z0 create fresh animatables from their starting
    // values.
    startAnimatable = null;
    endAnimatable = null;
    alphaAnimatable = null;
    K0 = -1;
  }

  @Override
  public final void k1() {
    njc.a(progressState);
  }

  @Override
  public final void l1() {
    progressState.h1();
  }

  @Override
  public final boolean m1() {
    // A progress of exactly 0 returns false.
    return progress > 0.0f;
  }
}

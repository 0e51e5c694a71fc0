/*
 * Starts constraint tracking for a WorkSpec by launching a ConstraintTrackingTask in a new scope
 * on the given dispatcher. The task gets the timeline, the spec and the listener, and the launch
 * handle is returned to the caller. TAG is a logger tag created once at class load.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintTrackingHelper
{
    public static final String TAG;
    
    static {
        TAG = WorkLogger.createTag("WorkConstraintsTracker");
    }
    
    public static final JobHandle startConstraintTracking(final SegmentTimeline segmentTimeline, final WorkSpec workSpec, final CoroutineDispatcherBase coroutineDispatcherBase, final ConstraintsListener listener) {
        return CoroutineLauncher.launch(FlowHelper.createScope(coroutineDispatcherBase), null, null, new ConstraintTrackingTask(segmentTimeline, workSpec, listener, null, 14), 3);
    }
}

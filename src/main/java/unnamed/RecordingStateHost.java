/*
 * Holds a composable content lambda and a state slot for a ChannelSink2 that starts out null.
 * collectInto runs a flow collection through the mutation queue, using a RecordingStateHost7 block
 * over a new ChannelSink2 built for the request. Content draws the lambda only while the state
 * holds a sink, passing the sink, its source and the caller's callback.
 */
package unnamed;

public final class RecordingStateHost implements SessionCloser2 {
    public final ComposableLambda content;
    public final MutationQueue mutex;
    public final MutableStateHolder valueState;

    public RecordingStateHost(ComposableLambda composableLambda) {
        this.content = composableLambda;
        this.mutex = new MutationQueue();
        // Starts as null, and Content draws nothing until a sink is stored here.
        this.valueState = MutableStateFactory.create(null);
    }

    @Override // unnamed.SessionCloser2
    public final Object collectInto(CaptureRequestParams captureRequestParams, SuspendContinuation continuation) {
        Object objCollectFlow = ContentPreview.collectFlow(new BackgroundTaskCoroutine(InputMode.Default, this.mutex, new RecordingStateHost7(this, new ChannelSink2(captureRequestParams), null, 5), null, 4), continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends. Any other result
        // becomes Unit.
        return objCollectFlow == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectFlow : Unit.INSTANCE;
    }

    public final void Content(Function0 function0, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(723898654);
        // 32 marks this host as changed and 16 as unchanged. (i3 & 19) != 18 allows skipping only
        // when that bit reads unchanged, bit 1 from i2 is set, and bit 0 is clear.
        int i3 = (composerImpl.changed(this) ? 32 : 16) | i2;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            ChannelSink2 channelSink2 = (ChannelSink2) this.valueState.getValue();
            // With no sink yet, the group ends early and registers a restarter tagged 0. Because
            // valueState was read inside this group, a later sink can trigger a rerun.
            if (channelSink2 == null) {
                ComposerKt6 emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.block = new ContentRestarter(this, function0, i2, 0);
                }
                return;
            }
            this.content.invoke(channelSink2, channelSink2.source, function0, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerKt6 composerKt6EndRestartGroup = composerImpl.endRestartGroup();
        if (composerKt6EndRestartGroup != null) {
            // The normal path registers a restarter tagged 1 with the same host, callback and
            // flags.
            composerKt6EndRestartGroup.block = new ContentRestarter(this, function0, i2, 1);
        }
    }
}

/*
 * Starts a result-processing session for a ResultViewModel from a coroutine. invokeSuspend never
 * suspends: it logs entry, null-checks inputs and clears the session. Then, unless the view model
 * is already busy, it marks it busy, publishes flagTwo to sendingState, records the session uuid
 * and launches StartProcessingCoroutine in the view model's scope. create and invoke make a fresh
 * instance for each call.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.utils.CrashLogger;

import java.util.List;

public final class ResultSaveCoroutine extends SuspendLambdaBase implements BinaryLambda {
    public final List photos;
    public final String uuid;
    public final ResultViewModel viewModel;
    public final List overlays;
    public final List stickers;
    public final FrameEntity frame;
    public final FilterEntity filter;
    public final List frames;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Integer widthOverride;
    public final Integer heightOverride;

    /**
     * Parameter order differs from field order. The two Integers are the width and height
     * overrides, the String is the uuid, and the four lists are photos, overlays, stickers and
     * frames.
     */
    public ResultSaveCoroutine(
        Continuation2 continuation2,
        ResultViewModel resultViewModel,
        FilterEntity filterEntity,
        FrameEntity frameEntity,
        Integer num,
        Integer num2,
        String str,
        List list,
        List list2,
        List list3,
        List list4,
        boolean flagOne,
        boolean flagTwo
    ) {
        super(2, continuation2);
        this.photos = list;
        this.uuid = str;
        this.viewModel = resultViewModel;
        this.overlays = list2;
        this.stickers = list3;
        this.frame = frameEntity;
        this.filter = filterEntity;
        this.frames = list4;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.widthOverride = num;
        this.heightOverride = num2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        Integer num = this.widthOverride;
        Integer num2 = this.heightOverride;
        // Copies every captured value into a new instance bound to the given continuation, so each
        // invocation has its own state.
        return new ResultSaveCoroutine(continuation2, this.viewModel, this.filter, this.frame, num, num2, this.uuid, this.photos, this.overlays, this.stickers, this.frames, this.flagOne, this.flagTwo);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultSaveCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any side effect.
        ResultKt.throwOnFailure(obj);
        Thread.UncaughtExceptionHandler defaultHandler = CrashLogger.defaultHandler;
        // The event records the photo count and the uuid after StringUtils.take with 8.
        CrashLogger.recordEvent("Result", "enter:" + this.photos.size() + "photos uuid=" + StringUtils.take(8, this.uuid));
        // getClass throws NullPointerException for any null reference before the session is
        // touched.
        this.overlays.getClass();
        this.stickers.getClass();
        this.frame.getClass();
        this.frames.getClass();
        // The session is cleared before the busy check, so clearing happens even when no new work
        // is launched.
        this.viewModel.clearSession(this.uuid);
        ResultViewModel resultViewModel = this.viewModel;
        // While a previous run holds isBusy this returns without launching. isBusy is set before
        // the launch, so the next call sees it.
        if (resultViewModel.isBusy) {
            return UnitValue.INSTANCE;
        }
        resultViewModel.isBusy = true;
        MutableStateFlow sendingState = resultViewModel.sendingState;
        Boolean boxBoolean = this.flagTwo;
        sendingState.updateState(null, boxBoolean);
        ResultViewModel resultViewModel2 = this.viewModel;
        resultViewModel2.currentSessionUuid = this.uuid;
        // The last two arguments are flagTwo and then flagOne, the reverse of this class's
        // constructor order.
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(resultViewModel2), null, null, new StartProcessingCoroutine(null, resultViewModel2, this.filter, this.frame, this.widthOverride, this.heightOverride, this.uuid, this.photos, this.overlays, this.stickers, this.frames, boxBoolean, this.flagOne), 3);
        return UnitValue.INSTANCE;
    }
}

/*
 * A suspend block that runs one of five coroutine bodies chosen by caseIndex. Case 0 converts a
 * path to its portrait print form with the input path as fallback; case 1 marks a prompt shown and
 * fires a callback for certain auth states; case 2 attaches the shoot view model to a context;
 * case 3 decodes a scaled print preview along with the source image size; case 4 launches three
 * text-field coroutines. invoke goes through create, which copies the captured fields into a fresh
 * instance of the same case, then runs invokeSuspend on that copy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.domain.printer.PrintOutputIntent;

import java.util.concurrent.CancellationException;

public final class PrintPreviewLoader extends SuspendBlock implements BinaryLambda {
    public final Object first;

    public final Object second;

    public final int caseIndex;

    public final boolean value;

    /**
     * Not final: create stores its incoming value here for cases 0 and 4, and the case 1 to 3
     * constructors use it for a captured object.
     */
    public Object state;

    /**
     * General constructor, used by create for case 0 (first is the path, second the context) and
     * case 4 (first is the input field state, second the text holder).
     */
    public PrintPreviewLoader(final Object first, final Object second, final boolean value, final Continuation2 completion, final int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    public PrintPreviewLoader(final boolean value, final StateCell state, final StateCell first, final StateCell second, final Continuation2 completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.value = value;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    /**
     * Case 2 puts the frame state in first and the context in second.
     */
    public PrintPreviewLoader(final boolean value, final InstantShootViewModel viewModel, final Context context, final StateCell frameState, final Continuation2 completion) {
        super(2, completion);
        this.caseIndex = 2;
        this.value = value;
        this.state = viewModel;
        this.second = context;
        this.first = frameState;
    }

    /**
     * Case 3 keeps the path in first, the context in second and the output intent in state.
     */
    public PrintPreviewLoader(final Context context, final String path, final PrintOutputIntent intent, final boolean value, final Continuation2 completion) {
        super(2, completion);
        this.caseIndex = 3;
        this.second = context;
        this.first = path;
        this.state = intent;
        this.value = value;
    }

    /**
     * Any caseIndex other than 0 to 3 maps to case 4 here, with the incoming value becoming the
     * launch scope later read from state.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        switch (this.caseIndex) {
            default:
                final PrintPreviewLoader continuation = new PrintPreviewLoader((InputFieldState) this.first, (TextStateHolder) this.second, this.value, completion, 4);
                continuation.state = value;
                return continuation;
            case 3:
                return new PrintPreviewLoader(
                        (Context) this.second,
                        (String) this.first,
                        (PrintOutputIntent) this.state,
                        this.value,
                        completion);
            case 2:
                return new PrintPreviewLoader(
                        this.value,
                        (InstantShootViewModel) this.state,
                        (Context) this.second,
                        (StateCell) this.first,
                        completion);
            case 1:
                return new PrintPreviewLoader(
                        this.value,
                        (StateCell) this.state,
                        (StateCell) this.first,
                        (StateCell) this.second,
                        completion);
            case 0:
                final PrintPreviewLoader printPreviewLoader =
                        new PrintPreviewLoader(
                                (String) this.first,
                                (Context) this.second,
                                this.value,
                                completion,
                                0);
                printPreviewLoader.state = value;
                return printPreviewLoader;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final UnitValue unitValue = UnitValue.INSTANCE;
        final LaunchScope launchScope = (LaunchScope) scope;
        final Continuation2 continuation = (Continuation2) completion;
        // Cases 1 and 2 discard the body's result and return unit; the rest return whatever
        // invokeSuspend gives back.
        switch (this.caseIndex) {
            case 1:
            case 2:
                ((PrintPreviewLoader) create(launchScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((PrintPreviewLoader) create(launchScope, continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.caseIndex) {
            default: {
                // Each branch starts with checkResult on the resumed value before touching
                // captured state.
                ResultChecks.checkResult(value);
                final LaunchScope launchScope = (LaunchScope) this.state;
                final CoroutineStartMode startMode = CoroutineStartMode.UNDISPATCHED;
                final InputFieldState inputFieldState = (InputFieldState) this.first;
                final TextStateHolder textStateHolder = (TextStateHolder) this.second;
                // All three launches share the launch scope and UNDISPATCHED start mode; the two
                // TextFieldAction launches pass the holder and field in opposite orders, only the
                // first gets a TextFieldCallback, and the last one's result is returned.
                CoroutineLauncher.launch(launchScope, null, startMode, new SuspendingTaskContinuation(inputFieldState, textStateHolder, null, 4), 1);
                CoroutineLauncher.launch(
                                launchScope,
                                null,
                                startMode,
                                new TextFieldAction(textStateHolder, inputFieldState, this.value, null),
                                1)
                        .addCallback(new TextFieldCallback(inputFieldState, 2));
                return CoroutineLauncher.launch(launchScope, null, startMode, new TextFieldAction(inputFieldState, textStateHolder, this.value, null), 1);
            }
            case 3: {
                ResultChecks.checkResult(value);
                PrintPreviewSource previewSource = null;
                try {
                    final Context context = (Context) this.second;
                    final String path = PortraitPrintUtils.portraitPrintPath(
                            context,
                            PrintPathResolver.resolvePath(context, (String) this.first, (PrintOutputIntent) this.state),
                            this.value);
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // The bounds-only decode fills outWidth and outHeight without allocating
                    // pixels, giving the full-size dimensions even though the preview bitmap
                    // itself is decoded scaled.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    final Bitmap bitmap = PrintDialogContent.decodeScaledBitmap(path);
                    // A preview needs a decoded bitmap and positive width and height; a file whose
                    // bounds could not be read reports non-positive sizes and yields null.
                    if (bitmap != null) {
                        final int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            final int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                previewSource = new PrintPreviewSource(bitmap, outWidth, outHeight);
                            }
                        }
                    }
                } catch (CancellationException cancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; any other Exception
                    // or OutOfMemoryError during path resolution or decoding just leaves the
                    // result null.
                    throw cancellationException;
                } catch (Exception | OutOfMemoryError ignored) {
                }
                return previewSource;
            }
            case 2:
                ResultChecks.checkResult(value);
                // Attaching needs value true and a non-null frame entity in the frame state; if
                // either is missing the attach is skipped.
                if (this.value && (PhotographerFrameEntity) ((StateCell) this.first).getValue() != null) {
                    ((InstantShootViewModel) this.state).attach((Context) this.second);
                }
                return UnitValue.INSTANCE;
            case 1: {
                ResultChecks.checkResult(value);
                final StateCell shownState = (StateCell) this.state;
                // Nothing happens once the shown flag is true, and it is set before the callback
                // runs, so the callback fires at most once while the flag stays true.
                if (!(Boolean) shownState.getValue()) {
                    final AuthState authState = (AuthState) ((StateCell) this.first).getValue();
                    // AuthState_One always qualifies; AuthState_Two and AuthState_Three qualify
                    // only when value is true, so value false with AuthState_Two does nothing.
                    if (authState instanceof AuthState_One || (this.value && (authState instanceof AuthState_Two || authState instanceof AuthState_Three))) {
                        shownState.setValue(Boolean.TRUE);
                        ((NoArgFunction) ((StateCell) this.second).getValue()).invoke();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                ResultChecks.checkResult(value);
                final Context context = (Context) this.second;
                final String path = (String) this.first;
                // Falls back to the original path when portrait conversion fails
                final Object fallback = path;
                Object result;
                try {
                    // Any Throwable from the conversion is wrapped in FailedResult, which the
                    // return below turns into the unchanged input path.
                    result = PortraitPrintUtils.portraitPrintPath(context, path, this.value);
                } catch (Throwable throwable) {
                    result = new FailedResult(throwable);
                }
                return !(result instanceof FailedResult) ? result : fallback;
            }
        }
    }
}

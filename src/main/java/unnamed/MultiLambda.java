/*
 * Function object whose kind picks one of nine actions, each using one captured object and one
 * boolean flag. The two constructors store the same fields and differ only in the order of their
 * first two arguments. Several branches set an active, enabled or checked state from the flag and
 * return a ClosableAction tagged 0, 1 or 2 for the lifecycle owner; the default branch may refresh
 * printers and returns a DeferredAction. Case 5 checks whether image files decode and keeps the
 * hash codes of valid paths.
 */
package unnamed;

import android.graphics.BitmapFactory;

import io.ktor.http.CodecsKt;

import java.util.HashSet;

public final class MultiLambda implements ap4 {
    public final int kind;
    public final  Object captured;
    public final boolean flag;

    public  MultiLambda( Object cam,  boolean needsFlip, int id) {
        this.kind = id;
        this.captured = cam;
        this.flag = needsFlip;
    }

    public  MultiLambda( boolean isPrinting,  Object vm, int id) {
        this.kind = id;
        this.flag = isPrinting;
        this.captured = vm;
    }

    @Override
    public final Object invoke( Object receiver) {
        int id = this.kind;
        UnitValue U = UnitValue.INSTANCE;
        // This is case 5's result when a cached path skips the file check.
        boolean enabled = true;
         Object obj = this.captured;
        boolean boxed = this.flag;
        switch (id) {
            case 0:
                {
                     Source st = (PairedSource) obj;
                     LifecycleOwnerHolder owner = (LifecycleOwnerHolder) receiver;
                    ((ResourceHolder) st.resource).setActive(boxed);
                    ((ForwardingCallback) st.listener).setEnabled(boxed);
                    return new ClosableAction(owner, st, 0);
                }
            case 1:
                {
                     StateHolder5 showGuides = (StateHolder5) obj;
                     c59 scope = (c59) receiver;
                    scope.getClass();
                     FilterKey cameraState = (FilterKey) showGuides.getValue();
                     // Mirrors only when the state's facing is FRONT and the flag is false; a null
                     // state compares null with FRONT and so never mirrors.
                     boolean mirror = (cameraState != null ? cameraState.facing : null) == CameraFacing.FRONT && !boxed;
                    // Passes -1 when mirroring and 1 otherwise.
                    scope.l(mirror ? -1.0f : 1.0f);
                    return U;
                }
            case 2:
                {
                     OutputConfigWrapper config = (OutputConfigWrapper) obj;
                     FrameMetadata callback = (FrameMetadata) receiver;
                    callback.getClass();
                     FrameCallback cb = new FrameCallback(callback, config);
                     EmptyRequestHandler realBuilder = config.requestHandler;
                    callback.result.getFrameNumber();
                    // Wraps the request handler together with a callback built from the frame
                    // metadata and the config, passing the flag to the wrapper.
                    return RequestWrapper.wrap(new WrappedRequest(realBuilder, cb), boxed);
                }
            case 3:
                {
                     return CodecsKt.c((StringBuilder) obj, boxed, (Byte) receiver);
                }
            case 4:
                {
                     String text = (String) obj;
                     ElementWriter statement = (ElementWriter) receiver;
                    statement.getClass();
                    // Binds the text first and then the flag.
                    StatementBinder.bindString(statement, text);
                    StatementBinder.bindBoolean(statement, boxed);
                    return U;
                }
            case 5:
                {
                     LocalHistoryRepository cache = (LocalHistoryRepository) obj;
                     String path = (String) receiver;
                    path.getClass();
                     HashSet<Integer> good = cache.changedSessionIds;
                     // The cache is keyed by the path's hash code rather than the path, so two
                     // paths with equal hash codes share an entry.
                     int key = path.hashCode();
                    // With the flag set, a path whose hash is already cached returns true without
                    // reading the file; with the flag clear, the file is always read.
                    if (!boxed || !good.contains(Integer.valueOf(key))) {
                        Object result;
                        try {
                             BitmapFactory.Options options = new BitmapFactory.Options();
                            // Bounds-only decoding reads the image header without building pixels;
                            // a file that cannot be decoded leaves a non-positive width or height
                            // and counts as invalid.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);
                             boolean valid = (options.outWidth > 0 && options.outHeight > 0) ? true : false;
                            result = Boolean.valueOf(valid);
                        } catch (Throwable th) {
                            result = new Failure2(th);
                        }
                        // Any thrown error is treated as invalid.
                        if (result instanceof Failure2) result = false;
                        enabled = ((Boolean) result).booleanValue();
                        // A valid result is cached and an invalid one removed, so a file that
                        // later fails to decode drops out of the cache on its next check.
                        if (enabled) {
                            good.add(Integer.valueOf(key));
                        } else {
                            good.remove(Integer.valueOf(key));
                        }
                    }
                    return Boolean.valueOf(enabled);
                }
            case 6:
                {
                     Toggleable fc = (ToggleControl) obj;
                     LifecycleOwnerHolder owner = (LifecycleOwnerHolder) receiver;
                    fc.setEnabled(boxed);
                    return new ClosableAction(owner, fc, 1);
                }
            case 7:
                {
                     Switchable st = (Switchable) obj;
                     LifecycleOwnerHolder owner = (LifecycleOwnerHolder) receiver;
                    st.setChecked(boxed);
                    return new ClosableAction(owner, st, 2);
                }
            default:
                {
                    PrinterViewModel viewModel = (PrinterViewModel) obj;
                    LifecycleOwnerHolder owner = (LifecycleOwnerHolder) receiver;
                    owner.getClass();
                    // Printers are refreshed only when the flag is false.
                    if (!boxed) {
                        viewModel.refreshPrinters();
                    }
                    return new DeferredAction(owner, viewModel, 0);
                }
        }
    }
}

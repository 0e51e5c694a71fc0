package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {
    public int label;
    public ExtraData receiver;
    public BitmapSource source;
    public BitmapDecoder decoder;
    public BitmapUploader uploader;
    public Bitmap bitmap;
    public Object result;
    public final ExtraData owner;

    public BitmapContinuation(ExtraData extraData, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = extraData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resume. execute is re-entered with this
        // continuation instead of its normal arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}

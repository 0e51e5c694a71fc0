/*
 * Resumes ExtraData.execute: invokeSuspend stores the resumed value in result, flags label, and
 * calls the owner's execute again with null, 0 and this continuation as its arguments.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation extends InterceptedContinuation {
    public int label;
    public ExtraData receiver;
    public BitmapSource source;
    public BitmapDecoder decoder;
    public BitmapUploader uploader;
    public Bitmap bitmap;
    public Object result;
    public final ExtraData owner;

    public BitmapContinuation(ExtraData extraData, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = extraData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}

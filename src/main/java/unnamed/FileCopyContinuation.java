/*
 * Suspension state for CameraController2.captureImage: the fields keep that call's values across
 * suspension points, and invokeSuspend re-enters captureImage with this object so it can continue
 * from them.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileCopyContinuation extends ContinuationImpl {
  public Object result;
  public int index;
  public File tempFile;
  public File targetFile;
  public File sourceFile;
  public File outputFile;
  public Function0 sourceSink;
  public Function0 targetSink;
  public boolean isSaved;
  public boolean isDone;
  public boolean hasError;
  public CameraController3 frameState;
  public Camera bitmapState;
  public Camera previousState;
  public boolean isPortrait;
  public float scale;
  public float offset;

  public int suspendFlags;

  public Object suspendResult;

  public final CameraController2 this$0;

  public FileCopyContinuation(CameraController2 this$0, ContinuationImpl completion) {
    super(completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.suspendResult = $result;
    // Setting the sign bit marks this re-entry as a resumption of the saved call, not a fresh
    // start.
    this.suspendFlags |= Integer.MIN_VALUE;
    return this$0.captureImage(null, null, 0f, false, null, null, this);
  }
}

/*
 * Finishes a captured photo inside a coroutine and reports the outcome to the stored callback
 * continuation, not through its own return value. The input is the given path, or the file's
 * absolute path when path is null. Without mirroring, the image is copied to the output file; with
 * mirroring, it is decoded, flipped horizontally and written there as JPEG. Either way, the source
 * is deleted when its path differs from the output's, and the callback receives the output path or
 * a failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoPostProcessor2 extends SuspendLambda implements Function2<Object, Object, Object> {
  public final UsbCameraSource options;
  public final File outputFile;
  public final File file;
  public final boolean mirror;
  public final String path;
  public final Continuation callback;
  
  public PhotoPostProcessor2(String path, File file, boolean mirror, UsbCameraSource options, File outputFile, Continuation callback, Continuation completion) {
    super(2, completion);
    this.path = path;
    this.file = file;
    this.mirror = mirror;
    this.options = options;
    this.outputFile = outputFile;
    this.callback = callback;
  }
  
  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PhotoPostProcessor2(path, file, mirror, options, outputFile, callback, completion);
  }
  
  @Override
  public final Object invoke(Object scope, Object completion) {
    // A fresh instance is created for each call, carrying over the captured fields with the new
    // completion; the body never suspends, so invoke returns Unit.
    PhotoPostProcessor2 lambda = (PhotoPostProcessor2) create((CoroutineScope) scope, (Continuation) completion);
    Unit unitValue = Unit.INSTANCE;
    lambda.invokeSuspend(unitValue);
    return unitValue;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    Continuation continuation = callback;
    
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any file work starts.
    ResultKt.throwOnFailure(result);
    
    try {
      String inputPath = path != null ? path : file.getAbsolutePath();
      File sourceFile = new File(inputPath);
      if (!sourceFile.exists()) {
        // A missing input resumes the callback with a failure; Failure is Kotlin's boxed form of a
        // failed Result.
        continuation.resumeWith(new Failure(new Exception("Captured file not found")));
        return Unit.INSTANCE;
      }
      
      if (!mirror) {
        String screenPathString = sourceFile.getAbsolutePath();
        boolean samePath = ObjectsUtil.areEqual(screenPathString, outputFile.getAbsolutePath());
        if (!samePath) {
          // Overwrites any existing output and copies with an 8192-byte buffer. The source is
          // deleted only after the copy returns, so a failed copy leaves it in place and lands in
          // the catch.
          FilesKt.copyTo(sourceFile, outputFile, true, 8192);
          sourceFile.delete();
        }
        String outputPath = outputFile.getAbsolutePath();
        continuation.resumeWith(outputPath);
        return Unit.INSTANCE;
      }
      
      // A null bitmap means the file could not be decoded; it is reported to the callback as a
      // failure, not thrown.
      Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
      if (bitmap == null) {
        continuation.resumeWith(new Failure(new Exception("Failed to decode image")));
        return Unit.INSTANCE;
      }
      
      Matrix matrix = new Matrix();
      
      // mirror horizontally
      matrix.preScale(-1.0f, 1.0f);
      // Applies the mirror matrix over the whole image with filtering on. createBitmap may hand
      // back the source bitmap itself, so the two are compared before recycling.
      Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      boolean equal = bitmap.equals(bitmap2);
      
      if (!equal) {
        equal = bitmap.equals(bitmap);
        if (!equal) {
          bitmap.recycle();
        }
      }
      // Writes JPEG at quality 100, and a false return from compress is turned into an exception.
      FileOutputStream fos = new FileOutputStream(outputFile);
      int quality = 100;
      Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
      
      var fileOutputStream = fos;
      try {
        if (!bitmap2.compress(compressFormat, quality, fileOutputStream)) {
          throw new IllegalStateException("JPEG encode failed");
        }
      } catch (Throwable throwable) {
        // On failure, the stream is closed with the original error preserved and the error is
        // rethrown; the outer catch handles it when it is an Exception.
        CloseableUtils.closeFinally(fileOutputStream, throwable);
        throw throwable;
      }
      fileOutputStream.close();
      if (!bitmap.equals(bitmap) && !bitmap.equals(bitmap2)) {
        bitmap.recycle();
      }
      bitmap2.recycle();
      
      // Deleting only when the paths differ keeps the freshly written output when input and output
      // are the same file.
      boolean areEqual = ObjectsUtil.areEqual(sourceFile.getAbsolutePath(), outputFile.getAbsolutePath());
      if (!areEqual) {
        sourceFile.delete();
      }
      String outputPath = outputFile.getAbsolutePath();
      continuation.resumeWith(outputPath);
      return Unit.INSTANCE;
    } catch (Exception e) {
      Log.e("UsbCamera", "Post-process error: " + e.getMessage());
      continuation.resumeWith(new Failure(e));
      return Unit.INSTANCE;
    }
  }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbManager;

import com.ourbooth.app.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Number 0 gathers the USB device count and camera flags. Any other number decodes the sample
 * preview bitmap.
 */
public final class DeviceInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final int number;
   public final Context context;

   public DeviceInfoLoader(Context context, Continuation continuation, int number) {
      super(2, continuation);
      this.number = number;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.number) {
         case 0: {
            // The copy keeps the same number and context, so it runs the same branch.
            DeviceInfoLoader loader = new DeviceInfoLoader(this.context, completion, 0);
            loader.receiver = value;
            return loader;
         }
         default: {
            DeviceInfoLoader loader = new DeviceInfoLoader(this.context, completion, 1);
            loader.receiver = value;
            return loader;
         }
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation completion = (Continuation) completionArg;
      switch (this.number) {
         case 0:
            return ((DeviceInfoLoader) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((DeviceInfoLoader) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Context context = this.context;
      CoroutineScope scope = (CoroutineScope) this.receiver;
      switch (this.number) {
         case 0: {
            ResultKt.throwOnFailure(result);
            Object outcome;
            try {
               // "usb" is the value of Context.USB_SERVICE.
               UsbManager manager = (UsbManager) context.getSystemService("usb");
               ExternalCameraInfo camera = RoleAdapter.findExternalCamera(context);
               int deviceCount = manager.getDeviceList().size();
               Integer count = new Integer(deviceCount);
               // With no external camera found, both flags are false.
               Boolean isDslr = camera != null && camera.isDslr;
               Boolean hasPermission = camera != null && camera.hasPermission;
               outcome = new p5b(count, isDslr, hasPermission);
            } catch (Throwable e) {
               outcome = new o19(e);
            }

            // On failure report -1 devices and no camera.
            p5b fallback = new p5b(new Integer(-1), Boolean.FALSE, Boolean.FALSE);
            return outcome instanceof o19 ? fallback : outcome;
         }
         default: {
            ResultKt.throwOnFailure(result);
            Object outcome;
            try {
               Resources res = context.getResources();
               BitmapFactory.Options options = new BitmapFactory.Options();
               // inSampleSize 2 halves width and height, so a 1000×800 image decodes as 500×400.
               options.inSampleSize = 2;
               outcome = BitmapFactory.decodeResource(res, R.drawable.filter_preview_sample, options);
            } catch (Throwable e) {
               outcome = new o19(e);
            }

            // A failure yields null, the same as decodeResource returning no bitmap.
            return outcome instanceof o19 ? null : outcome;
         }
      }
   }
}

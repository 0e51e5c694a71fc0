/*
 * Coroutine body with two tasks chosen by number. Task 0 counts attached USB devices and checks
 * whether an external camera is a DSLR and has permission, returning the three values in a p5b.
 * Task 1 decodes a preview bitmap resource at reduced size. Each task wraps its work in try/catch
 * and maps any failure to a fixed fallback. create copies the context and number into a fresh
 * instance that carries the scope as its receiver.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbManager;

import com.ourbooth.app.R;

public final class DeviceInfoLoader extends lma implements op4 {
   public Object receiver;
   public final int number;
   public final Context context;

   public DeviceInfoLoader(Context context, qa2 continuation, int number) {
      super(2, continuation);
      this.number = number;
      this.context = context;
   }

   @Override
   public final qa2 create(Object value, qa2 completion) {
      switch (this.number) {
         case 0: {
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
      tc2 scope = (tc2) scopeArg;
      qa2 completion = (qa2) completionArg;
      switch (this.number) {
         case 0:
            // Every call starts from a fresh instance, so no state carries over between runs.
            return ((DeviceInfoLoader) this.create(scope, completion)).invokeSuspend(iab.a);
         default:
            return ((DeviceInfoLoader) this.create(scope, completion)).invokeSuspend(iab.a);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Context context = this.context;
      tc2 scope = (tc2) this.receiver;
      switch (this.number) {
         case 0: {
            zdc.f(result);
            Object outcome;
            try {
               // If no USB service is available, manager is null, and the size call below ends in
               // the catch like any other error.
               UsbManager manager = (UsbManager) context.getSystemService("usb");
               ExternalCameraInfo camera = RoleAdapter.findExternalCamera(context);
               int deviceCount = manager.getDeviceList().size();
               Integer count = new Integer(deviceCount);
               // When no camera is found, both flags are false rather than null.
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
            zdc.f(result);
            Object outcome;
            try {
               Resources res = context.getResources();
               BitmapFactory.Options options = new BitmapFactory.Options();
               // A sample size of 2 halves width and height: a 1000×800 drawable decodes to
               // 500×400, a quarter of the pixels.
               options.inSampleSize = 2;
               outcome = BitmapFactory.decodeResource(res, R.drawable.filter_preview_sample, options);
            } catch (Throwable e) {
               outcome = new o19(e);
            }

            // A decoding error gives null instead of a bitmap.
            return outcome instanceof o19 ? null : outcome;
         }
      }
   }
}

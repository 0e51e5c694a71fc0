/*
 * Saved state for a suspended DslrCameraSource.openUsbSession call: the device name, the open
 * connection and the activity flag, along with the resumed result.
 */
package unnamed;

import android.hardware.usb.UsbDeviceConnection;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UsbSessionContinuation extends ContinuationImpl {
   public String deviceName;
   public UsbDeviceConnection connection;
   public AtomicBoolean active;
   public Object result;
   public int label;
   public final DslrCameraSource owner;

   public UsbSessionContinuation(DslrCameraSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumption so the callee continues from its saved state
      this.label |= Integer.MIN_VALUE;
      // The placeholder arguments are ignored on resumption, because openUsbSession reads the
      // saved fields from this object.
      return this.owner.openUsbSession(null, null, this);
   }
}

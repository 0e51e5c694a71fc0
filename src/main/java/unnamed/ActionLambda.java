/*
 * Packs many small no-argument callbacks into one class. The number field picks which body invoke
 * runs, and primary and secondary are cast to that body's own types. flag acts either as a guard
 * or as the choice between two actions. Most bodies work by side effect and return iab.a; body 9
 * instead returns the connection type to use for a printer. A constructor given objects that do
 * not match its number makes the casts fail with ClassCastException.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.printer.ConnectionType;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;

import java.util.Collection;
import java.util.List;

public final class ActionLambda implements yo4 {
   public final int number;
   public final Object primary;
   public final boolean flag;
   public final Object secondary;

   public ActionLambda(Object primary, boolean flag, Object secondary, int number) {
      this.number = number;
      this.primary = primary;
      this.flag = flag;
      this.secondary = secondary;
   }

   /**
    * Always builds body 3, with permissions as primary and the receiver as secondary.
    */
   public ActionLambda(boolean flag, ExtendedCallback client, ReadinessDependencies permissions, UsbAttachReceiver context) {
      this.number = 3;
      this.flag = flag;
      this.primary = permissions;
      this.secondary = context;
   }

   public ActionLambda(boolean flag, Object primary, Object secondary, int number) {
      this.number = number;
      this.flag = flag;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Always builds body 7, with the state holder as primary and the section as secondary.
    */
   public ActionLambda(boolean flag, SettingsSection section, tw6 state) {
      this.number = 7;
      this.flag = flag;
      this.secondary = section;
      this.primary = state;
   }

   @Override
   public final Object invoke() {
      switch (this.number) {
      case 0: {
         tw6 source = (tw6) this.primary;
         tw6 target = (tw6) this.secondary;
         // Sets target to true only when flag is on and source currently reads false; otherwise
         // target keeps its value.
         if (this.flag && !CaptureFlowKt.readBooleanState(source)) {
            target.setValue(Boolean.TRUE);
         }

         return iab.a;
      }
      case 1: {
         pa9 holder = (pa9) this.primary;
         String key = (String) this.secondary;
         if (this.flag) {
            ra9 registry = holder.a;
            // Runs only when flag is set, and the call on registry.A happens while holding the
            // monitor of registry.f.
            synchronized ((er7) registry.f) {
               ((nw6) registry.A).l(key);
            }
         }

         return iab.a;
      }
      case 2: {
         ap4 callback = (ap4) this.primary;
         EventConfig config = (EventConfig) this.secondary;
         if (this.flag) {
            callback.invoke(config);
         }

         return iab.a;
      }
      case 3: {
         ReadinessDependencies dependencies = (ReadinessDependencies) this.primary;
         UsbAttachReceiver receiver = (UsbAttachReceiver) this.secondary;
         if (this.flag) {
            // Any Throwable from unregistering is swallowed. Unregistering a receiver that is no
            // longer registered, which Android reports with IllegalArgumentException, therefore
            // does not escape.
            try {
               dependencies.context.unregisterReceiver(receiver);
            } catch (Throwable ignored) {
            }
         }

         return iab.a;
      }
      case 4: {
         FrameDecorationUi2 ui = (FrameDecorationUi2) this.primary;
         boolean selected = this.flag;
         FrameDecoration decoration = (FrameDecoration) this.secondary;
         // An already selected decoration yields null and an unselected one yields its id, so one
         // handler both picks and clears the selection.
         ui.onSelect.invoke(!selected ? decoration.getId() : null);
         return iab.a;
      }
      case 5: {
         ap4 callback = (ap4) this.primary;
         boolean selected = this.flag;
         PhotoSlot slot = (PhotoSlot) this.secondary;
         // Same rule as body 4 for photo slots: the slot id is boxed as an Integer when not
         // selected, and null is passed when selected.
         callback.invoke(!selected ? Integer.valueOf(slot.getId()) : null);
         return iab.a;
      }
      case 6:
         if (this.flag) {
            ((yo4) this.primary).invoke();
         } else {
            ((ap4) this.secondary).invoke(null);
         }

         return iab.a;
      case 7: {
         SettingsSection section = (SettingsSection) this.secondary;
         tw6 state = (tw6) this.primary;
         if (this.flag) {
            // With flag set, the list changes through oz1.V only when it holds more than one
            // entry; with one entry or none it is written back as is. Without flag, lists under
            // three entries go straight to oz1.Z, while lists of three or more first pass through
            // oz1.C.
            if (((List) state.getValue()).size() > 1) {
               state.setValue(oz1.V((Iterable) (List) state.getValue(), section.getId()));
            } else {
               state.setValue((List) state.getValue());
            }
         } else if (((List) state.getValue()).size() < 3) {
            state.setValue(oz1.Z((Collection) (List) state.getValue(), section.getId()));
         } else {
            state.setValue(oz1.Z((Collection) oz1.C((List) state.getValue()), section.getId()));
         }

         return iab.a;
      }
      case 8:
         if (this.flag) {
            ((PasPhotoViewModel) this.primary).runWhenReady((yo4) this.secondary);
         } else {
            ((PasPhotoViewModel) this.primary).loadCurrentPhoto();
         }

         return iab.a;
      case 9: {
         tw6 printerState = (tw6) this.primary;
         PrinterFamily family = (PrinterFamily) this.secondary;
         DetectedPrinter printer = (DetectedPrinter) printerState.getValue();
         // A detected printer wins only when its plugin belongs to this family and it reports a
         // connection type. Example: with no printer detected and flag true, the result is
         // k7d.c(USB). A printer from another family with flag false falls back to k7d.c(WIFI).
         if (printer != null && family.containsPlugin(printer.getPluginId())) {
            ConnectionType connectionType = printer.getConnectionType();
            if (connectionType != null) {
               return k7d.c(connectionType);
            }
         }

         return k7d.c(this.flag ? ConnectionType.USB : ConnectionType.WIFI);
      }
      // Covers number 10 and any other value not listed above, including negatives.
      default:
         if (this.flag) {
            ((yo4) this.primary).invoke();
         } else {
            ((PhotoBoothViewModel) this.secondary).setPreviewEnabled(true);
         }

         return iab.a;
      }
   }
}

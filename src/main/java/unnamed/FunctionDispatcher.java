/*
 * Packs many unrelated one-argument functions into one class, with the selector fixed at
 * construction choosing which branch invoke runs. The branches cover integer arithmetic, JSON
 * builder setup, two-digit hex formatting of a byte, id extraction, debug logging, upload and
 * download option helpers, file-system tests and a file-name prefix check. invoke casts its input
 * to the type its branch expects, so input of another type throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.worker.FinalPhotoWorker;
import com.norvilor.photobooth.worker.FinalPhotoWorkerCompanion;

import io.github.jan.supabase.storage.DownloadOptionBuilder;
import io.github.jan.supabase.storage.FlowExtensionKt;
import io.github.jan.supabase.storage.UploadOptionBuilder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlinx.serialization.json.JsonBuilder;

// Each selector value picks one small single-argument function.
public final class FunctionDispatcher implements SingleArgFunction {
   /**
    * Read on every invoke call. Values 0 to 28 have their own case, and any other value reaches
    * the file-name check after the switch.
    */
   public final int selector;

   public FunctionDispatcher(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;

      out:
      {
         switch(this.selector) {
            case 0:
               // Unary minus applies before the division, and Java division truncates toward zero.
               // Input 10 gives -10 / 4 = -2, and input -7 gives 7 / 4 = 1.
               result = -(Integer)input / 4;
               break out;
            case 1:
               JsonBuilder builder = (JsonBuilder)input;
               // getClass here and in later cases throws NullPointerException on a null input
               // before any other work is done.
               builder.getClass();
               builder.setIgnoreUnknownKeys(true);
               builder.setEncodeDefaults(true);
               result = UnitValue.INSTANCE;
               break out;
            case 2:
               Object[] formatArgs = new Object[1];
               Byte value = (Byte)input;
               formatArgs[0] = value;
               value.byteValue();
               // With %x, a negative Byte is printed as its two's-complement byte value, so -1
               // gives ff and 10 gives 0a. Case 3 behaves identically.
               result = String.format("%02x", formatArgs);
               break out;
            case 3:
               Object[] hexArgs = new Object[1];
               Byte byteValue = (Byte)input;
               hexArgs[0] = byteValue;
               byteValue.byteValue();
               result = String.format("%02x", hexArgs);
               break out;
            case 4:
               FilterEntity filter = (FilterEntity)input;
               filter.getClass();
               result = filter.getId();
               break out;
            case 5:
               String text = (String)input;
               text.getClass();
               result = text;
               break out;
            case 6:
               builder = (JsonBuilder)input;
               // Reading FinalPhotoWorker.Companion can trigger that class's static
               // initialization; otherwise this case sets up the builder exactly like case 1.
               FinalPhotoWorkerCompanion companion = FinalPhotoWorker.Companion;
               builder.getClass();
               builder.setIgnoreUnknownKeys(true);
               builder.setEncodeDefaults(true);
               result = UnitValue.INSTANCE;
               break out;
            case 7:
               Throwable error = (Throwable)input;
               // Cases 7 and 8 ignore the Throwable and write a debug line only when
               // ListCopier.isLoggable(3, "CXCP") returns true.
               if (ListCopier.isLoggable(3, "CXCP")) {
                  Log.d("CXCP", "setTorchIfRequired: torch control completed");
               }

               result = UnitValue.INSTANCE;
               break out;
            case 8:
               error = (Throwable)input;
               if (ListCopier.isLoggable(3, "CXCP")) {
                  Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
               }

               result = UnitValue.INSTANCE;
               break out;
            case 9:
               StatementBinder.bind((ElementWriter)input, 0);
               result = UnitValue.INSTANCE;
               break out;
            case 10:
               ((SensorStateHolder)input).setActive(false);
               result = UnitValue.INSTANCE;
               break out;
            case 11:
               ((SensorStateHolder)input).setActive(false);
               result = UnitValue.INSTANCE;
               break out;
            case 12:
               // Cases 12 to 21 hand the input to FlowExtensionKt helpers; each case expects
               // either an upload or a download option builder.
               result = FlowExtensionKt.g((UploadOptionBuilder)input);
               break out;
            case 13:
               result = FlowExtensionKt.d((UploadOptionBuilder)input);
               break out;
            case 14:
               result = FlowExtensionKt.f((DownloadOptionBuilder)input);
               break out;
            case 15:
               result = FlowExtensionKt.h((UploadOptionBuilder)input);
               break out;
            case 16:
               result = FlowExtensionKt.c((UploadOptionBuilder)input);
               break out;
            case 17:
               result = FlowExtensionKt.a((DownloadOptionBuilder)input);
               break out;
            case 18:
               result = FlowExtensionKt.k((DownloadOptionBuilder)input);
               break out;
            case 19:
               result = FlowExtensionKt.b((DownloadOptionBuilder)input);
               break out;
            case 20:
               result = FlowExtensionKt.l((UploadOptionBuilder)input);
               break out;
            case 21:
               result = FlowExtensionKt.i((UploadOptionBuilder)input);
               break out;
            case 22:
               // Cases 22 to 25 only cast the input and return the unit value. A wrong type still
               // throws, while null passes the cast.
               AbstractPlaceable placeable = (AbstractPlaceable)input;
               result = UnitValue.INSTANCE;
               break out;
            case 23:
               placeable = (AbstractPlaceable)input;
               result = UnitValue.INSTANCE;
               break out;
            case 24:
               LayoutEntry entry = (LayoutEntry)input;
               result = UnitValue.INSTANCE;
               break out;
            case 25:
               entry = (LayoutEntry)input;
               result = UnitValue.INSTANCE;
               break out;
            case 26:
               // Returns false when the path does not exist or its type cannot be determined.
               result = Files.isDirectory((Path)input);
               break out;
            case 27:
               File candidate = (File)input;
               candidate.getClass();
               // Returns false both for directories and for missing files.
               result = candidate.isFile();
               break out;
            case 28:
               result = ((Path)input).toFile();
               break out;
         }

         // Reached only by selectors without a case. It passes the last element of the file's
         // path, never its parent directories, together with the prefix "Session-" to
         // IntParser.startsWith.
         File file = (File)input;
         String fileName = file.getName();

         fileName.getClass();
         result = IntParser.startsWith(fileName, "Session-", false);
      }

      return result;
   }
}

/*
 * Runs one of three log maintenance jobs for PhotoUploadViewModel, chosen by caseIndex. Case 0
 * deletes the crash log files and reloads, case 1 bundles the JSON logs into a file and returns a
 * share Intent, and any other index loads CRASH and ERROR logs into the owner's stateBacking.
 * create clones the task with the same index and owner. invoke builds that clone and runs
 * invokeSuspend at once, so no step actually suspends. The first two cases report status text
 * through sessionBacking's k method.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.norvilor.photobooth.data.model.AppLog;
import com.norvilor.photobooth.utils.CrashLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class LogMaintenanceCoroutine extends SuspendLambdaBase implements BinaryLambda {
   /**
    * Chooses the job; create copies it so every fresh coroutine runs the same job as the one it
    * came from.
    */
   public final int caseIndex;
   public final PhotoUploadViewModel owner;

   public LogMaintenanceCoroutine(PhotoUploadViewModel owner, Continuation2 continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      Object created;
      switch (this.caseIndex) {
         case 0:
            LogMaintenanceCoroutine clearTask = new LogMaintenanceCoroutine(this.owner, continuation, 0);
            created = clearTask;
            break;
         case 1:
            LogMaintenanceCoroutine exportTask = new LogMaintenanceCoroutine(this.owner, continuation, 1);
            created = exportTask;
            break;
         default:
            LogMaintenanceCoroutine loadTask = new LogMaintenanceCoroutine(this.owner, continuation, 2);
            created = loadTask;
      }

      return (Continuation2)created;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Object result;
      // Only case 1 passes invokeSuspend's result back, the Intent or null; the other cases
      // discard it and return UnitValue.INSTANCE.
      switch (this.caseIndex) {
         case 0:
            ((LogMaintenanceCoroutine)this.create((tc2)scope, (Continuation2)continuation)).invokeSuspend(UnitValue.INSTANCE);
            result = UnitValue.INSTANCE;
            break;
         case 1:
            result = ((LogMaintenanceCoroutine)this.create((tc2)scope, (Continuation2)continuation)).invokeSuspend(UnitValue.INSTANCE);
            break;
         default:
            ((LogMaintenanceCoroutine)this.create((tc2)scope, (Continuation2)continuation)).invokeSuspend(UnitValue.INSTANCE);
            result = UnitValue.INSTANCE;
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      u9a messages;
      Object result;
      uc2 suspended;
      switch (this.caseIndex) {
         case 0:
            messages = this.owner.sessionBacking;
            suspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(value);

            try {
               Thread.UncaughtExceptionHandler crashHandler = CrashLogger.crashHandler;
               File[] logFiles = CrashLogger.getCrashLogDir(this.owner.appContext).listFiles();
               int deleted = 0;
               // listFiles returns null when the directory is missing or unreadable, which leaves
               // the count at 0; only deletions that report success are counted.
               if (logFiles != null) {
                  int count = logFiles.length;

                  for(int index = 0; index < count; ++index) {
                     deleted += logFiles[index].delete() ? 1 : 0;
                  }
               }

               String message = "Dihapus " + deleted + " log lokal.";
               messages.getClass();
               messages.k(null, message);
               // Reload runs only after a successful sweep; a thrown exception reports the message
               // instead and skips the reload.
               this.owner.launchInitialLoad();
            } catch (Exception e) {
               String message = "Gagal hapus: " + e.getMessage();
               messages.getClass();
               messages.k(null, message);
            }

            result = UnitValue.INSTANCE;
            break;
         case 1:
            messages = this.owner.sessionBacking;
            Context context = this.owner.appContext;
            suspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(value);
            Intent shareIntent = null;

            try {
               Thread.UncaughtExceptionHandler crashHandler = CrashLogger.crashHandler;
               File[] logFiles = CrashLogger.getCrashLogDir(context).listFiles();
               // Starts as the shared empty list so a null listing goes straight to the
               // nothing-to-export message.
               List jsonFiles = EmptyListHolder.EMPTY;
               if (logFiles != null) {
                  ArrayList matchingFiles = new ArrayList();
                  jsonFiles = matchingFiles;
                  for (File file : logFiles) {
                     String name = file.getName();
                     name.getClass();
                     if (IntParser.endsWith(name, ".json", false)) {
                        matchingFiles.add(file);
                     }
                  }
               }

               if (jsonFiles.isEmpty()) {
                  messages.getClass();
                  messages.k(null, "Tidak ada log untuk diekspor.");
               } else {
                  // Export files go in a subfolder of the app cache, named with the current time
                  // in milliseconds so repeated exports do not overwrite each other.
                  File shareDir = new File(context.getCacheDir(), "shared_logs");
                  shareDir.mkdirs();
                  File exportFile = new File(shareDir, "snapkiosk_logs_" + System.currentTimeMillis() + ".json");
                  StringBuilder builder = new StringBuilder();
                  // Builds {"device":"…","logs":[…]} by pasting each file's raw text between
                  // commas, so the output is valid JSON only if every log file is.
                  builder.append("{\"device\":\"");
                  builder.append(Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")");
                  builder.append("\",\"logs\":[");
                  int index = 0;
                  for (Object item : jsonFiles) {
                     int nextIndex = index + 1;
                     // Index overflow guard for the counted loop; the index only decides whether a
                     // comma is needed before the entry.
                     if (index < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                     }

                     File file = (File)item;
                     if (index > 0) {
                        builder.append(",");
                     }

                     file.getClass();
                     builder.append(FileCopier.readFileText(file));
                     index = nextIndex;
                  }

                  FileCopier.writeFileText(exportFile, builder.append("]}").toString());
                  // FileProvider resolves the file only if a provider is registered under the
                  // package name plus ".provider" and its paths cover the cache subfolder.
                  Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", exportFile);
                  Intent sendIntent = new Intent("android.intent.action.SEND");
                  sendIntent.setType("application/json");
                  sendIntent.putExtra("android.intent.extra.STREAM", uri);
                  sendIntent.putExtra("android.intent.extra.SUBJECT", "SnapKiosk diagnostic logs");
                  // Lets the receiving app read the shared file.
                  sendIntent.addFlags(1);
                  shareIntent = sendIntent;
               }
            } catch (Exception e) {
               String message = "Gagal ekspor: " + e.getMessage();
               messages.getClass();
               messages.k(null, message);
            }

            // Null when there were no logs or any step threw, so callers must handle a missing
            // Intent.
            result = shareIntent;
            break;
         default:
            messages = this.owner.stateBacking;
            suspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(value);

            try {
               Thread.UncaughtExceptionHandler crashHandler = CrashLogger.crashHandler;
               File logDir = CrashLogger.getCrashLogDir(this.owner.appContext);
               // A missing log directory publishes an empty list rather than leaving stale entries
               // in place.
               if (!logDir.exists()) {
                  messages.getClass();
                  messages.k(null, EmptyListHolder.EMPTY);
               } else {
                  File[] logFiles = logDir.listFiles();
                  List jsonFiles = EmptyListHolder.EMPTY;
                  if (logFiles != null) {
                     ArrayList matchingFiles = new ArrayList();
                     jsonFiles = matchingFiles;
                     for (File file : logFiles) {
                        // Unlike the export case, directories and other non-files are excluded
                        // here before the suffix check.
                        if (file.isFile()) {
                           String name = file.getName();
                           name.getClass();
                           if (IntParser.endsWith(name, ".json", false)) {
                              matchingFiles.add(file);
                           }
                        }
                     }
                  }

                  ArrayList parsedLogs = new ArrayList();
                  for (Object item : jsonFiles) {
                     File file = (File)item;
                     AppLog log = null;
                     try {
                        Json json = this.owner.json;
                        file.getClass();
                        String text = FileCopier.readFileText(file);
                        json.getSerializersModule();
                        log = (AppLog)json.decodeFromString((DeserializationStrategy)AppLog.Companion.serializer(), text);
                     } catch (Exception e) {
                        // Files that cannot be read or parsed are skipped.
                     }

                     if (log != null) {
                        parsedLogs.add(log);
                     }
                  }

                  ArrayList problemLogs = new ArrayList();
                  for (Object item : parsedLogs) {
                     AppLog log = (AppLog)item;
                     // Keeps only logs whose type is exactly CRASH or ERROR; other parsed logs are
                     // dropped before sorting.
                     if (!ObjectsUtil.equal(log.getType(), "CRASH") && !ObjectsUtil.equal(log.getType(), "ERROR")) {
                        continue;
                     }

                     problemLogs.add(item);
                  }

                  List sortedLogs = ListUtils2.sortedWith(problemLogs, new PriorityComparator(20));
                  messages.getClass();
                  messages.k(null, sortedLogs);
               }
            } catch (Exception e) {
               // Loading failures leave the current state unchanged.
            }

            result = UnitValue.INSTANCE;
      }

      return result;
   }
}

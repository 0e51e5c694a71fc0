/*
 * Runs session countdowns for a photo booth flow. configure resets state and stores a TimerConfig;
 * onScreenEntered then arms or reuses a Deadline, keyed by screen name or by GLOBAL, and
 * scheduleExpiry keeps one coroutine job waiting on it. active, config, sessionId and the
 * deadlines map are shared state. armDeadline and configure serialise them through persistState,
 * and restoreSnapshot reloads that string only while not active. A global expiry sets the mode
 * state to EXPIRED and sends one event to globalTimerExpired.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;

public final class SessionTimerManager {
   /**
    * Set by configure and by a successful restoreSnapshot, and cleared by reset. Together with a
    * mode other than NONE, it gates onScreenEntered and persistState.
    */
   public boolean active;
   /**
    * scheduleExpiry and reset cancel the previous job before replacing or clearing this reference.
    */
   public Job timerJob;
   public final CoroutineScope scope;
   public final AppSettingsStore preferences;
   public final MutableStateHolder _globalTimerMode;
   public final ReadOnlyStateHolder globalTimerMode;
   public final Channel _globalTimerExpired;
   public final Flow globalTimerExpired;
   public final MutableStateHolder _currentScreenName;
   public final ReadOnlyStateHolder currentScreenName;
   public TimerConfig config;
   public String sessionId;
   /**
    * Insertion order is the order in which deadlines were armed, and persistState writes the
    * entries in that same order.
    */
   public final LinkedHashMap deadlines;

   public SessionTimerManager(CoroutineScope scope, AppSettingsStore preferences) {
      this.scope = scope;
      this.preferences = preferences;
      this._globalTimerMode = StateFlowFactory.create(TimerPhase.NORMAL);
      this.globalTimerMode = new ReadOnlyStateHolder(this._globalTimerMode);
      this._globalTimerExpired = EventChannelFactory.create(0, 1, null, 4);
      // receiveAsFlow hands each expiry event to one collector rather than broadcasting it to all
      // of them.
      this.globalTimerExpired = FlowKt.receiveAsFlow(this._globalTimerExpired);
      this._currentScreenName = StateFlowFactory.create("");
      this.currentScreenName = new ReadOnlyStateHolder(this._currentScreenName);
      // The mode starts as NONE, so isActive is false until configure or restoreSnapshot runs. The
      // default durations are 300 s global, 60 s frame, 120 s capture, 30 s filter and 60 s
      // result.
      this.config = new TimerConfig(TimerMode.NONE, 5 * 60, 60, 2 * 60, 30, 60);
      this.sessionId = "";
      this.deadlines = new LinkedHashMap<>();
   }

   // Durations below five seconds are raised to five seconds.
   public final Deadline armDeadline(long durationMs, String screen) {
      long clampedMs = 5000L;
      // For example, 3000 ms is raised to 5000 ms with a warning, while 8000 ms is kept as it is.
      if (durationMs >= 5000L) {
         clampedMs = durationMs;
      }
      if (clampedMs != durationMs) {
         Log.w("SessionTimerManager",
               StringFormatUtils.buildWithLong(durationMs, "⏱ Duration ", "ms below floor — clamping to ").append(clampedMs).append("ms")
               .toString());
      }

      // Stores the absolute wall-clock expiry time and the clamped duration. The put replaces any
      // earlier deadline under the same key.
      Deadline deadline = new Deadline(System.currentTimeMillis() + clampedMs, clampedMs);
      this.deadlines.put(screen, deadline);
      this.persistState();
      // The seconds figure is integer division, so 5500 ms is logged as 5 s.
      Log.d("SessionTimerManager",
            StringFormatUtils.buildWithLongAndText(clampedMs / 1000L, "⏱ Deadline armed [", screen, "]: ").append("s from now").toString());
      return deadline;
   }

   public final void reset() {
      Log.d("SessionTimerManager", "⏱ Timer cancelled");
      Job job = this.timerJob;
      if (job != null) {
         // The running countdown is cancelled, not just dropped, so its callback does not fire
         // later.
         job.cancel(null);
      }

      this.timerJob = null;
      this.active = false;
      this.sessionId = "";
      this.deadlines.clear();
      this._globalTimerMode.updateState(null, TimerPhase.NORMAL);
      this._currentScreenName.updateState(null, "");
      // Launches ModeSyncTask with no payload, whereas persistState passes the serialised snapshot
      // to the same task.
      ModeSyncTask clearTask = new ModeSyncTask(this, null, null, 0);
      CoroutineLauncher.launch(this.scope, null, null, clearTask, 3);
   }

   public final void configure(TimerMode mode, TimerConfig config, String sessionId) {
      // Only the last 8 characters of the session id are written to the log.
      String shortSessionId = StringUtils.takeLast(8, sessionId);
      Log.d("SessionTimerManager", "⏱ Configuring timer: mode=" + mode + ", session=" + shortSessionId + ", config=" + config);
      // reset runs first, so old deadlines and any running job are gone before the new config is
      // stored. reset also leaves active false until it is set below.
      this.reset();
      // The mode comes from the parameter, not from config.mode; only the durations are copied
      // from config.
      this.config = new TimerConfig(mode, config.globalSeconds, config.frameSeconds, config.captureSeconds, config.filterSeconds, config.resultSeconds);
      this.active = true;
      this.sessionId = sessionId;
      this._globalTimerMode.updateState(null, TimerPhase.NORMAL);
      // Persists the new config with an empty deadlines map.
      this.persistState();
   }

   public final void onGlobalExpired() {
      Log.w("SessionTimerManager", "⏱ GLOBAL TIMER EXPIRED → ForceHome");
      this._globalTimerMode.updateState(null, TimerPhase.EXPIRED);
      // trySendBlocking blocks the calling thread until the channel accepts the event or is
      // closed.
      ChannelsKt.trySendBlocking(this._globalTimerExpired, Unit.INSTANCE);
   }

   public final boolean isActive() {
      // Both checks are needed, because active with mode NONE still counts as inactive.
      return this.active && this.config.mode != TimerMode.NONE;
   }

   public final void onScreenEntered(String screenName) {
      if (this.active && this.config.mode != TimerMode.NONE) {
         this._currentScreenName.updateState(null, screenName);
         Log.d("SessionTimerManager", "⏱ Screen entered: " + screenName + " (mode=" + this.config.mode + ")");
         TimerMode mode = this.config.mode;
         // Branching is done on the enum ordinal: 0 does nothing, 1 runs one session-wide timer,
         // and 2 gives each screen its own timer. Reordering the TimerMode constants would change
         // which branch runs.
         int ordinal = mode.ordinal();
         LinkedHashMap deadlines = this.deadlines;
         switch (ordinal) {
         case 1: {
            Deadline existingGlobal = (Deadline) deadlines.get("GLOBAL");
            // Once armed, the GLOBAL deadline is reused on every later screen. It is rescheduled
            // only when no job is running, for example after restoreSnapshot.
            if (existingGlobal != null) {
               Job job = this.timerJob;
               if (job != null && job.isActive()) {
                  break;
               }
               this.scheduleExpiry(existingGlobal, new TimerCallback(this, 0));
               return;
            }

            // The global countdown starts only on FrameSelection, so screens entered before it
            // leave no timer.
            if (screenName.equals("FrameSelection")) {
               // Multiplying by 1000L does the arithmetic in long, so 300 s becomes 300000 ms.
               this.scheduleExpiry(this.armDeadline(this.config.globalSeconds * 1000L, "GLOBAL"), new TimerCallback(this, 1));
            }
            break;
         }
         case 2: {
            int seconds;
            switch (screenName) {
            case "Capture":
               seconds = this.config.captureSeconds;
               break;
            case "Result":
               seconds = this.config.resultSeconds;
               break;
            case "FrameSelection":
               seconds = this.config.frameSeconds;
               break;
            case "FilterSelection":
               seconds = this.config.filterSeconds;
               break;
            default: {
               // An unknown screen only resets the mode to NORMAL and does not cancel the job
               // belonging to the earlier screen.
               LogUtils.logJoined("⏱ Unknown screen: ", screenName, ", no timer started", "SessionTimerManager");
               this._globalTimerMode.updateState(null, TimerPhase.NORMAL);
               return;
            }
            }

            Deadline existing = (Deadline) deadlines.get(screenName);
            // An existing deadline for this screen is reused, so re-entering a screen continues
            // its first countdown instead of restarting it.
            this.scheduleExpiry(existing == null ? this.armDeadline(seconds * 1000L, screenName) : existing, new PrinterIdsLambda(this, 20, screenName));
            return;
         }
         case 0:
            break;
         default:
            // Guards against ordinals outside the three handled cases.
            ExhaustiveGuard.fail();
            return;
         }
         return;
      }
      Log.d("SessionTimerManager", "⏱ Timer not active (mode=" + this.config.mode + "), ignoring screen: " + screenName);
   }

   // Snapshot format: v2|sessionId|mode|global|frame|capture|filter|result|screen,deadlineAt,duration;...
   public final boolean restoreSnapshot(String serialized) {
      // While already active, the live state wins: the snapshot is ignored and success is still
      // reported.
      if (this.active) {
         return true;
      }
      TimerSnapshot snapshot = null;
      if (serialized != null && !StringUtils.isBlank(serialized)) {
         Object result = null;
         try {
            List parts = StringUtils.split(serialized, new String[]{"|"}, 0, 6);
            // With fewer than nine fields or a tag other than v2, result stays null and the method
            // returns false.
            if (parts.size() >= 9 && ObjectsUtil.areEqual(parts.get(0), "v2")) {
               TimerMode mode = TimerMode.valueOf((String) parts.get(2));
               // A snapshot whose mode is NONE is treated the same as having no snapshot.
               if (mode != TimerMode.NONE) {
                  TimerConfig restoredConfig = new TimerConfig(mode, Integer.parseInt((String) parts.get(3)),
                        Integer.parseInt((String) parts.get(4)),
                        Integer.parseInt((String) parts.get(5)),
                        Integer.parseInt((String) parts.get(6)),
                        Integer.parseInt((String) parts.get(7)));
                  // Blank entries are dropped, including the single empty piece produced when the
                  // map was empty.
                  Iterable entries = (Iterable) StringUtils.split((CharSequence) parts.get(8), new String[]{";"}, 0, 6);
                  ArrayList nonBlankEntries = new ArrayList<>();
                  for (Object entry : entries) {
                     if (!StringUtils.isBlank((String) entry)) {
                        nonBlankEntries.add(entry);
                     }
                  }
                  int capacity = MapSizing.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(nonBlankEntries, 10));
                  // The map capacity is never below 16.
                  LinkedHashMap restoredDeadlines = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                  for (String entry : (ArrayList<String>) nonBlankEntries) {
                     // An entry such as Capture,9000,120000 gives the key Capture, a deadline at
                     // 9000 and a duration of 120000 ms. An entry with fewer than three parts
                     // throws and falls into the catch below.
                     List entryParts = StringUtils.split(entry, new String[]{","}, 0, 6);
                     String name = (String) entryParts.get(0);
                     String deadlineAt = (String) entryParts.get(1);
                     String duration = (String) entryParts.get(2);
                     restoredDeadlines.put(name, new Deadline(Long.parseLong(deadlineAt), Long.parseLong(duration)));
                  }
                  result = new TimerSnapshot((String) parts.get(1), restoredConfig, restoredDeadlines);
               }
            }
         } catch (Throwable e) {
            // Any parse error, such as a bad number or an unknown mode name, becomes a Failure,
            // and the method then returns false.
            result = new Failure(e);
         }
         snapshot = (TimerSnapshot) (result instanceof Failure ? null : result);
      }

      if (snapshot == null) {
         return false;
      }
      this.config = snapshot.config;
      this.sessionId = snapshot.sessionId;
      LinkedHashMap deadlines = this.deadlines;
      // The restored deadlines replace the current ones. No job is scheduled here, so countdowns
      // resume only when onScreenEntered runs.
      deadlines.clear();
      deadlines.putAll(snapshot.deadlines);
      this.active = true;
      TimerMode restoredMode = this.config.mode;
      Set keys = deadlines.keySet();
      Log.d("SessionTimerManager", "⏱ Timer restored from snapshot: mode=" + restoredMode + ", deadlines=" + keys);
      return true;
   }

   public final void scheduleExpiry(Deadline deadline, Function0 onExpired) {
      Job job = this.timerJob;
      if (job != null) {
         job.cancel(null);
      }

      // The task receives the deadline, this manager and onExpired; because the old job is
      // cancelled first, only the newest callback is pending.
      PhotoboothSuspendTask task = new PhotoboothSuspendTask(deadline, this, onExpired, null, 29);
      this.timerJob = CoroutineLauncher.launch(this.scope, null, null, task, 3);
   }

   public final void persistState() {
      // Nothing is written unless active is set and the mode is not NONE.
      if (this.active && this.config.mode != TimerMode.NONE) {
         String[] fields = new String[9];
         fields[0] = "v2";
         // The deadline entries are joined with semicolons to form field 8.
         String deadlinesSerialized = ListUtils2.joinToString((Iterable) this.deadlines.entrySet(), ";", null, null, new MappingLambda(18), 30);
         fields[1] = this.sessionId;
         fields[2] = this.config.mode.name();
         fields[3] = String.valueOf(this.config.globalSeconds);
         fields[4] = String.valueOf(this.config.frameSeconds);
         fields[5] = String.valueOf(this.config.captureSeconds);
         fields[6] = String.valueOf(this.config.filterSeconds);
         fields[7] = String.valueOf(this.config.resultSeconds);
         fields[8] = deadlinesSerialized;
         // The nine fields are joined with | in the order restoreSnapshot reads them. sessionId
         // and screen names must not contain |, ; or , if they are to split back the same way.
         String raw = ListUtils2.joinToString((Iterable) CollectionUtilsKt.listOfOrEmpty(fields), "|", null, null, null, 62);
         ModeSyncTask saveTask = new ModeSyncTask(this, raw, null, 0);
         // The save runs in a launched coroutine, so it may finish after this method returns.
         CoroutineLauncher.launch(this.scope, null, null, saveTask, 3);
      }
   }
}

/*
 * Runs one of two jobs, chosen by kind at construction: measuring text in the background, or
 * replacing a stored work spec in a WorkDatabase. Both constructors fill the same generic fields,
 * each job giving them its own meaning, and run casts them back to the types its branch needs. The
 * text job measures inside a nested mutable snapshot within a trace section; the work spec job
 * carries state, run attempt count and last enqueue time over from the old spec and rewrites its
 * tags.
 */
package unnamed;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;

import java.util.List;
import java.util.Set;

public final class WorkTaskRunnable implements Runnable {

   // 0: background text measurement, 1: replacing a stored work spec
   public final int kind;
   public final Object owner;
   public final Object key;
   public final Object source;
   public final Object target;
   public final List items;
   public final Object extra;
   public final boolean flag;

   /**
    * Stores the database, id, old and new specs, schedulers, tags and the enqueued flag for kind
    * 1.
    */
   public WorkTaskRunnable(WorkDatabase database, String workSpecId, WorkSpec oldSpec, WorkSpec newSpec, List schedulers, Set tags, boolean enqueued, WorkUpdateRequest request) {
      this.kind = 1;
      this.owner = database;
      this.key = workSpecId;
      this.source = oldSpec;
      this.target = newSpec;
      this.items = schedulers;
      this.extra = tags;
      this.flag = enqueued;
   }

   /**
    * Stores the inputs for kind 0; the field names do not match their meaning here, for example
    * key holds the direction and source holds the text.
    */
   public WorkTaskRunnable(TextStyle2 style, Easing direction, List placeholders, CameraFrame text, Density density, DensityValue fontResolver, boolean flag) {
      this.kind = 0;
      this.owner = style;
      this.key = direction;
      this.items = placeholders;
      this.source = text;
      this.target = density;
      this.extra = fontResolver;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0: {
         TextStyle2 style = (TextStyle2) this.owner;
         Easing direction = (Easing) this.key;
         CameraFrame text = (CameraFrame) this.source;
         Density density = (Density) this.target;
         DensityValue fontResolver = (DensityValue) this.extra;
         Trace.beginSection("BackgroundTextMeasurement");
         try {
            StateSnapshot current = SnapshotRegistry.current();
            WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
            WritableSnapshot snapshot;
            // Measurement needs a writable current snapshot to nest in; a read-only one, or a
            // failed nesting, throws IllegalStateException.
            if (writable == null || (snapshot = writable.takeNestedMutable(null, null)) == null) {
               throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
               // The previous snapshot is restored in finally, so it comes back even if
               // measurement throws.
               StateSnapshot previous = snapshot.makeCurrent();
               try {
                  TextStyle2 resolved = StyleResolver.resolve(style, direction);
                  // Null placeholders become EmptyItems.INSTANCE; max width is measured before min
                  // width.
                  List placeholders = this.items == null ? EmptyItems.INSTANCE : this.items;
                  TextMeasurement measurement = new TextMeasurement(text, density, fontResolver, resolved, placeholders, this.flag);
                  measurement.measureMaxWidth();
                  measurement.measureMinWidth();
               } finally {
                  StateSnapshot.restoreCurrent(previous);
               }
            } catch (Throwable error) {
               snapshot.dispose();
               throw error;
            }
            // On success the changes are applied and the result checked before disposal; the outer
            // finally ends the trace section on both paths.
            snapshot.apply().check();
            snapshot.dispose();
         } finally {
            Trace.endSection();
         }
         return;
      }
      default: {
         WorkDatabase database = (WorkDatabase) this.owner;
         String workSpecId = (String) this.key;
         WorkSpec oldSpec = (WorkSpec) this.source;
         WorkSpec newSpec = (WorkSpec) this.target;
         Set tags = (Set) this.extra;
         WorkSpecDao workSpecDao = database.workSpecDao();
         WorkTagDao workTagDao = database.workTagDao();
         // The updated spec takes its content from newSpec but keeps state, run attempt count and
         // last enqueue time from oldSpec, with nextGeneration one past oldSpec.d().
         WorkState state = oldSpec.state;
         int runAttemptCount = oldSpec.runAttemptCount;
         long lastEnqueueTime = oldSpec.lastEnqueueTime;
         int nextGeneration = oldSpec.d() + 1;
         WorkSpec updated = WorkSpec.b(newSpec, null, state, null, runAttemptCount, lastEnqueueTime,
               oldSpec.g(), nextGeneration, oldSpec.e(), oldSpec.f(), 29613053);
         if (newSpec.f() == 1) {
            updated.k(newSpec.e());
            updated.l(updated.f() + 1);
         }
         // The updated spec passes through WorkSpecWrapper.wrapIfNeeded with the schedulers list
         // before it is written.
         workSpecDao.updateWorkSpec(WorkSpecWrapper.wrapIfNeeded(this.items, updated));
         // All tags for this id are deleted first, then workTagDao.a receives the id and the new
         // tag set.
         workTagDao.deleteByWorkSpecId(workSpecId);
         workTagDao.a(workSpecId, tags);
         // When the work was not enqueued, the spec is marked scheduled with -1 and the id is
         // passed to delete on database.f().
         if (!this.flag) {
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L);
            database.f().delete(workSpecId);
         }
         return;
      }
      }
   }
}

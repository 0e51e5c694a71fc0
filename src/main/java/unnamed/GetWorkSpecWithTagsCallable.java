/*
 * When called, reads a work spec and its tags from the processor's WorkDatabase, adds the tags to
 * the supplied list and returns the spec.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GetWorkSpecWithTagsCallable implements Callable {
   public final WorkProcessor processor;
   public final ArrayList tags;
   public final String workSpecId;

   public GetWorkSpecWithTagsCallable(WorkProcessor processor, ArrayList tags, String workSpecId) {
      this.processor = processor;
      this.tags = tags;
      this.workSpecId = workSpecId;
   }

   @Override
   public final Object call() {
      WorkDatabase database = this.processor.e;
      // Tags are appended to whatever the list already holds, before the spec itself is read.
      this.tags.addAll(database.h().getTagsForWorkSpecId(this.workSpecId));
      return database.g().getWorkSpec(this.workSpecId);
   }
}

/*
 * Runs one of ten fixed database operations, chosen by a kind code, with a stored row id and
 * timestamp plus the connection passed to invoke, and returns that operation's result. The id,
 * timestamp and kind are fixed at construction and read on every call, so one instance always runs
 * the same operation. The two constructors store the same three fields and differ only in
 * parameter order.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventDao_Impl;
import com.norvilor.photobooth.data.database.FilterDao_Impl;
import com.norvilor.photobooth.data.database.FrameDao_Impl;
import com.norvilor.photobooth.data.database.PhotographerFrameDao_Impl;
import com.norvilor.photobooth.data.database.PhotographerSessionDao_Impl;
import com.norvilor.photobooth.data.database.SessionAssetDao_Impl;
import com.norvilor.photobooth.data.database.SessionDao_Impl;

public final class DaoCallDispatcher implements OneArgFunction {
   /**
    * Selects the operation in invoke; codes 0 to 8 map to one operation each.
    */
   public final int kind;
   public final int rowId;
   public final long timestamp;

   public DaoCallDispatcher(long timestamp, int rowId, int kind) {
      this.kind = kind;
      this.timestamp = timestamp;
      this.rowId = rowId;
   }

   public DaoCallDispatcher(int rowId, long timestamp, int kind) {
      this.kind = kind;
      this.rowId = rowId;
      this.timestamp = timestamp;
   }

   /**
    * The argument must be a DbConnection; any other object fails the cast with a
    * ClassCastException before any operation runs.
    */
   @Override
   public final Object invoke(Object p1) {
      switch(this.kind) {
         case 0:
            return EventDao_Impl.runIncrementStats(this.rowId, this.timestamp, (DbConnection)p1);
         case 1:
            return EventDao_Impl.runEventUpdate(this.rowId, this.timestamp, (DbConnection)p1);
         case 2:
            return FilterDao_Impl.softDeleteFilterRow(this.rowId, this.timestamp, (DbConnection)p1);
         case 3:
            return FrameDao_Impl.runFrameUpdate(this.rowId, this.timestamp, (DbConnection)p1);
         case 4:
            return FrameDao_Impl.runFrameStatement(this.rowId, this.timestamp, (DbConnection)p1);
         case 5:
            return PhotographerFrameDao_Impl.executeSoftDeleteFrame(this.rowId, this.timestamp, (DbConnection)p1);
         case 6:
            return PhotographerSessionDao_Impl.queryRecentSessionsForEvent(this.rowId, this.timestamp, (DbConnection)p1);
         case 7:
            return SessionAssetDao_Impl.setUploadProgress(this.rowId, this.timestamp, (DbConnection)p1);
         case 8:
            return SessionDao_Impl.runSessionUpdate(this.rowId, this.timestamp, (DbConnection)p1);
         // Every kind outside 0 to 8, including 9 and negative values, falls through to the
         // session statement.
         default:
            return SessionDao_Impl.runSessionStatement(this.rowId, this.timestamp, (DbConnection)p1);
      }
   }
}

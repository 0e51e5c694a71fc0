/*
 * One function object that stands in for many small single-argument lambdas. The selector fixed at
 * construction picks the branch on every invoke. The branches cover session and asset DAO runners,
 * JSON builder settings, file and slot name formatting, photo slot order, and storage bucket
 * helpers. The argument's runtime type must match what the chosen branch casts to, or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.SessionAssetDao_Impl;
import com.norvilor.photobooth.data.database.SessionDao_Impl;

import io.github.jan.supabase.auth.SettingsSessionManagerKt;
import io.github.jan.supabase.storage.BucketBuilder;
import io.github.jan.supabase.storage.BucketFilter;
import io.github.jan.supabase.storage.Storage;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.json.JsonBuilder;

public final class DispatchLambda implements SingleArgFunction {
   public final int selector;

   public DispatchLambda(final int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object value) {
      int selector = this.selector;
      // Branches that only configure their argument, or do nothing, return this shared unit value.
      UnitValue unit = UnitValue.INSTANCE;
      String text;
      switch (selector) {
         case 0:
            return SerializersCacheKt.c((KClassInfo)value);
         case 1:
            return SessionAssetDao_Impl.runAssetQuery((ConnectionSession)value);
         case 2:
            return SessionAssetDao_Impl.runAssetInsert((ConnectionSession)value);
         case 3:
            return SessionAssetDao_Impl.runAssetUpdate((ConnectionSession)value);
         case 4:
            return SessionAssetDao_Impl.runAssetDelete((ConnectionSession)value);
         case 5:
            return SessionDao_Impl.runSessionQuery((ConnectionSession)value);
         case 6:
            return SessionDao_Impl.runSessionLookup((ConnectionSession)value);
         case 7:
            return SessionDao_Impl.runSessionCount((ConnectionSession)value);
         case 8:
            return SessionDao_Impl.runSessionInsert((ConnectionSession)value);
         case 9:
            return SessionDao_Impl.runSessionUpdate((ConnectionSession)value);
         case 10:
            return SessionDao_Impl.runSessionDelete((ConnectionSession)value);
         case 11:
            return SessionDao_Impl.runSessionClear((ConnectionSession)value);
         case 12:
            return SessionDao_Impl.runSessionSearch((ConnectionSession)value);
         case 13:
            return SessionDao_Impl.runSessionFetch((ConnectionSession)value);
         case 14:
            return SessionDao_Impl.runSessionList((ConnectionSession)value);
         case 15:
            // Numbering is one-based and zero-padded to two digits, with Locale.US fixing the
            // digit characters. For example, 0 gives "photostrip_01.jpg" and 9 gives
            // "photostrip_10.jpg". 99 gives "photostrip_100.jpg", because the width is only a
            // minimum.
            text = String.format(Locale.US, "photostrip_%02d.jpg", Arrays.copyOf(new Object[]{(Integer)value + 1}, 1));
            return text;
         // Case 16 reads leniently and writes defaults. Case 17 only reads leniently. Case 19 also
         // drops defaults and explicit nulls from the output.
         case 16:
            ((JsonBuilder)value).setIgnoreUnknownKeys(true);
            ((JsonBuilder)value).setEncodeDefaults(true);
            return unit;
         case 17:
            ((JsonBuilder)value).setIgnoreUnknownKeys(true);
            return unit;
         case 18:
            // Builds "key,first,second" from a map entry; a key "a" with first 1 and second 2
            // yields "a,1,2".
            text = (String)((Map.Entry)value).getKey();
            EntryValue entryValue = (EntryValue)((Map.Entry)value).getValue();
            return text + "," + entryValue.first + "," + entryValue.second;
         case 19:
            ((JsonBuilder)value).setIgnoreUnknownKeys(true);
            ((JsonBuilder)value).setEncodeDefaults(false);
            ((JsonBuilder)value).setExplicitNulls(false);
            return unit;
         case 20:
            return SettingsSessionManagerKt.a((JsonBuilder)value);
         case 21:
            // Unlike case 15, there is no offset here: 3 gives "slot_3", and case 22 gives
            // "capture_slot_3".
            return "slot_" + (Integer)value;
         case 22:
            return "capture_slot_" + (Integer)value;
         case 23:
            // Cases 23 and 24 give the same result, the slot's order value.
            return ((PhotoSlot)value).getOrder();
         case 24:
            return ((PhotoSlot)value).getOrder();
         case 25:
            return unit;
         case 26:
            return unit;
         case 27:
            return Storage.c((BucketFilter)value);
         case 28:
            return Storage.g((BucketBuilder)value);
         // The default covers selector 29 and any other value, negative ones included.
         default:
            return Storage.a((BucketBuilder)value);
      }
   }
}

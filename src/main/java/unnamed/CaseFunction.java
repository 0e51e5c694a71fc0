/*
 * Packs many unrelated one-argument lambdas into one Function1 and picks the body by the caseIndex
 * fixed at construction. Each body casts the argument to the type it expects. The bodies configure
 * a JSON builder, format bytes and ids, build cache keys for files and slot transforms, and
 * forward a database session to filter queries. Any throwable a body raises, checked or not,
 * leaves invoke unchanged through rethrow. A caseIndex outside 0 to 28 falls to the default body,
 * which divides an Integer by four.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterDao_Impl;
import com.norvilor.photobooth.data.database.SlotTransform;
import com.norvilor.photobooth.utils.AssistantPrinterRole;

import io.github.jan.supabase.auth.ExternalAuthAction;
import io.github.jan.supabase.postgrest.query.filter.FilterOperationKt;
import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.http.FileContentTypeKt;

import java.io.File;
import java.util.Arrays;

import kotlinx.serialization.json.JsonBuilder;

public final class CaseFunction implements Function1 {
    /**
     * Set once in the constructor and selects the switch arm invoke runs, so every call on one
     * instance takes the same path and expects the same argument type.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        // An argument of the wrong type for the selected case fails at its cast with
        // ClassCastException, which is rethrown as is.
        try {
            switch (this.caseIndex) {
                case 0:
                    ElementWriter elementWriter = (ElementWriter) obj;
                    // getClass() acts as a null check: a null argument fails here with
                    // NullPointerException before it is used.
                    elementWriter.getClass();
                    StatementBinder.bind(elementWriter, 3);
                    return UnitValue.INSTANCE;
                case 1:
                    Byte boxed = (Byte) obj;
                    boxed.byteValue();
                    // Gives two lowercase hex digits; for a negative Byte the formatter adds 256
                    // first, so (byte) -1 gives "ff" and (byte) 10 gives "0a".
                    return String.format("%02x", Arrays.copyOf(new Object[]{boxed}, 1));
                case 2:
                    AssistantPrinterRole assistantPrinterRole = (AssistantPrinterRole) obj;
                    assistantPrinterRole.getClass();
                    return assistantPrinterRole.getDisplayName();
                case 3:
                    CheckResult checkResult = (CheckResult) obj;
                    checkResult.getClass();
                    return checkResult.value.name();
                case 4:
                    JsonBuilder jsonBuilder = (JsonBuilder) obj;
                    jsonBuilder.getClass();
                    // Makes decoding lenient toward unknown keys, and makes encoding still write
                    // properties that hold their default values.
                    jsonBuilder.setIgnoreUnknownKeys(true);
                    jsonBuilder.setEncodeDefaults(true);
                    return UnitValue.INSTANCE;
                case 5:
                    return Events.a((EventDefinition) obj);
                case 6:
                    return StringFormatter2.format((Integer) obj, "event-sync-skeleton-");
                case 7:
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    lazyListScope.getClass();
                    LazyListScope.items(lazyListScope, 3, (Function1) null, ComposableSingletons$SkeletonKt.skeletonItemContent, 6);
                    return UnitValue.INSTANCE;
                case 8:
                    return ExternalAuthAction.CustomTabs.a((ExternalAuthRequest) obj);
                case 9:
                    Bracketed bracketed = (Bracketed) obj;
                    bracketed.getClass();
                    // Wraps the value's toString in square brackets, so a value printing as ab
                    // gives [ab].
                    return "[" + bracketed + "]";
                case 10:
                    return FileContentTypeKt.c((IntPair2) obj);
                case 11:
                    File file = (File) obj;
                    file.getClass();
                    // Canonicalising first resolves relative segments and links, so two File
                    // objects naming the same file give the same path and an equal runner key.
                    // getCanonicalFile can throw IOException, which rethrow passes on unwrapped.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new MutexRunner(absolutePath);
                case 12:
                    // Cases 12 to 22 each hand the same database session to one filter query or
                    // delete and return its result directly.
                    return FilterDao_Impl.deleteDefaultFilters((ConnectionSession) obj);
                case 13:
                    return FilterDao_Impl.countDefaultFilters((ConnectionSession) obj);
                case 14:
                    return FilterDao_Impl.selectUnsyncedCustomFilters((ConnectionSession) obj);
                case 15:
                    return FilterDao_Impl.selectDefaultFilters((ConnectionSession) obj);
                case 16:
                    return FilterDao_Impl.countFilters((ConnectionSession) obj);
                case 17:
                    return FilterDao_Impl.selectDeletedCustomFilters((ConnectionSession) obj);
                case 18:
                    return FilterDao_Impl.getDirtyFilterCount((ConnectionSession) obj);
                case 19:
                    return FilterDao_Impl.selectEnabledFilters((ConnectionSession) obj);
                case 20:
                    return FilterDao_Impl.selectDirtyFilterCount((ConnectionSession) obj);
                case 21:
                    return FilterDao_Impl.selectAllFilters((ConnectionSession) obj);
                case 22:
                    return FilterDao_Impl.selectAllCustomFilters((ConnectionSession) obj);
                case 23:
                    return FilterOperationKt.a(obj);
                case 24:
                    JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                    jsonBuilder2.getClass();
                    jsonBuilder2.setIgnoreUnknownKeys(true);
                    jsonBuilder2.setEncodeDefaults(true);
                    return UnitValue.INSTANCE;
                case 25:
                    obj.getClass();
                    File file2 = new File((String) obj);
                    // The key is the path, the modification time and the length, joined by colons,
                    // so a change to any of them changes the key. For a missing file both numbers
                    // are 0, giving for example "/x:0:0".
                    return new StringBuilder((String) obj).append(":").append(file2.lastModified()).append(":").append(file2.length()).toString();
                case 26:
                    obj.getClass();
                    File file3 = new File((String) obj);
                    return new StringBuilder((String) obj).append(":").append(file3.lastModified()).append(":").append(file3.length()).toString();
                case 27:
                    SlotTransform slotTransform = (SlotTransform) obj;
                    slotTransform.getClass();
                    // Joins scale and both offsets with commas; scale 1.0 with zero offsets gives
                    // "1.0,0.0,0.0".
                    return slotTransform.getScale() + "," + slotTransform.getOffsetX() + "," + slotTransform.getOffsetY();
                case 28:
                    ((TransitionScope) obj).getClass();
                    // The first scaler lifts a new CaseFunction with index 29, which lands in the
                    // default arm and maps an integer to a quarter of it, so 100 becomes 25.
                    return Pair2.combine(Scaler.scalerOf(null, 3).a(Scaler.lift(new CaseFunction(29))), Scaler.scalerOfAlt(null, 3).a(Scaler.liftAlt(new FunctionDispatcher(0))));
                default:
                    intValue = ((Integer) obj).intValue();
                    // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
                    return Integer.valueOf(intValue / 4);
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw is never reached; it only lets the catch block
            // end in a statement Java accepts.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable object is
        // what propagates.
        throw (T) thrown;
    }

    /**
     * Any int is accepted; indices other than 0 to 28 select the default arm.
     */
    public CaseFunction(int i) {
        this.caseIndex = i;
    }
}

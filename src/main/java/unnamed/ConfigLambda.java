/*
 * One class serves as many small one-argument functions: kind, fixed at construction, picks which
 * branch of invoke runs, and obj is cast to whatever type that branch needs. The branches cover
 * boolean tests, pass-through values, quoting and trimming of strings, JSON builder settings and
 * access to pair components. Others call into composition locals, the supabase auth helpers and
 * element writers. Several kinds share a body, such as 5 to 7, and every kind outside 0 to 28
 * falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.jan.supabase.auth.AndroidKt;
import io.github.jan.supabase.auth.admin.AdminUserBuilder;
import io.github.jan.supabase.auth.user.UserSession;

import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Read only in invoke; one instance therefore runs the same branch on every call.
 */
public final class ConfigLambda implements ap4 {
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong runtime type for the chosen kind throws ClassCastException. In branches that
        // call getClass(), a null argument throws NullPointerException.
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ModeState state = (ModeState) obj;
                // Returns true unless the state is non-null and has mode 2, so a null state gives
                // true.
                return Boolean.valueOf(!(state != null && state.mode == 2));
            case 1:
            case 2:
                return unitValue;
            case 3:
                Context context = (Context) obj;
                context.getClass();
                // Only a ContextWrapper is unwrapped, and only one level deep; any other Context
                // yields null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 4:
                return AdminUserBuilder.a((ClassSerialDescriptorBuilder) obj);
            case 5:
            case 6:
            case 7:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Kinds 5, 6 and 7 all switch on ignoreUnknownKeys, so a decoder built from this
                // builder skips JSON keys that have no matching property.
                jsonBuilder.setIgnoreUnknownKeys(true);
                return unitValue;
            case 8:
                PatternMatch match = (PatternMatch) obj;
                match.getClass();
                // Takes capture group 1 of the match, trims it and returns it as a String.
                return StringUtils.trim((String) ((MatchGroupList) ((PatternMatchImpl) match).groups()).get(1)).toString();
            case 9:
                String text = (String) obj;
                text.getClass();
                return Boolean.valueOf(!StringUtils.isBlank(text));
            case 10:
                String value = (String) obj;
                value.getClass();
                // Adds one double quote on each side with no escaping, so abc becomes "abc".
                return "\"" + value + "\"";
            case 11:
                IntPair2 keyPair = (IntPair2) obj;
                keyPair.getClass();
                // Kinds 11 and 12 return the first and second pair component respectively, and
                // each must be Comparable.
                return (Comparable) keyPair.a;
            case 12:
                IntPair2 valuePair = (IntPair2) obj;
                valuePair.getClass();
                return (Comparable) valuePair.b;
            case 13:
                IntPair2 indexPair = (IntPair2) obj;
                indexPair.getClass();
                // Both components must be Numbers; they go to Hash.concat as ints, interleaved
                // with the literal pieces.
                return Hash.concat(((Number) indexPair.a).intValue(), "(", ((Number) indexPair.b).intValue(), ", ", ")");
            case 14:
                IntPair2 patternPair = (IntPair2) obj;
                patternPair.getClass();
                String first = (String) patternPair.a;
                first.getClass();
                // Pattern.quote makes the first component match literally in a regex: a.b becomes
                // \Qa.b\E, so the dot no longer matches any character.
                String quoted = Pattern.quote(first);
                quoted.getClass();
                return quoted;
            case 15:
                // Halves the value, so 3.0f gives 1.5f; a null argument fails on unboxing.
                return Float.valueOf(((Float) obj).floatValue() / ((Number) Float.valueOf(2.0f)).floatValue());
            case 16:
                return Boolean.TRUE;
            case 17:
                ((Integer) obj).getClass();
                // Any non-null Integer maps to NaN.
                return Float.valueOf(Float.NaN);
            case 18:
                return Boolean.TRUE;
            case 19:
                return Boolean.TRUE;
            case 20:
                // Kinds 20 and 23 give the same FlagUtils.hasFlagSet result.
                return FlagUtils.hasFlagSet((FlagHolder) obj);
            case 21:
                return (SurfaceCallbacks) obj;
            case 22:
                CompositionRef composition = (CompositionRef) obj;
                CacheEntry cacheEntry = AndroidCompositionLocals.LocalFirstProvider;
                composition.getClass();
                LocalValues.current(composition, cacheEntry);
                // Returns the Resources of the value that LocalValues.current yields for
                // LocalSecondProvider, which must be a Context.
                return ((Context) LocalValues.current(composition, AndroidCompositionLocals.LocalSecondProvider)).getResources();
            case 23:
                return FlagUtils.hasFlagSet((FlagHolder) obj);
            // Kinds 24 and 28 write the unit value under primaryFlag and secondaryFlag
            // respectively.
            case 24:
                ((ElementWriter) obj).write(PropertyKeys.primaryFlag, unitValue);
                return unitValue;
            case 25:
                // Kinds 25 and 26 delegate to the supabase auth AndroidKt helpers, one taking a
                // session and the other a throwable.
                return AndroidKt.b((UserSession) obj);
            case 26:
                return AndroidKt.d((Throwable) obj);
            case 27:
                ((Long) obj).getClass();
                return unitValue;
            case 28:
                ((ElementWriter) obj).write(PropertyKeys.secondaryFlag, unitValue);
                return unitValue;
            // Kind 27 and any kind outside 0 to 28 take this path: a Long argument is checked for
            // null and unit is returned.
            default:
                ((Long) obj).getClass();
                return unitValue;
        }
    }
}

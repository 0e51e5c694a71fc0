/*
 * Bundles several small interface implementations in one final class: static helpers that build a
 * Typeface or merge two FlaggedMaps, plus instance methods that delegate to ResourceLookup, return
 * fixed answers or wrap their input. The variant field is used only by toString, where variant 5
 * prints NO_SOURCE and every other value falls back to Object's default text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CompositeTypefaceHelper implements ResourceResolver, Lookup, ConstantsHolder2, PositionResolver, Transformer2, AttributionProvider, StatusProvider {
    /**
     * Set by both constructors; the first constructor ignores its Object argument.
     */
    public final int variant;

    public CompositeTypefaceHelper(Object obj, int i) {
        this.variant = i;
    }

    public CompositeTypefaceHelper(int i) {
        this.variant = i;
    }

    // Uses the platform default typefaces for the plain regular and bold cases
    public static Typeface createTypeface(String familyName, TypefaceWeight weight, int style) {
        // Example: familyName null, weight NORMAL and style 0 returns Typeface.DEFAULT, and the
        // same call with BOLD returns DEFAULT_BOLD. Any other combination, including a non-zero
        // style or a named family, builds a typeface below.
        if (style == 0 && ObjectsUtil.equal(weight, TypefaceWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && ObjectsUtil.equal(weight, TypefaceWeight.BOLD) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // A null family starts from Typeface.DEFAULT, otherwise from the named family.
        // weight.weight sets the numeric weight, and only style 1 makes the result italic, so
        // style 2 gives upright text.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, style == 1);
    }

    /**
     * Leaves first unchanged when second is empty. Otherwise, if first is not owned, it is
     * replaced before any write: by a fresh FlaggedMap when empty, or by a new owned FlaggedMap
     * built from it. seal() and putAll then run on that result, so a map that is not owned is
     * never written to here.
     */
    public static final FlaggedMap mergeMaps(Object first, Object second) {
        FlaggedMap result = (FlaggedMap) first;
        AbstractMap other = (FlaggedMap) second;
        if (!other.isEmpty()) {
            if (!result.owned) {
                if (result.isEmpty()) {
                    result = new FlaggedMap();
                } else {
                    result = new FlaggedMap(result);
                    result.owned = true;
                }
            }
            result.seal();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }

    @Override
    public PositionLayout findLayout(ce4 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * The getClass() calls act as null checks. When the first parameter is a star projection, the
     * parameters' types are zipped with list through ListUtils2.zip and turned into the map of a
     * MappedType. Otherwise both lists go into arrays for a ResolvedTypeImpl, and list elements
     * that are not TypeParam make toArray throw ArrayStoreException.
     */
    public ResolvedType buildFunctionType(GenericType genericType, List list) {
        genericType.getClass();
        list.getClass();
        List parameters = genericType.getParameters();
        parameters.getClass();
        TypeArgument firstParameter = (TypeArgument) ListUtils2.firstOrNull(parameters);
        if (firstParameter != null && firstParameter.isStarProjection()) {
            List parameters2 = genericType.getParameters();
            parameters2.getClass();
            Iterable iterable = (Iterable) parameters2;
            // Pre-sizes the list from the parameter count, or 10 when no size is known.
            ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
            for (TypeArgument typeArgument : (Iterable<TypeArgument>) iterable) {
                arrayList.add(typeArgument.getType());
            }
            Map map = rg6.toMap(ListUtils2.zip(arrayList, (Iterable) list));
            return new MappedType(map, 1);
        }
        return new ResolvedTypeImpl((TypeArgument[]) parameters.toArray(new TypeArgument[0]),
                (TypeParam[]) list.toArray(new TypeParam[0]), false);
    }

    @Override
    public Object apply(Object data) {
        // Returns the same array; any input that is not a byte[] throws ClassCastException.
        byte[] bArr = (byte[]) data;
        return bArr;
    }

    @Override
    public int resolveResource(Context context, String str, boolean z) {
        return ResourceLookup.findResource(context, str, z);
    }

    @Override
    public int resolveResource(Context context, String str) {
        return ResourceLookup.findResource(context, str);
    }

    /**
     * Identity mapping, paired with the equally plain adjustOutput.
     */
    @Override
    public int adjustInput(int i) {
        return i;
    }

    @Override
    public boolean hasCursor(ce4 format) {
        return false;
    }

    @Override
    public int adjustOutput(int i) {
        return i;
    }

    @Override
    public int offsetOf(ce4 format) {
        return 1;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 5:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }

    @Override
    public Object transform(l19 componentContainer) {
        // Looks up the qq6 component in the container and wraps it in a new holder object on each
        // call.
        qq6 component = (qq6) componentContainer.get(qq6.class);
        return new MlKitHolder(component);
    }
}

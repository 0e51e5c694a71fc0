/*
 * Provides a composable section that hands a remembered resolver to caller content. Also maps
 * token product IDs to token counts, and checks indexes, building bounds messages before throwing
 * IndexOutOfBoundsException.
 */
package unnamed;

public abstract class TokenBalanceKt {
    public static final void tokenBalanceSection(final b32 content, m52 composer, final int changed) {
        es4 composerImpl = (es4) composer;
        // Opens a restart group. At the end, a ScopeUpdateLambda holding the same content and
        // changed is attached to it when v() returns a scope.
        composerImpl.h0(441837433);
        if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
            // The resolver and the node factory are created only on the first pass, when R()
            // returns l52.a, and are reused afterwards.
            Object rememberedValue = composerImpl.R();
            tf3 empty = l52.a;
            if (rememberedValue == empty) {
                rememberedValue = new UnwrappingTypeResolver();
                composerImpl.p0(rememberedValue);
            }
            UnwrappingTypeResolver unwrappingTypeResolver = (UnwrappingTypeResolver) rememberedValue;
            Object rememberedValue2 = composerImpl.R();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ServiceLocatorSupplier(19);
                composerImpl.p0(rememberedValue2);
            }
            yo4 factory = (yo4) rememberedValue2;
            composerImpl.j0();
            // S chooses between creating the node with the factory and reusing the existing one
            // through s0. The SideEffectBlock is queued only when the node is created.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.s0();
            }
            MultiCaseFunction multiCaseFunction = new MultiCaseFunction(3);
            if (composerImpl.S) {
                SideEffectBlock sideEffectBlock = new SideEffectBlock(multiCaseFunction, 5);
                composerImpl.b(iab.a, sideEffectBlock);
            }
            vnd.d(composerImpl, new LambdaDispatcher4(26), unwrappingTypeResolver);
            // content receives the resolver that vnd.d just stored on the node, plus the flag
            // value 48.
            content.invoke(unwrappingTypeResolver, composerImpl, Integer.valueOf(48));
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopeUpdateLambda(content, changed, 7);
        }
    }

    /**
     * Two ID schemes each map to 25 and 55 tokens; any other ID returns null. getClass() fails
     * fast with NullPointerException on a null sku.
     */
    public static Integer tokenAmountForSku(String sku) {
        sku.getClass();
        switch (sku) {
            case "ourbooth_tokens_25":
                return 25;
            case "ourbooth_tokens_55":
                return 55;
            case "tokens-25":
                return 25;
            case "tokens-55":
                return 55;
            default:
                return null;
        }
    }

    /**
     * Accepts 0 <= index < size. Example: index 5 with size 5 gives "index (5) must be less than
     * size (5)". A non-negative index with a negative size goes to Failures.fail instead.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String m;
        if (index >= 0) {
            if (size < 0) {
                Failures.fail(StringFormatter2.concat(size, "negative size: "));
                return;
            }
            m = ManageAccountsIcons.format("%s (%s) must be less than size (%s)", "index", index, Integer.valueOf(size));
        } else {
            m = ManageAccountsIcons.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(m);
    }

    public static void checkFromToIndex(int start, int end, int size) {
        String m;
        // Start is checked first, then end, then their order. Example: start 3, end 2, size 5
        // fails only the order test and reports "end index (2) must not be less than start index
        // (3)".
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        if (start < 0 || start > size) {
            m = outOfBoundsMessage(start, size, "start index");
        } else {
            m = (end < 0 || end > size) ? outOfBoundsMessage(end, size, "end index") : ManageAccountsIcons.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
        }
        throw new IndexOutOfBoundsException(m);
    }

    /**
     * A negative index is reported whatever the size; a negative size with a non-negative index
     * goes to Failures.fail.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return ManageAccountsIcons.format("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return ManageAccountsIcons.format("%s (%s) must not be greater than size (%s)", desc, index, Integer.valueOf(size));
        }
        Failures.fail(StringFormatter2.concat(size, "negative size: "));
        return null;
    }
}

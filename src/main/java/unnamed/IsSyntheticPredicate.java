/*
 * Function reference wrapping Member.isSynthetic: invoke casts its argument to a reflection Member
 * and returns the boxed result; INSTANCE is the shared copy.
 */
package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticPredicate
extends FunctionReferenceBase
implements Function1 {
    public static final IsSyntheticPredicate INSTANCE = new IsSyntheticPredicate(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object invoke(Object object) {
        Member member = (Member)object;
        // On a null argument, getClass() throws NullPointerException before isSynthetic is
        // reached.
        member.getClass();
        return member.isSynthetic();
    }

    public IsSyntheticPredicate(int n, Class class_, String string, String string2, int n2) {
        super(n, class_, string, string2, n2);
    }
}

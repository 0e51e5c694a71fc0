/*
 * One shared ordered name for protected access, built with the text protected and the flag true.
 */
package unnamed;

public final class ProtectedAccessLevel extends OrderedName {
    public static final ProtectedAccessLevel PROTECTED = new ProtectedAccessLevel("protected", true);

    public ProtectedAccessLevel(String str, boolean flag) {
        super(str, flag);
    }
}

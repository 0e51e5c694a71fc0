/*
 * OrderedName subtype with one shared constant, named invisible_fake and created with the flag
 * false.
 */
package unnamed;

public final class InvisibleFakeMode extends OrderedName {
    public static final InvisibleFakeMode INVISIBLE_FAKE = new InvisibleFakeMode("invisible_fake", false);

    public InvisibleFakeMode(String name, boolean enabled) {
        super(name, enabled);
    }
}

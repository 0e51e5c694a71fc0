/*
 * Final LiteBase subclass that only forwards its atc instance to the base constructor.
 */
package unnamed;

public final class ArgWrapper extends LiteBase {

    public ArgWrapper(atc instance) {
        super(instance);
    }
}

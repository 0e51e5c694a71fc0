/*
 * Delegates to an array of factories: a(cls) asks the first whose b(cls) is true, so array order
 * sets precedence, and with no match it passes the class name to Assertions2.f.
 */
package unnamed;

public final class MessageFactoryRegistry implements jo6 {
    public jo6[] factories;

    @Override
    public final sq8 a(Class cls) {
        for (jo6 factory : this.factories) {
            if (factory.b(cls)) {
                return factory.a(cls);
            }
        }
        Assertions2.f("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean b(Class cls) {
        for (jo6 factory : this.factories) {
            if (factory.b(cls)) {
                return true;
            }
        }
        return false;
    }
}

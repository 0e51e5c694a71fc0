/*
 * Deferred supplier that calls one of three static helpers on a captured serial descriptor and
 * returns that helper's result. Types 0 and 1 each pick a fixed helper, and any other value picks
 * the third.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorSupplier implements Function0 {
    public final int type;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int type) {
        this.type = type;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        PluginGeneratedSerialDescriptor d = this.descriptor;

        switch (this.type) {
            case 0:
                return PluginGeneratedSerialDescriptor.c(d);
            case 1:
                return PluginGeneratedSerialDescriptor.a(d);
            default:
                return PluginGeneratedSerialDescriptor.b(d);
        }
    }
}

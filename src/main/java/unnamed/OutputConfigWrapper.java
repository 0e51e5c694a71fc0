/*
 * Wraps a camera2 OutputConfiguration and reads its Surface once at construction. unwrapAs hands
 * the configuration back only when asked for OutputConfiguration.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigWrapper implements Unwrappable {
    public final OutputConfiguration configuration;
    public final Surface surface;

    public OutputConfigWrapper(OutputConfiguration surface) {
        this.configuration = surface;
        this.surface = surface.getSurface();
    }

    @Override
    public final String toString() {
        return this.configuration.toString();
    }

    @Override
    public final Object unwrapAs(KClassInfo arg) {
        arg.getClass();
        if (arg.equals(FactoryHolder.factory.ofClass(OutputConfiguration.class))) {
            return this.configuration;
        }
        // Any other requested class yields null rather than an error.
        return null;
    }
}

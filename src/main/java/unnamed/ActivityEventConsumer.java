/*
 * Forwards one kind of host event to a ViewProvider, with the kind fixed at construction. Each
 * branch casts the incoming value to the type that kind carries and acts only while the host
 * reports isActive.
 */
package unnamed;

import android.content.res.Configuration;

public final class ActivityEventConsumer implements EventConsumer {
  public final int kind;
  public final ViewProvider host;
  
  public ActivityEventConsumer(ViewProvider host, int kind) {
    this.kind = kind;
    this.host = host;
  }
  
  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    ViewProvider host = this.host;
    // Kinds 0, 1 and 2 each have their own branch, and every other kind, negative ones included,
    // is treated as an insets event, so a mismatched value fails with a ClassCastException at the
    // cast.
    switch (kind) {
      case 0: {
        Configuration configuration = (Configuration) value;
        if (host.isActive()) host.updateConfiguration(false, configuration);
        return;
      }
      case 1: {
        Integer level = (Integer) value;
        // Only a level of exactly 80 clears the overlay; any other value is ignored.
        if (host.isActive() && level.intValue() == 80)
          host.setOverlay(false);
        return;
      }
      case 2: {
        WindowModeInfo info = (WindowModeInfo) value;
        if (host.isActive()) host.updateSize(info.size, false);
        return;
      }
      default: {
        InsetsInfo info = (InsetsInfo) value;
        if (host.isActive()) host.updateInsets(info.insets, false);
        return;
      }
    }
  }
}

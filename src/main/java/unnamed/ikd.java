package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose text units (androidx.compose.ui.unit.TextUnitKt: an Int's sp, as its packed long) under the name the app's text styles use. */
public final class ikd {
    public static long d(int value) {
        return TextUnitKt.getSp(value);
    }

    private ikd() {
    }
}

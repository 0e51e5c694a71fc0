package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ColorMath {
    public static bc5 cachedIcon = null;

    /**
     * Replaces each {@code %s} placeholder in the template with the next argument's string form.
     * Null arguments become "null"; an argument whose {@code toString()} throws is shown as
     * {@code <ClassName@hash threw ExceptionClass>} and the failure is logged. Arguments left over
     * once the placeholders run out are appended at the end in square brackets.
     */
    public static String formatTemplate(final String template, final Object... args) {
        int i;
        for (i = 0; i < args.length; i++) {
            final Object o = args[i];
            String safeToString;
            if (o == null) {
                safeToString = "null";
            } else {
                try {
                    safeToString = o.toString();
                } catch (final Exception e) {
                    final String hexString =
                            o.getClass().getName()
                                    + '@'
                                    + Integer.toHexString(System.identityHashCode(o));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    "Exception during lenientFormat for ".concat(hexString),
                                    e);
                    safeToString = "<" + hexString + " threw " + e.getClass().getName() + ">";
                }
            }
            // Overwrites args in place, so an array passed directly by the caller comes back
            // holding strings.
            args[i] = safeToString;
        }
        // Reserves about 16 characters per argument beyond the template length.
        final StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        i = 0;
        int nextArgIndex = 0;

        while (i < args.length) {
            // Only the template is searched, so a "%s" inside an argument's text is never
            // expanded.
            int start = template.indexOf("%s", nextArgIndex);
            if (start == -1) {
                break;
            } else {
                builder.append(template, nextArgIndex, start);
                builder.append(args[i++]);
                nextArgIndex = start + 2;
            }
        }


        // Placeholders beyond the argument count stay literal, e.g. ("a=%s b=%s", 1) gives "a=1
        // b=%s"; extra arguments go in brackets, ("x", 1, 2) gives "x [1, 2]".
        builder.append(template, nextArgIndex, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Berikan nilai sRGB yang bisa bernilai 0.0 hingga 1.0.
     *
     * @param nilai komponen nilai sRGB
     * @return nilai yang sudah terkonversi dalam bentuk linear
     */
    public static float srgbToLinear(float nilai) {

        // Values up to 0.04045 use the linear segment, larger ones the 2.4 power curve, e.g. 0.5
        // gives about 0.214. Inputs are not clamped.
        if (nilai <= 0.04045f) {

            return nilai / 12.92f;
        }

        return (float) Math.pow((nilai + 0.055f) / 1.055f, 2.4f);
    }
}

/*
 * Lazily builds and caches the Rounded.ManageAccounts vector icon from three filled paths: a body
 * shape, a round head and a gear. It also provides a lenient %s formatter that replaces
 * placeholders in order and turns an argument whose toString throws into a marker string instead
 * of failing. Extra arguments are appended in brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ManageAccountsIcons {
    public static VectorIcon cachedManageAccounts;

    /**
     * Built on the first call and kept in cachedManageAccounts, so later calls return the same
     * instance.
     */
    public static final VectorIcon manageAccounts() {
        VectorIcon cached = cachedManageAccounts;
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ManageAccounts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int alpha = VectorDefaults.defaultAlpha;
        long color = ColorValues.defaultColor;
        SolidColor fill = new SolidColor(color);
        // Shoulder shape that starts at (10.67,13.02), runs down to a rounded bottom edge at y 20
        // and curves back.
        PathBuilder path = SharedUtils.startPath(10.67F, 13.02F);
        path.curveTo(10.45F, 13.01F, 10.23F, 13.0F, 10.0F, 13.0F);
        path.curveToRelative(-2.42F, 0.0F, -4.68F, 0.67F, -6.61F, 1.82F);
        path.curveTo(2.51F, 15.34F, 2.0F, 16.32F, 2.0F, 17.35F);
        path.verticalLineTo(19.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(8.26F);
        path.curveTo(10.47F, 18.87F, 10.0F, 17.49F, 10.0F, 16.0F);
        path.curveTo(10.0F, 14.93F, 10.25F, 13.93F, 10.67F, 13.02F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);

        SolidColor circleFill = new SolidColor(color);
        // Head as raw nodes: move to (10,8), shift to (6,8), then two half-arcs of radius 4 to
        // (14,8) and back, giving a circle of radius 4 centred on (10,8).
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveTo(10.0F, 8.0F));
        nodes.add(new RelativeMoveTo(-4.0F, 0.0F));
        nodes.add(new RelativeArcToSegment(4.0F, 4.0F, 0.0F, true, true, 8.0F, 0.0F));
        nodes.add(new RelativeArcToSegment(4.0F, 4.0F, 0.0F, true, true, -8.0F, 0.0F));
        ImageVectorBuilder.addPath(builder, nodes, 0, circleFill);

        SolidColor gearFill = new SolidColor(color);
        // Gear outline centred near (17,16), drawn as alternating short curves and straight teeth.
        PathBuilder gear = SharedUtils.startPath(20.75F, 16.0F);
        gear.curveToRelative(0.0F, -0.22F, -0.03F, -0.42F, -0.06F, -0.63F);
        gear.lineToRelative(0.84F, -0.73F);
        gear.curveToRelative(0.18F, -0.16F, 0.22F, -0.42F, 0.1F, -0.63F);
        gear.lineToRelative(-0.59F, -1.02F);
        gear.curveToRelative(-0.12F, -0.21F, -0.37F, -0.3F, -0.59F, -0.22F);
        gear.lineToRelative(-1.06F, 0.36F);
        gear.curveToRelative(-0.32F, -0.27F, -0.68F, -0.48F, -1.08F, -0.63F);
        gear.lineToRelative(-0.22F, -1.09F);
        gear.curveToRelative(-0.05F, -0.23F, -0.25F, -0.4F, -0.49F, -0.4F);
        gear.horizontalLineToRelative(-1.18F);
        gear.curveToRelative(-0.24F, 0.0F, -0.44F, 0.17F, -0.49F, 0.4F);
        gear.lineToRelative(-0.22F, 1.09F);
        gear.curveToRelative(-0.4F, 0.15F, -0.76F, 0.36F, -1.08F, 0.63F);
        gear.lineToRelative(-1.06F, -0.36F);
        gear.curveToRelative(-0.23F, -0.08F, -0.47F, 0.02F, -0.59F, 0.22F);
        gear.lineToRelative(-0.59F, 1.02F);
        gear.curveToRelative(-0.12F, 0.21F, -0.08F, 0.47F, 0.1F, 0.63F);
        gear.lineToRelative(0.84F, 0.73F);
        gear.curveToRelative(-0.03F, 0.21F, -0.06F, 0.41F, -0.06F, 0.63F);
        gear.relativeQuadTo(0.03F, 0.42F, 0.06F, 0.63F);
        gear.lineToRelative(-0.84F, 0.73F);
        gear.curveToRelative(-0.18F, 0.16F, -0.22F, 0.42F, -0.1F, 0.63F);
        gear.lineToRelative(0.59F, 1.02F);
        gear.curveToRelative(0.12F, 0.21F, 0.37F, 0.3F, 0.59F, 0.22F);
        gear.lineToRelative(1.06F, -0.36F);
        gear.curveToRelative(0.32F, 0.27F, 0.68F, 0.48F, 1.08F, 0.63F);
        gear.lineToRelative(0.22F, 1.09F);
        gear.curveToRelative(0.05F, 0.23F, 0.25F, 0.4F, 0.49F, 0.4F);
        gear.horizontalLineToRelative(1.18F);
        gear.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.49F, -0.4F);
        gear.lineToRelative(0.22F, -1.09F);
        gear.curveToRelative(0.4F, -0.15F, 0.76F, -0.36F, 1.08F, -0.63F);
        gear.lineToRelative(1.06F, 0.36F);
        gear.curveToRelative(0.23F, 0.08F, 0.47F, -0.02F, 0.59F, -0.22F);
        gear.lineToRelative(0.59F, -1.02F);
        gear.curveToRelative(0.12F, -0.21F, 0.08F, -0.47F, -0.1F, -0.63F);
        gear.lineToRelative(-0.84F, -0.73F);
        gear.curveTo(20.72F, 16.42F, 20.75F, 16.22F, 20.75F, 16.0F);
        gear.close();
        // Second subpath: a circle of radius 2 around (17,16), traced from (17,18) through
        // (15,16), (17,14) and (19,16).
        gear.moveTo(17.0F, 18.0F);
        gear.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        gear.relativeQuadTo(0.9F, -2.0F, 2.0F, -2.0F);
        gear.relativeQuadTo(2.0F, 0.9F, 2.0F, 2.0F);
        gear.quadTo(18.1F, 18.0F, 17.0F, 18.0F);
        gear.close();
        ImageVectorBuilder.addPath(builder, gear.nodes, 0, gearFill);
        VectorIcon icon = builder.build();
        cachedManageAccounts = icon;
        return icon;
    }

    /**
     * Each %s takes the next argument in order. Placeholders left over stay literal, e.g. ("a %s b
     * %s", 1) gives "a 1 b %s", and extra arguments go in brackets, e.g. ("x %s", 1, 2, 3) gives
     * "x 1 [2, 3]".
     */
    public static String formatMessage(String template, Object... args) {
        int argCount = args.length;

        for (int i = 0; i < argCount; ++i) {
            // The caller's varargs array is overwritten in place with each argument's string form.
            args[i] = lenientToString(args[i]);
        }

        int placeholder = template.length();
        // The capacity is only a size hint: template length plus 16 characters per argument.
        StringBuilder builder = new StringBuilder(placeholder + argCount * 16);
        int position = 0;
        int argIndex = 0;
        // Stops when either the arguments or the %s occurrences run out, whichever comes first.
        while (argIndex < args.length && (placeholder = template.indexOf("%s", position)) != -1) {
            builder.append(template, position, placeholder);
            builder.append(args[argIndex++]);
            // Skips the two characters of %s so the next search starts after it.
            position = placeholder + 2;
        }

        builder.append(template, position, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex++]);

            while (argIndex < args.length) {
                builder.append(", ");
                builder.append(args[argIndex++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * null becomes "null". If toString throws an Exception, a warning is logged and
     * "<Class@hexhash threw ExceptionClass>" is returned, so one bad argument cannot break the
     * whole message.
     */
    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        } else {
            try {
                return o.toString();
            } catch (Exception e) {
                String objectToString = SharedUtils.concat3(o.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o)));
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                return SharedUtils.concat5("<", objectToString, " threw ", e.getClass().getName(), ">");
            }
        }
    }
}

/*
 * Turns a named descriptor into display text in one of three modes, held by the SIMPLE, NESTED and
 * FULL constants. getQualifiedName builds a dot-joined path by recursing through parent
 * descriptors. renderName picks the strategy from mode, and only mode 0 and the entry case of mode
 * 1 pass text through the given renderer.
 */
package unnamed;

import java.util.ArrayList;

public final class NameFormat {
    public static final NameFormat SIMPLE = new NameFormat(0);
    public static final NameFormat NESTED = new NameFormat(1);
    public static final NameFormat FULL = new NameFormat(2);
    public final int mode;

    public NameFormat(int mode) {
        this.mode = mode;
    }

    public static String getQualifiedName(NamedDescriptor descriptor) {
        Identifier name = descriptor.getName();
        // Here and below, getClass() only forces a NullPointerException when the value is null.
        name.getClass();
        String safeName = CoroutineUtilKt.escapeIdentifier(name);
        // A NamedEntry is never prefixed. For other descriptors the prefix comes from the parent,
        // and a parent of neither known kind leaves the bare name.
        if (!(descriptor instanceof NamedEntry)) {
            NamedConfigSource parent = descriptor.asReadOnly();
            parent.getClass();
            String prefix;

            if (parent instanceof ParentDescriptor) {
                prefix = getQualifiedName((NamedDescriptor) parent);
            } else if (parent instanceof ScopedSource) {
                ClassId classId = ((ScopedSourceInfo) (ScopedSource) parent).classRef.classId;
                classId.getClass();
                prefix = CoroutineUtilKt.joinFqName(ClassId.getPathSegments(classId));
            } else {
                prefix = null;
            }

            // Example: a parent qualified as "a.b" and an escaped name "c" give "a.b.c"; an empty
            // or null prefix returns just "c".
            if (prefix != null && !prefix.equals("")) {
                return new StringBuilder(prefix).append('.').append(safeName).toString();
            }
        }
        return safeName;
    }

    public final String renderName(NamedDescriptor descriptor, NameRenderer renderer) {
        NamedConfigSource current = descriptor;
        switch (this.mode) {
            case 0:
                {
                    String result;
                    if (descriptor instanceof NamedEntry) {
                        Identifier name = ((NamedEntry) descriptor).getName();
                        name.getClass();
                        result = renderer.renderIdentifier(name, false);
                    } else {
                        ClassId classId = DescriptorUtils.getClassId(descriptor);
                        classId.getClass();
                        result = renderer.renderFqName(CoroutineUtilKt.joinFqName(ClassId.getPathSegments(classId)));
                    }
                    return result;
                }
            case 1:
                {
                    String result;
                    if (descriptor instanceof NamedEntry) {
                        Identifier name = ((NamedEntry) descriptor).getName();
                        name.getClass();
                        result = renderer.renderIdentifier(name, false);
                    } else {
                        ArrayList segments = new ArrayList<>();
                        // Collects the descriptor's own name first, then each ParentDescriptor
                        // ancestor's, stopping before the first ancestor of another kind, and
                        // joins them in that innermost-first order. Example: D under P under S
                        // gives segments D, P.
                        do {
                            segments.add(current.getName());
                            current = current.asReadOnly();
                        } while (current instanceof ParentDescriptor);
                        result = CoroutineUtilKt.joinFqName(new NameList(segments));
                    }
                    return result;
                }
            // Mode 2 and any other value ignore the renderer.
            default:
                return getQualifiedName(descriptor);
        }
    }
}

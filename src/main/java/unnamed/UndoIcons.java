/*
 * Holds unrelated static helpers: a cached undo vector icon, two type-checker queries over types
 * and supertypes, and conversions on a long that packs two 32-bit halves. getUndo builds its path
 * on the first call and keeps it in cachedIcon. canReach walks supertypes breadth-first, using the
 * checker's shared stack and visited set between init and finish. checkMatch answers a single-type
 * question without any walk.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

public abstract class UndoIcons {
    /**
     * Neither volatile nor guarded, so two threads calling getUndo at once may each build the icon
     * before one write remains.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getUndo() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = VectorDefaults.defaultAlpha;
        SolidColor solidColor = new SolidColor(ColorValues.defaultColor);
        PathBuilder pathBuilder = StringFormatter2.startPath(12.5f, 8.0f);
        pathBuilder.curveToRelative(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f);
        HashCombiner.addLines(pathBuilder, 2.0f, 7.0f, 9.0f, 9.0f);
        pathBuilder.lineToRelative(-3.62f, -3.62f);
        pathBuilder.curveToRelative(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f);
        pathBuilder.curveToRelative(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f);
        pathBuilder.lineToRelative(2.37f, -0.78f);
        pathBuilder.curveTo(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        ImageVector build = imageVectorBuilder.build();
        cachedIcon = build;
        return build;
    }

    // Walks the supertypes reachable from the given type and reports whether any of them matches.
    public static boolean canReach(TypeCheckerState typeCheckerState, Descriptor descriptor, SupertypePolicy supertypePolicy) {
        SupertypePolicy skip = SupertypePolicies.SKIP;
        typeCheckerState.getClass();
        descriptor.getClass();
        TypeSystem typeSystem = typeCheckerState.typeSystem;
        // The start type is tested before any walk. A match here returns without calling init or
        // finish.
        if (typeSystem.isFunction(descriptor) && !typeSystem.isDefinitelyNotNull(descriptor) || typeSystem.isInline(descriptor)) {
            return true;
        }
        // init prepares the shared stack and visited set, and each return after this point calls
        // finish first.
        typeCheckerState.init();
        ArrayDeque stack = typeCheckerState.stack;
        stack.getClass();
        VisitedSet visited = typeCheckerState.visited;
        visited.getClass();
        stack.push(descriptor);
        while (!stack.isEmpty()) {
            Descriptor current = (Descriptor) stack.pop();
            current.getClass();
            // Only types for which visited.add returns true are expanded, which keeps repeated
            // supertypes from being walked again.
            if (visited.add(current)) {
                SupertypePolicy policy;
                if (typeSystem.isDefinitelyNotNull(current)) {
                    policy = skip;
                } else {
                    policy = supertypePolicy;
                }
                // Definitely-not-null types get SKIP, and SKIP becomes null, so such types, or any
                // type when the caller's policy is SKIP, are not expanded.
                if (policy.equals(skip)) {
                    policy = null;
                }
                if (policy == null) {
                    continue;
                }
                for (TypeMarker supertype : (Collection<TypeMarker>) typeSystem.getMembers(typeSystem.asClassifier(current))) {
                    // Each supertype is converted through the policy and the match test is applied
                    // to the converted type, so a match returns at once without walking further.
                    Descriptor next = policy.createBinding(typeCheckerState, supertype);
                    if (typeSystem.isFunction(next) && !typeSystem.isDefinitelyNotNull(next) || typeSystem.isInline(next)) {
                        typeCheckerState.finish();
                        return true;
                    }
                    // add appends at the tail while pop takes from the head, so the deque works as
                    // a queue: both direct supertypes of the start are expanded before any of
                    // theirs.
                    stack.add(next);
                }
            }
        }
        typeCheckerState.finish();
        return false;
    }

    public static boolean checkMatch(TypeCheckerState typeCheckerState, Descriptor descriptor, Classifier classifier) {
        TypeSystem typeSystem = typeCheckerState.typeSystem;
        // Constructor descriptors always match and definitely-not-null ones never do. Otherwise
        // the classifiers are compared, with refinement first when shouldRefine is set.
        if (typeSystem.isConstructor(descriptor)) {
            return true;
        }
        if (typeSystem.isDefinitelyNotNull(descriptor)) {
            return false;
        }
        if (typeCheckerState.shouldRefine) {
            typeSystem.refine(descriptor);
        }
        return typeSystem.isSameClassifier(typeSystem.asClassifier(descriptor), classifier);
    }

    public static final long roundPackedSize(long j) {
        // Reads a float from each 32-bit half, rounds it with Math.round and stores the int in the
        // same half; halves 1.5f and 2.4f both become 2. The 4294967295L mask stops a negative low
        // value from spreading sign bits into the high half.
        return ((((long) Math.round(Float.intBitsToFloat((int) (j >> 32)))) & 4294967295L) << 32) | ( 4294967295L & ((long) Math.round(Float.intBitsToFloat((int) (j & 4294967295L)))));
    }

    public static final long toRawBits(long j) {
        return ((((long) Float.floatToRawIntBits((int) (j >> 32))) & 4294967295L) << 32) | (4294967295L & ((long) Float.floatToRawIntBits((int) (j & 4294967295L))));
    }
}

/*
 * Helpers for frame trackers, whose subclasses supply only getKey. copyParameters rebuilds a list
 * of parameter declarations for a new owner with new types. newFrameId makes a random identifier.
 * findContainingClass climbs class supertypes until it reaches a static member scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

public abstract class BaseFrameTracker {
    public abstract String getKey();

    public static final ArrayList copyParameters(ArrayList tempData, Collection list, CallableOwner newOwner) {
        tempData.size();
        list.size();
        // Pairs each new type with the old parameter at the same position; each pair yields one
        // copied parameter.
        ArrayList zipped = CollectionUtils.zip(tempData, (Iterable) list);
        // Only sets the initial capacity of the result list.
        int collectionSizeOrDefault = IterableUtils.sizeOrDefault(zipped, 10);
        ArrayList list3 = new ArrayList(collectionSizeOrDefault);
        for (IntPair2 next : (ArrayList<IntPair2>) zipped) {
            TypeContext newType = (TypeContext) next.first;
            ParameterDeclaration oldParameter = (ParameterDeclaration) next.second;
            int flags = oldParameter.index;
            EffectList annotations = oldParameter.getAnnotations();
            IdentifierName name = oldParameter.getName();
            boolean r0 = oldParameter.hasDefaultValue();
            boolean z = oldParameter.crossinline;
            boolean z2 = oldParameter.noinline;
            TypeContext varargType;
            // A vararg type is not copied; when the old parameter had one, it is rebuilt as the
            // nullable form of the new type, using the new owner's built-ins.
            if (oldParameter.varargType != null) {
                int i = DescriptorMarker.MARKER;
                BuiltInsHolder builtIns = DescriptorHelpers.builtInsOf(newOwner);
                varargType = builtIns.typeFactory().makeNullable(newType);
            } else {
                varargType = null;
            }
            ConstantsHolder2 source = oldParameter.getSource();
            // Index, annotations, name, default-value, crossinline, noinline and source all come
            // from the old parameter; only the owner and the type change.
            ParameterDeclaration parameter = new ParameterDeclaration(newOwner, null, flags, annotations, name, newType, r0, z, z2, varargType, source);
            list3.add(parameter);
        }
        return list3;
    }

    public static String newFrameId() {
        return "ai-frame:" + UUID.randomUUID();
    }

    public static final StaticMemberScope findContainingClass(ClassDecl $this$findContainingClass) {
        int i = DescriptorMarker.MARKER;
        // Takes the first supertype that is not the Any type and whose classifier is a class or
        // enum class; interfaces are passed over.
        Iterator it = $this$findContainingClass.getDefaultType().typeConstructor().getSupertypes().iterator();
        ClassDecl found = null;
        while (it.hasNext()) {
            TypeContext it$iv = (TypeContext) it.next();
            if (!TypeChecks.isAnyType(it$iv)) {
                ClassifierRef $this$getClassifierDescriptor$iv = it$iv.typeConstructor().getClassifier();
                int i2 = DescriptorHelpers.MARKER;
                if (DescriptorHelpers.isKind($this$getClassifierDescriptor$iv, DeclarationKind.CLASS) || DescriptorHelpers.isKind($this$getClassifierDescriptor$iv, DeclarationKind.ENUM_CLASS)) {
                    found = (ClassDecl) $this$getClassifierDescriptor$iv;
                    break;
                }
            }
        }
        // No qualifying supertype means there is nothing to climb to, so the result is null.
        if (found == null) {
            return null;
        }
        ScopeContributor scopeContributor = found.getScopeContributor();
        if (scopeContributor instanceof StaticMemberScope) {
            return (StaticMemberScope) scopeContributor;
        }
        // If the found class's contributor is not a static member scope, the search repeats from
        // that class, so it ends at the first ancestor that has one or at null.
        return findContainingClass(found);
    }
}

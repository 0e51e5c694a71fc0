/*
 * Decides whether a sub descriptor overrides a super descriptor, reporting only OVERRIDABLE or
 * UNKNOWN and never a negative verdict, matching the SUCCESS_ONLY result mode. Only a
 * ClassDescriptor without type parameters is examined. For it, the super function is substituted
 * with a fresh SubstitutionCollector and then checked with OverridingUtil.DEFAULT. Any diagnostic,
 * generic type argument outside a type parameter, failed substitution or non-overridable result
 * falls back to UNKNOWN.
 */
package unnamed;

import java.util.List;

public final class OverridabilityChecker implements OverridabilityPolicy {
    @Override
    public final ResultMode getResultMode() {
        return ResultMode.SUCCESS_ONLY;
    }

    @Override
    public final Overridability getOverridability(FunctionDescriptor superDescriptor, FunctionDescriptor subDescriptor, CheckContext context) {
        superDescriptor.getClass();
        subDescriptor.getClass();
        // Anything other than a ClassDescriptor, or one that has type parameters, reaches the
        // UNKNOWN at the end.
        if (subDescriptor instanceof ClassDescriptor) {
            ClassDescriptor classDescriptor = (ClassDescriptor) subDescriptor;
            List typeParameters = classDescriptor.getTypeParameters();
            if (typeParameters.isEmpty()) {
                OverrideResult overrideInfo = OverridingUtil.getOverrideInfo(superDescriptor, subDescriptor);
                // Any diagnostic from the override info ends the check with UNKNOWN before types
                // are inspected.
                DiagnosticFactory diagnostic = overrideInfo != null ? overrideInfo.getDiagnostic() : null;
                if (diagnostic != null) {
                    return Overridability.UNKNOWN;
                }
                List supertypes = classDescriptor.getSupertypes();
                supertypes.getClass();
                Iterable destroyItem = supertypes;
                // The walk covers the supertypes picked by SupertypeSelectors.DEFAULT, then the
                // class's own typeContext, then the receiver type if there is one; listOfNullable
                // makes a missing receiver add nothing.
                SupertypeSequence nodeList = SequenceUtils.transformSequence(new SequenceSource(destroyItem, 1), SupertypeSelectors.DEFAULT);
                TypeContext typeContext = classDescriptor.typeContext;
                typeContext.getClass();
                FlatSequence newArray = SequenceUtils.asSequence(ListUtils.toList(new SequenceNode[]{nodeList, new SequenceSource(typeContext, 5)}));
                ReceiverType receiverType = classDescriptor.receiverType;
                TypeContext type = receiverType != null ? receiverType.getType() : null;
                Iterable zipped = (Iterable) CollectionUtilsKt.listOfNullable(type);
                FlatSequence orEmpty = SequenceUtils.asSequence(ListUtils.toList(new SequenceNode[]{newArray, new SequenceSource(zipped, 1)}));
                SequenceIterator mapIterator = new SequenceIterator(orEmpty);
                // Types with arguments are only accepted when they are type parameters
                while (mapIterator.hasNext()) {
                    TypeContext next = (TypeContext) mapIterator.next();
                    List arguments = next.getArguments();
                    if (!arguments.isEmpty() && !(next.getDeclaration() instanceof TypeParameterType)) {
                        return Overridability.UNKNOWN;
                    }
                }
                SubstitutionCollector getKey = new SubstitutionCollector();
                // Substitution can return null, which gives UNKNOWN.
                FunctionDescriptor substitutedSuper = (FunctionDescriptor) superDescriptor.applySubstitution(new LayoutRequest(getKey));
                if (substitutedSuper == null) {
                    return Overridability.UNKNOWN;
                }
                if (substitutedSuper instanceof SubstitutedFunction) {
                    SubstitutedFunction substitutedFunction = (SubstitutedFunction) substitutedSuper;
                    List typeParameters2 = substitutedFunction.getTypeParameters();
                    // A substituted function that still has type parameters is rebuilt through its
                    // copy builder in substitution mode before the comparison.
                    if (!typeParameters2.isEmpty()) {
                        substitutedSuper = substitutedFunction.newCopyBuilder().forSubstitution().build();
                        substitutedSuper.getClass();
                    }
                }
                // Every result other than OVERRIDABLE maps to UNKNOWN.
                OverridabilityKind result = OverridingUtil.DEFAULT.isOverridableBy(substitutedSuper, subDescriptor, false).getResult();
                result.getClass();
                switch (result) {
                    case OVERRIDABLE:
                        return Overridability.OVERRIDABLE;
                    default:
                        return Overridability.UNKNOWN;
                }
            }
        }
        return Overridability.UNKNOWN;
    }
}

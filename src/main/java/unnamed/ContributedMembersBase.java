/*
 * Default scope contributor that contributes nothing. Descriptor, function and variable lookups
 * return the shared empty list, and classifier lookups return null. Subclasses override
 * getContributedDescriptors, and getFunctionNames and getVariableNames then derive their name sets
 * from it, filtered by descriptor kind.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ContributedMembersBase implements ScopeContributor {
    @Override
    public Collection getContributedDescriptors(DescriptorKinds descriptorKinds, UnaryLambda nameFilter) {
        return EmptyListHolder.EMPTY;
    }

    @Override
    public ClassifierSymbol getContributedClassifier(Identifier name, LookupSite lookupSite) {
        return null;
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public Collection getContributedFunctions(Identifier name, LookupSite lookupSite) {
        return EmptyListHolder.EMPTY;
    }

    @Override
    public Collection getContributedVariables(Identifier name, LookupSite lookupSite) {
        return EmptyListHolder.EMPTY;
    }

    @Override
    public Set getFunctionNames() {
        // Collects the names of function descriptors into a LinkedHashSet, which keeps first-seen
        // order and drops duplicates, such as overloads sharing one name. Entries that are not a
        // NamedDeclaration are skipped. With this base implementation the result is empty.
        Iterable contributedDescriptors = (Iterable) getContributedDescriptors(DescriptorKinds.FUNCTIONS, NameFilters.ALL);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj : contributedDescriptors) {
            if (obj instanceof NamedDeclaration) {
                Identifier name = ((NamedDeclaration) obj).getName();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Set getVariableNames() {
        // Uses the same derivation as getFunctionNames, filtered to variable descriptors instead.
        Iterable contributedDescriptors = (Iterable) getContributedDescriptors(DescriptorKinds.VARIABLES, NameFilters.ALL);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj : contributedDescriptors) {
            if (obj instanceof NamedDeclaration) {
                Identifier name = ((NamedDeclaration) obj).getName();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }
}

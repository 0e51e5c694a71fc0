/*
 * Supplies descriptor collections lazily from a DescriptorSource, with the kind chosen at
 * construction deciding which query invoke runs. Kind 0 gathers classes, functions and properties
 * under an accept-all class filter. The other kinds forward one query with a fixed filter and
 * return its result unchanged.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DescriptorCollector implements Function0 {
    public final int kind;
    public final DescriptorSource source;

    public DescriptorCollector(DescriptorSource descriptorSource, int i) {
        this.kind = i;
        this.source = descriptorSource;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DescriptorSource descriptorSource = this.source;
        switch (i) {
            case 0: {
                DescriptorKindFilter descriptorKindFilter = DescriptorKindFilter.ALL;
                SettingsDefaults.INSTANCE.getClass();
                ClassFilter classFilter = ClassFilter.ACCEPT_ALL;
                descriptorKindFilter.getClass();
                List list = descriptorKindFilter.excluded;
                DescriptorPhase descriptorPhase = DescriptorPhase.WHEN_GET_ALL_DESCRIPTORS;
                // The LinkedHashSet drops duplicates and keeps the order classes, then functions,
                // then properties, before the result is copied to a list.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                if (descriptorKindFilter.a(DescriptorKindFilter.CLASSES)) {
                    for (Name name : (Set<Name>) descriptorSource.getClassDescriptors(descriptorKindFilter, classFilter)) {
                        // The filter's result is discarded here, so every name's descriptor is
                        // still looked up.
                        classFilter.invoke(name);
                        DescriptorInfo classDescriptor = descriptorSource.getClassDescriptor(name, descriptorPhase);
                        // Names with no class descriptor are skipped.
                        if (classDescriptor != null) {
                            linkedHashSet.add(classDescriptor);
                        }
                    }
                }
                // Function and property descriptors are both skipped when the excluded list holds
                // ExclusionMarker.INSTANCE; classes are collected either way.
                if (descriptorKindFilter.a(DescriptorKindFilter.FUNCTIONS) && !list.contains(ExclusionMarker.INSTANCE)) {
                    for (Name name2 : (Set<Name>) descriptorSource.getFunctionDescriptors(descriptorKindFilter, classFilter)) {
                        classFilter.invoke(name2);
                        linkedHashSet.addAll(descriptorSource.getFunctionDescriptorsFor(name2, descriptorPhase));
                    }
                }
                if (descriptorKindFilter.a(DescriptorKindFilter.PROPERTIES) && !list.contains(ExclusionMarker.INSTANCE)) {
                    for (Name name3 : (Set<Name>) descriptorSource.getPropertyDescriptors(descriptorKindFilter)) {
                        classFilter.invoke(name3);
                        linkedHashSet.addAll(descriptorSource.getPropertyDescriptorsFor(name3, descriptorPhase));
                    }
                }
                return (Collection) CollectionsKt.toList(linkedHashSet);
            }
            case 1:
                return descriptorSource.getSupertypes();
            case 2:
                return descriptorSource.getFunctionDescriptors(DescriptorKindFilter.TYPE_ALIASES, null);
            case 3:
                return descriptorSource.getPropertyDescriptors(DescriptorKindFilter.CONSTRUCTORS);
            // Any kind other than 0 to 3 returns the class descriptors for PACKAGES, with no class
            // filter.
            default:
                return descriptorSource.getClassDescriptors(DescriptorKindFilter.PACKAGES, null);
        }
    }
}

/*
 * Supplies a descriptor's map of all value arguments, computed lazily and cached. The constructor
 * builds a LazyValue from the container's storage and a ValueComputer bound to this object.
 * getAllValueArguments reads that value through the single delegated property handle created when
 * the class loads.
 */
package unnamed;

import java.util.Map;

public final class LazyValueArguments extends LazyDescriptorBase {
   public static final PropertyHandle[] delegatedProperties;
   public final LazyValue allValueArgumentsCache;

   static {
      PropertyReferenceInfo reference = new PropertyReferenceInfo(LazyValueArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
      delegatedProperties = new PropertyHandle[]{FactoryHolder.factory.property1(reference)};
   }

   public LazyValueArguments(DescriptorOwner storageManager, ReadinessFlowHolder descriptor) {
      super(descriptor, storageManager, ValueKinds.VALUE);
      // The cache uses the storage of the descriptor's container, which must be a
      // ReadinessContainer or the cast throws.
      StorageProvider storage = ((ReadinessContainer) descriptor.container).storage;
      ValueComputer computer = new ValueComputer(this, 24);
      this.allValueArgumentsCache = new LazyValue(storage, computer);
   }

   @Override
   public final Map getAllValueArguments() {
      // Index 0 is the only entry, built from the allValueArguments property reference in the
      // static block.
      PropertyHandle property = delegatedProperties[0];
      return (Map) DelegateUtils.getValue(this.allValueArgumentsCache, property);
   }
}

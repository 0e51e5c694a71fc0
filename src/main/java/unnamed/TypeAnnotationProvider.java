/*
 * On demand, looks up the qualifier defaults for one entry in a list of annotation entries, keyed
 * by a target kind chosen from that entry and its owner. The list and index are captured at
 * construction, but the list is read only when invoke runs, so the lookup sees the list's contents
 * at that moment.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeAnnotationProvider implements NoArgFunction {
   public final TypeOwner owner;
   public final ArrayList annotations;
   public final int index;

   public TypeAnnotationProvider(TypeOwner owner, ArrayList annotations, int index) {
      this.owner = owner;
      this.annotations = annotations;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      AnnotationEntry entry = (AnnotationEntry)this.annotations.get(this.index);
      int wildcardMissing;
      if (entry.wildcard == null) {
         wildcardMissing = 1;
      } else {
         wildcardMissing = 0;
      }

      TargetKind kind = (TargetKind)this.owner.targetKind;
      Object target = TargetKind.TYPE_PARAMETER_BOUNDS;
      boolean isBounds;
      if (kind == target) {
         isBounds = true;
      } else {
         isBounds = false;
      }

      // TYPE_USE is looked up when the entry has a wildcard and the owner's kind is not
      // TYPE_PARAMETER_BOUNDS. In every other case the owner's own kind is used, and a null
      // annotation map gives null.
      if (wildcardMissing == 0 && !isBounds) {
         target = TargetKind.TYPE_USE;
      } else {
         target = kind;
      }

      AnnotationMap map = entry.annotations;
      Object result;
      if (map != null) {
         result = (QualifierDefaults)map.entries.get(target);
      } else {
         result = null;
      }

      return (QualifierDefaults)result;
   }
}

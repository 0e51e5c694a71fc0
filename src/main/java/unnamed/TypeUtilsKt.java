/*
 * Static helpers: a conditional scaling wrapper for a modifier, a multi-line debug description of
 * a type and its chain of declarations, and a filter over a callable's parameters.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TypeUtilsKt {
   public static final MergeableVisitor scaleBy(MergeableVisitor modifier, float scale) {
      // A scale of exactly 1 returns the modifier unchanged rather than wrapping it in a graphics
      // layer.
      if (scale == 1.0F) {
         return modifier;
      } else {
         return FlacAudioUtils.graphicsLayer(modifier, 0.0F, 0.0F, scale, 0.0F, 0.0F, null, true, 1044475);
      }
   }

   public static final String describeType(TypeModel type) {
      // Every entry ends in a newline. The header has three lines (type, hashCode, javaClass),
      // followed by an fqName and javaClass pair for each declaration.
      StringBuilder builder = new StringBuilder("type: " + type);
      builder.append('\n');
      String line = "hashCode: " + type.hashCode();
      builder.append(line);
      builder.append('\n');
      line = "javaClass: " + type.getClass().getCanonicalName();
      builder.append(line);
      builder.append('\n');

      // Walks outward through the enclosing declarations.
      for (NamedConfigSource declaration = type.declaration(); declaration != null; declaration = declaration.asReadOnly()) {
         // The loop stops when asReadOnly returns null. A type whose declaration is null yields
         // only the three header lines.
         String entry = "fqName: ".concat(NameRenderer.DEFAULT.renderFqName(declaration));
         builder.append(entry);
         builder.append('\n');
         entry = "javaClass: " + declaration.getClass().getCanonicalName();
         builder.append(entry);
         builder.append('\n');
      }

      String description = builder.toString();
      return description;
   }

   // Keeps only the parameters of kind VALUE.
   public static final ArrayList valueParameters(CallableModel callable) {
      Iterable parameters = (Iterable)callable.getParameters();
      // A new list in the original parameter order; it is empty when no parameter has kind VALUE.
      ArrayList list = new ArrayList();

      for (Object element : parameters) {
         Object kept;
         Object checked = kept = element;
         if (((ParameterModel)checked).kind == ParameterKind.VALUE) {
            list.add(kept);
         }
      }

      return list;
   }
}

/*
 * Declares, with no implementation, the queries and conversions callers use over type-model
 * objects: Type2, Node, Classifier, TypeProjection, Name, Declaration and related values.
 * Conversions chain through it. For example, Type2 becomes a Node via toNode or getDescriptor, a
 * Node becomes a Classifier via asClassifier, a Type2 gives an indexed TypeProjection via
 * getArgumentAt, and that projection gives a Type2 back via getProjectionType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeSystem {

   Type2 normalize(Type2 type);

   Node toNode(Type2 type);

   Type2 fromLabel(Name name);

   /**
    * Returns a raw Collection, so element types are unchecked and callers must cast.
    */
   Collection getMembers(Classifier descriptor);

   boolean isAbstract(Classifier descriptor);

   Classifier asClassifier(Node descriptor);

   Name fromName(ViewStateHolder name);

   boolean isNullable(Type2 type);

   boolean isInline(Node descriptor);

   boolean isOpen(Node type2);

   /**
    * Also raw; casts on its elements are checked only at runtime.
    */
   Collection getSupertypes(Node type2);

   Type2 makeNotNull(Type2 type);

   /**
    * Takes a raw ArrayList, so any element type compiles. The implementation must cope with
    * whatever it receives.
    */
   Type2 createUnion(ArrayList supers);

   TypeProjection getArgument(Type2 type);

   Declaration getDeclaration(Type2 type);

   Name getName(Node node);

   boolean isLocal(Node desc);

   boolean isCompanion(Classifier desc);

   boolean hasParameter(ValueParameter param, Classifier classifier);

   int countParams(Classifier desc);

   boolean isSpecialName(Name name);

   TypeProjection getTypeArgument(TypeParameterList list, int index);

   /**
    * Index-based, like getTypeArgument and getTypeProjection; valid index ranges are left to the
    * implementation.
    */
   TypeProjection getArgumentAt(Type2 type, int index);

   Node getOriginal(Node node);

   TypeKey getType(TypeProjection projection);

   Node getDescriptor(Type2 type);

   int getArgumentCount(Type2 type);

   Type2 getProjectionType(TypeProjection projection);

   TypeParameterList getTypeParameters(Node descriptor);

   TypeProjection getTypeProjection(Node node, int index);

   DialogComposables getVisibility(Node descriptor);

   Node substitute(Node type, PackageRef classifier);

   boolean isData(Classifier decl);

   Node getDescriptorOf(Type2 t);

   boolean isConstructor(Node desc);

   boolean isInterface(Classifier desc);

   boolean isSameClassifier(Classifier c1, Classifier c2);

   boolean isFunction(Node node);

   boolean isSameDeclaration(Node first, Node second);

   boolean isSpecial(Type2 type);

   boolean isStarProjection(TypeProjection projection);

   boolean isEnum(Classifier desc);

   boolean isSealed(Classifier desc);

   boolean isFinal(Classifier desc);

   boolean isDefinitelyNotNull(Type2 type);

   boolean isMarkedNullable2(Type2 type);

   OwnerRef getOwner(Name name);

   /**
    * seal, attach, clear2 and prepare return nothing, so any effect they have lies in the
    * implementation's state.
    */
   void seal(Node descriptor);

   void attach(Node descriptor, Classifier classifier);

   int indexOf(TypeParameterList list);

   boolean isFlexible(Type2 type);

   void clear2(Type2 executor);

   Node toDescriptor(Declaration declaration);

   Classifier getClassifier(Type2 elementType);

   TypeProjection toArgument(OwnerRef packageRef);

   Node fromDeclaration(Declaration declaration);

   ValueParameter getParameter(Classifier function, int index);

   void prepare(Node ref);

   TypeKey getKeyOf(ValueParameter parameter);

   boolean isApplicable(Applicability applicability);

   boolean isValid(Name name);

   PackageRef toPackage(Name pkg);
}

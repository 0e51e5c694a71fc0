/*
 * Read-only view of a function declaration: its value, type and context-receiver parameters,
 * dispatch and extension receivers, return type, overridden descriptors and suspend flag, plus
 * visitor dispatch and substitute.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends TextLayout, DeclarationElement, LayoutFactory2 {

    List getValueParameters();

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    List getContextReceiverParameters();

    FunctionDescriptor substitute();

    TypeContext getReturnType();

    List getTypeParameters();

    Collection getOverriddenDescriptors();

    Object accept(DescriptorVisitor visitor);

    boolean isSuspend();
}

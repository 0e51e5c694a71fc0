/*
 * Builds, on demand, the reflective invoker for a Kotlin callable. Kind 0 yields the regular
 * caller, and any other kind yields the caller for the default-arguments variant. Both paths map
 * the callable's descriptor to a JVM signature through RuntimeSignatureMapper.mapSignature and
 * branch on the signature kind that comes back. They then resolve a constructor or method on the
 * container class and pick an invoker based on whether it is static, whether it has @JvmStatic and
 * whether the callable is bound. Annotation constructors go straight to an AnnotationCaller, and
 * every other result passes through ValueClassCallers.wrap; the defaults path can return null.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Implements Function0 so it can be passed where a no-argument function is expected. Each invoke
 * call recomputes the caller from the callable's current descriptor and container, and no result
 * is stored here.
 */
public final class CallerFactory implements Function0 {
    // 0 computes the regular caller, any other value the caller for default arguments
    public final int kind;
    /**
     * Supplies the descriptor, container, parameters, bound receiver and existing caller that
     * every branch reads while resolving.
     */
    public final KCallable callable;

    /**
     * The callable comes first and the selector second; any nonzero i selects the
     * default-arguments path.
     */
    public CallerFactory(KCallable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        Executable executable;
        switch (this.kind) {
            case 0:
                ClassId classId = RuntimeSignatureMapper.CLASS_ID;
                FunctionDescriptor descriptor = this.callable.getDescriptor();
                KCallableImpl container = this.callable.container;
                // The signature kind decides the lookup. NamedPropertyHolder resolves a
                // constructor from its descriptor string, and FunctionSignature resolves a method
                // by name and descriptor. Java method and constructor signatures already carry the
                // reflected member, and AnnotationConstructorSignature becomes an
                // AnnotationCaller.
                CharacterPickerScreens jvmDescriptor = RuntimeSignatureMapper.mapSignature(descriptor);
                if (jvmDescriptor instanceof NamedPropertyHolder) {
                    // An annotation constructor is served by an AnnotationCaller built from the
                    // declaring class and the Kotlin parameter names in parameter order, with
                    // arguments passed positionally.
                    if (this.callable.isAnnotationConstructor()) {
                        Class<?> declaringClass = container.getJClass();
                        Iterable parameters = (Iterable) this.callable.getParameters();
                        // Presizes the name list to the parameter count when it is known, or to 10
                        // otherwise.
                        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(parameters, 10));
                        Iterator it = parameters.iterator();
                        while (it.hasNext()) {
                            String e = ((CallableParameter) it.next()).getName();
                            arrayList.add(e);
                        }
                        return new AnnotationCaller(declaringClass, arrayList, ArgumentMode.POSITIONAL_CALL, CallerOrigin.KOTLIN);
                    }
                    NamedPropertyHolder propertySignature = (NamedPropertyHolder) jvmDescriptor;
                    String constructorDesc = propertySignature.signature.desc;
                    // Parses the constructor's JVM descriptor into parameter classes, then looks
                    // up the constructor with exactly those types on the container's class.
                    executable = KCallableImpl.findConstructor(container.getJClass(), (ArrayList) container.parseDescriptor(constructorDesc, false).parameterTypes);
                } else if (jvmDescriptor instanceof FunctionSignature) {
                    FunctionSignature signature = (FunctionSignature) jvmDescriptor;
                    DeclarationDescriptor descriptor2 = this.callable.getDescriptor();
                    DeclarationDescriptor containingDeclaration = descriptor2.getContainingDeclaration();
                    // The primary constructor of a multi-field value class skips the method lookup
                    // and gets a dedicated MultiFieldConstructorCaller, built from the descriptor
                    // string and the value parameters.
                    if (ValueClassChecks.isMultiFieldValueClass(containingDeclaration) && descriptor2 instanceof ConstructorDescriptor && ((ConstructorDescriptor) descriptor2).isPrimary()) {
                        return new MultiFieldConstructorCaller(this.callable.getDescriptor(), container, signature.signature.desc, Objects.requireNonNull(this.callable.getDescriptor().getValueParameters()));
                    }
                    MethodSignature methodSignature = signature.signature;
                    executable = container.findMethod(methodSignature.name, methodSignature.desc);
                } else if (jvmDescriptor instanceof JavaMethodSignature) {
                    executable = ((JavaMethodSignature) jvmDescriptor).method;
                } else if (jvmDescriptor instanceof JavaConstructorSignature) {
                    executable = ((JavaConstructorSignature) jvmDescriptor).constructor;
                } else {
                    // Any other signature kind goes to WhenErrors.noBranchMatched before null is
                    // returned.
                    if (!(jvmDescriptor instanceof AnnotationConstructorSignature)) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    // Java annotations keep their element methods alongside the names read from
                    // them, so the caller receives both lists in the same order.
                    List methods = ((AnnotationConstructorSignature) jvmDescriptor).methods;
                    Class<?> declaringClass2 = container.getJClass();
                    ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(methods, 10));
                    Iterator it2 = methods.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((Method) it2.next()).getName());
                    }
                    return new AnnotationCaller(declaringClass2, arrayList2, ArgumentMode.POSITIONAL_CALL, CallerOrigin.JAVA, methods);
                }
                Invoker caller;
                // The false flag requests the regular constructor caller; the defaults path passes
                // true for the same call.
                if (executable instanceof Constructor) {
                    caller = this.callable.createConstructorCaller((Constructor) executable, this.callable.getDescriptor(), false);
                } else {
                    // Anything other than a Constructor or a Method, null included, is reported as
                    // a ReflectionError that names both the descriptor and the member.
                    if (!(executable instanceof Method)) {
                        throw new ReflectionError("Could not compute caller for function: " + this.callable.getDescriptor() + " (member = " + executable + ')');
                    }
                    Method method = (Method) executable;
                    // A static method with @JvmStatic gets BoundStaticMethodInvoker when the
                    // callable is bound, or MethodInvoker otherwise. A static method without the
                    // annotation goes to createMethodCaller, unbound. An instance method gets
                    // BoundMethodInvoker with its receiver passed through
                    // ValueClassCallers.unboxReceiver when bound, or an unbound MethodInvoker
                    // otherwise.
                    caller = Modifier.isStatic(method.getModifiers())
                            ? ((Annotated) this.callable.getDescriptor()).getAnnotations().findAnnotation(JvmAnnotationNames.JVM_STATIC) != null
                                    ? CallableUtils.isBound(this.callable) ? new BoundStaticMethodInvoker(method, false, 4) : new MethodInvoker(method, true, 4, 1)
                                    : this.callable.createMethodCaller(method, false)
                            : CallableUtils.isBound(this.callable) ? new BoundMethodInvoker(method, ValueClassCallers.unboxReceiver(this.callable.boundReceiver, this.callable.getDescriptor())) : new MethodInvoker(method, false, 6, 0);
                }
                // The false argument marks this as the regular caller when ValueClassCallers
                // adjusts it for the descriptor.
                return ValueClassCallers.wrap(this.callable.getDescriptor(), caller, false);
            default:
                ClassId classId2 = RuntimeSignatureMapper.CLASS_ID;
                FunctionDescriptor descriptor3 = this.callable.getDescriptor();
                KCallableImpl container2 = this.callable.container;
                CharacterPickerScreens jvmDescriptor2 = RuntimeSignatureMapper.mapSignature(descriptor3);
                if (jvmDescriptor2 instanceof FunctionSignature) {
                    DeclarationDescriptor descriptor4 = this.callable.getDescriptor();
                    DeclarationDescriptor containingDeclaration2 = descriptor4.getContainingDeclaration();
                    // A default-arguments caller is refused for a multi-field value class primary
                    // constructor, with a ReflectionError naming the class.
                    if (ValueClassChecks.isMultiFieldValueClass(containingDeclaration2) && descriptor4 instanceof ConstructorDescriptor && ((ConstructorDescriptor) descriptor4).isPrimary()) {
                        throw new ReflectionError(this.callable.getDescriptor().getContainingDeclaration() + " cannot have default arguments");
                    }
                    // Holds the function descriptor that is being resolved.
                    FunctionDescriptor propertyDescriptor = this.callable.getDescriptor();
                    // a static value class member without own defaults takes them from an overridden function
                    FunctionDescriptor functionWithDefaults = null;
                    // Stops at the first value parameter that declares a default; with no
                    // parameters the flag stays false.
                    boolean declaresDefault = false;
                    Iterator it3 = propertyDescriptor.getValueParameters().iterator();
                    while (it3.hasNext()) {
                        if (((ValueParameter) it3.next()).declaresDefaultValue()) {
                            declaresDefault = true;
                            break;
                        }
                    }
                    // The overridden tree is searched only when this function declares no
                    // defaults, its container is a value class and its current caller's member is
                    // static. For example, if the tree yields A with no defaults and then B with
                    // one, e becomes B and the walk stops.
                    if (!declaresDefault) {
                        DeclarationDescriptor containingDeclaration3 = propertyDescriptor.getContainingDeclaration();
                        if (ValueClassChecks.isValueClass(containingDeclaration3)) {
                            Member member = this.callable.getCaller().getMember();
                            if (Modifier.isStatic(member.getModifiers())) {
                                LazySequence overriddenTree = OverrideUtils.overriddenTree(propertyDescriptor);
                                SequenceIterator itFilter = new SequenceIterator(overriddenTree);
                                Object e = null;
                                while (itFilter.hasNext()) {
                                    Object candidate = itFilter.next();
                                    boolean candidateDeclaresDefault = false;
                                    Iterator it4 = ((CallableDescriptor) candidate).getValueParameters().iterator();
                                    while (it4.hasNext()) {
                                        if (((ValueParameter) it4.next()).declaresDefaultValue()) {
                                            candidateDeclaresDefault = true;
                                            break;
                                        }
                                    }
                                    if (candidateDeclaresDefault) {
                                        e = candidate;
                                        break;
                                    }
                                }
                                // Only a FunctionDescriptor hit is used; if nothing qualifies, e
                                // stays null and the function's own signature is used below.
                                if (e instanceof FunctionDescriptor) {
                                    functionWithDefaults = (FunctionDescriptor) e;
                                }
                            }
                        }
                    }
                    if (functionWithDefaults != null) {
                        // The overridden function's JVM name and descriptor locate the default
                        // method, and the third argument here is always true.
                        MethodSignature overriddenSignature = ((FunctionSignature) RuntimeSignatureMapper.mapSignature(functionWithDefaults)).signature;
                        executable = container2.findDefaultMethod(overriddenSignature.name, overriddenSignature.desc, true);
                    } else {
                        MethodSignature signature3 = ((FunctionSignature) jvmDescriptor2).signature;
                        String name = signature3.name;
                        String desc = signature3.desc;
                        Member member2 = this.callable.getCaller().getMember();
                        // Here the third argument is true only when the current caller's member is
                        // not static.
                        executable = container2.findDefaultMethod(name, desc, !Modifier.isStatic(member2.getModifiers()));
                    }
                } else if (jvmDescriptor2 instanceof NamedPropertyHolder) {
                    // Same annotation handling as the regular path, but arguments are passed by
                    // name.
                    if (this.callable.isAnnotationConstructor()) {
                        Class<?> declaringClass3 = container2.getJClass();
                        Iterable parameters2 = (Iterable) this.callable.getParameters();
                        ArrayList arrayList3 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(parameters2, 10));
                        Iterator it6 = parameters2.iterator();
                        while (it6.hasNext()) {
                            String e2 = ((CallableParameter) it6.next()).getName();
                            arrayList3.add(e2);
                        }
                        return new AnnotationCaller(declaringClass3, arrayList3, ArgumentMode.CALL_BY_NAME, CallerOrigin.KOTLIN);
                    }
                    NamedPropertyHolder propertySignature2 = (NamedPropertyHolder) jvmDescriptor2;
                    String constructorDesc2 = propertySignature2.signature.desc;
                    Class<?> jClass = container2.getJClass();
                    // Builds the default-arguments constructor's parameter list from the parsed
                    // descriptor via addDefaultParameterTypes, then looks that constructor up on
                    // the container's class.
                    ArrayList parameterTypes = new ArrayList();
                    KCallableImpl.addDefaultParameterTypes(parameterTypes, (ArrayList) container2.parseDescriptor(constructorDesc2, false).parameterTypes, true);
                    executable = KCallableImpl.findConstructor(jClass, parameterTypes);
                } else {
                    if (jvmDescriptor2 instanceof AnnotationConstructorSignature) {
                        List methods2 = ((AnnotationConstructorSignature) jvmDescriptor2).methods;
                        Class<?> declaringClass4 = container2.getJClass();
                        ArrayList arrayList4 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(methods2, 10));
                        Iterator it7 = methods2.iterator();
                        while (it7.hasNext()) {
                            arrayList4.add(((Method) it7.next()).getName());
                        }
                        return new AnnotationCaller(declaringClass4, arrayList4, ArgumentMode.CALL_BY_NAME, CallerOrigin.JAVA, methods2);
                    }
                    // Java method and constructor signatures, and any other kind, leave executable
                    // null, so the method returns null.
                    executable = null;
                }
                Invoker defaultCaller;
                if (executable instanceof Constructor) {
                    defaultCaller = this.callable.createConstructorCaller((Constructor) executable, this.callable.getDescriptor(), true);
                } else if (executable instanceof Method) {
                    // With @JvmStatic on a member whose class is not a companion, the static
                    // method is invoked directly, bound or unbound. A companion member, or any
                    // member without the annotation, goes through createMethodCaller using the
                    // existing caller's bound state.
                    if (((Annotated) this.callable.getDescriptor()).getAnnotations().findAnnotation(JvmAnnotationNames.JVM_STATIC) != null) {
                        DeclarationDescriptor descriptor5 = this.callable.getDescriptor().getContainingDeclaration();
                        if (!((ClassDescriptor) descriptor5).isCompanion()) {
                            Method method3 = (Method) executable;
                            defaultCaller = CallableUtils.isBound(this.callable) ? new BoundStaticMethodInvoker(method3, false, 4) : new MethodInvoker(method3, true, 4, 1);
                        } else {
                            defaultCaller = this.callable.createMethodCaller((Method) executable, this.callable.getCaller().isBound());
                        }
                    } else {
                        defaultCaller = this.callable.createMethodCaller((Method) executable, this.callable.getCaller().isBound());
                    }
                } else {
                    defaultCaller = null;
                }
                // A null result is returned unwrapped; a found caller is wrapped with true,
                // marking the default-arguments form.
                return defaultCaller != null ? ValueClassCallers.wrap(this.callable.getDescriptor(), defaultCaller, true) : null;
        }
    }
}

/*
 * Builds one backing kk8 property in the constructor and answers the jk8 interface by forwarding
 * to it, either by calling its methods or by reading its fields directly. A few answers are fixed
 * instead: s and Z return false, l returns null, and D calls the backing D but returns an empty
 * list. Many forwarded results pass through getClass, which throws NullPointerException if the
 * backing property returned null. B hands the backing property, not this wrapper, to the
 * processor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Property descriptor for an error property; delegates to a backing descriptor.
 */
public final class ErrorPropertyWrapper implements jk8 {
  
  public final kk8 delegate;  // backing descriptor
  
  public ErrorPropertyWrapper() {
    super();
    wl3 instance = wl3.a;
    
    // The backing property is named from ERROR_PROPERTY's debug text, with OPEN modality and
    // DECLARATION kind.
    kk8 property = kk8.r0(
      wl3.c, 
      gr6.OPEN, 
      zz2.e, 
      true, 
      ly6.g(jl3.ERROR_PROPERTY.getDebugText()), 
      u11.DECLARATION, 
      v5a.U);
    
    // x0 is applied before the property is stored in delegate, so every forwarding method works on
    // the configured property.
    property.x0(wl3.e, bi3.a, null, null, bi3.a);
    
    this.delegate = property;
  }
  
  @Override
  public e82 A() {
    return this.delegate.A();
  }
  
    @Override
    public gp2 i_2() {
        gp2 containing = this.delegate.i_2();
        // getClass here only serves as a null check on the forwarded value. The same pattern
        // repeats in the getters below.
        containing.getClass();
        return containing;
    }
    
    @Override
    public yz2 getVisibility() {
        yz2 visibility = this.delegate.getVisibility();
        visibility.getClass();
        return visibility;
    }
    
    @Override
    public gr6 m() {
      gr6 modality = this.delegate.m();
      modality.getClass();
      return modality;
    }
    
    @Override
    public u11 getKind() {
      u11 kind = this.delegate.getKind();
      kind.getClass();
      return kind;
    }
    
    @Override
    public wy3 N() {
      // N, L, H, K, getGetter and getSetter read backing fields directly instead of calling
      // methods.
      return this.delegate.G0;
    }
    
    
    @Override
    public boolean s() {
      // This is fixed at false whatever the backing property holds.
      return false;
    }
    
    @Override
    public jk8 a() {
      jk8 original = this.delegate.a();
      original.getClass();
      return original;
    }
    
    @Override
    public v11 w(
      gp2 containingDeclaration,
      gr6 modality,
      yz2 visibility,
      u11 kind) {
      return this.delegate.w(containingDeclaration, modality, visibility, kind);
    }
    
    @Override
    public ly6 getName() {
      ly6 name = this.delegate.getName();
      name.getClass();
      return name;
    }
    
    @Override
    public boolean isConst() {
      // isConst reads the backing field Z.
      return this.delegate.Z;
    }
    
    @Override
    public Object l(p03 visitor) {
      // The visitor is ignored and null is returned.
      return null;
    }
    
    @Override
    public List getTypeParameters() {
      return this.delegate.getTypeParameters();
    }
    
    @Override
    public List P() {
      List parameters = this.delegate.P();
      parameters.getClass();
      return parameters;
    }
    
    @Override
    public boolean J() {
      return this.delegate.f;
    }
    
    @Override
    public wy3 L() {
      return this.delegate.H0;
    }
    
    @Override
    public tr getAnnotations() {
      tr annotations = this.delegate.getAnnotations();
      annotations.getClass();
      return annotations;
    }
    
    @Override
    public v5a b() {
      v5a source = this.delegate.b();
      source.getClass();
      return source;
    }
    
    @Override
    public boolean Q() {
      return this.delegate.Y;
    }
    
    @Override
    public void U(Collection collection) {
      // The given collection is assigned to delegate.M as the same reference.
      this.delegate.M = collection;
    }
    
    @Override
    public boolean Z() {
      return false;
    }
    
    @Override
    public List D() {
      // The backing D is still called, but its result is dropped and Collections.EMPTY_LIST is
      // returned.
      this.delegate.D();
      List emptyList = Collections.EMPTY_LIST;
      emptyList.getClass();
      return emptyList;
    }
    
    @Override
    public iw5 getReturnType() {
      return this.delegate.getReturnType();
    }
    
    @Override
    public gp2 a_3() {
      // a_3 returns whatever a() returns.
      return this.a();
    }
    
    @Override
    public jk8 d(d8b sub) {
      // sub is null-checked, and the backing property's result is returned unwrapped.
      sub.getClass();
      return this.delegate.d(sub);
    }
  
    @Override
    public vy5 H() {
      return this.delegate.B0;
    }
  
    @Override
    public vy5 K() {
      return this.delegate.C0;
    }
  
    @Override
    public Collection j() {
      Collection overridden = this.delegate.j();
      overridden.getClass();
      return overridden;
    }
    
    @Override
    public ArrayList k() {
      return this.delegate.k();
    }
    
    @Override
    public iw5 getType() {
      iw5 type = this.delegate.getType();
      type.getClass();
      return type;
    }
    
    @Override
    public lk8 getGetter() {
      return this.delegate.E0;
    }
    
    @Override
    public ok8 getSetter() {
      return this.delegate.F0;
    }
    
    @Override
    public boolean v() {
      return this.delegate.x0;
    }
    
    @Override
    public boolean x() {
      return this.delegate.z0;
    }
    
    @Override
    public boolean isExternal() {
      return this.delegate.y0;
    }
    
    @Override
    public Object B(kp2 processor, Object argument) {
      // The processor receives the backing property rather than this wrapper.
      return processor.F(this.delegate, argument);
    }
}

/*
 * Subclass of nza that forwards every overridden call unchanged to delegate and returns its
 * result. delegate is public and not final, so it can be replaced after construction, and later
 * calls then go to the new object.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class oe4 extends nza {
    public nza delegate;

    public oe4(nza delegate) {
        super();
        // getClass() throws NullPointerException on a null delegate at construction time.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final nza a() {
        return delegate.a();
    }

    @Override
    public final nza b() {
        return delegate.b();
    }

    @Override
    public final long c() {
        return delegate.c();
    }

    @Override
    public final nza d(long duration) {
        return delegate.d(duration);
    }

    @Override
    public final boolean e() {
        return delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        delegate.f();
    }

    @Override
    public final nza g(long duration, TimeUnit unit) {
        // The unit is null-checked the same way before the call is forwarded.
        unit.getClass();
        return delegate.g(duration, unit);
    }

    @Override
    public final long h() {
        return delegate.h();
    }
}

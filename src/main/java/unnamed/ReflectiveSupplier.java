/*
 * Supplies a value chosen by kind. Kind 0 builds a fresh CameraCallbacks on every get, from the
 * stored Class through its public no-argument constructor. Any other kind returns the stored
 * object as a SuppliedInstance.
 */
package unnamed;

public final class ReflectiveSupplier implements ValueSupplier {
	public final int kind;
	public final Object value;

	public ReflectiveSupplier(Object object, int kind) {
		this.kind = kind;
		this.value = object;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				Class type = (Class) this.value;
				try {
					return (CameraCallbacks) type.getConstructor(new Class[0]).newInstance(new Object[0]);
				} catch (Exception e) {
					// Any reflective failure, including a missing constructor or a failed cast,
					// surfaces as IllegalStateException.
					throw new IllegalStateException(e);
				}
			}
			default:
				return (SuppliedInstance) this.value;
		}
	}
}

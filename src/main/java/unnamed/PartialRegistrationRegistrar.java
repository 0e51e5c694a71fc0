/*
 * A singleton type adapter. Loading the class registers two ConverterKey bindings, tagged 1 and 2
 * in DEFAULT mode, and createConverter never returns normally.
 */
package unnamed;

public final class PartialRegistrationRegistrar
	implements TypeAdapter {

	public static final PartialRegistrationRegistrar INSTANCE = new PartialRegistrationRegistrar();

	static {
		Class<ConverterKey> firstClass = ConverterKey.class;
		FrameMode firstMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(firstClass, new Binding(1, firstMode)));
		Class<ConverterKey> secondClass = ConverterKey.class;
		FrameMode secondMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(secondClass, new Binding(2, secondMode)));
	}

	@Override
	public final void createConverter(Object o, Object o1) {
		// A null o first casts o1, so an o1 of another type throws ClassCastException, and
		// otherwise throw null raises NullPointerException. Any non-null o throws
		// ClassCastException.
		if (o == null) {
			TypeAdapterWriter writer = (TypeAdapterWriter) o1;
			throw null;
		}
		throw new ClassCastException();
	}
}

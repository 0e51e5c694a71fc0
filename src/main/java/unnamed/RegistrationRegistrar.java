/*
 * A singleton type adapter. Loading the class registers six ConverterKey bindings, tagged 1
 * through 6 and all in DEFAULT mode, and createConverter never returns normally.
 */
package unnamed;

public final class RegistrationRegistrar
	implements TypeAdapter {

	public static final RegistrationRegistrar INSTANCE = new RegistrationRegistrar();

	static {
		Class<ConverterKey> firstClass = ConverterKey.class;
		FrameMode firstMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(firstClass, new Binding(1, firstMode)));
		Class<ConverterKey> secondClass = ConverterKey.class;
		FrameMode secondMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(secondClass, new Binding(2, secondMode)));
		Class<ConverterKey> thirdClass = ConverterKey.class;
		FrameMode thirdMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(thirdClass, new Binding(3, thirdMode)));
		Class<ConverterKey> fourthClass = ConverterKey.class;
		FrameMode fourthMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(fourthClass, new Binding(4, fourthMode)));
		Class<ConverterKey> fifthClass = ConverterKey.class;
		FrameMode fifthMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(fifthClass, new Binding(5, fifthMode)));
		Class<ConverterKey> sixthClass = ConverterKey.class;
		FrameMode sixthMode = FrameMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.bindingEntry(sixthClass, new Binding(6, sixthMode)));
	}

	@Override
	public final void createConverter(Object o, Object o1) {
		// A null o casts o1 first. A non-null o1 that is not a TypeAdapterWriter throws
		// ClassCastException, and anything else reaches throw null, which is a
		// NullPointerException. A non-null o always throws ClassCastException.
		if (o == null) {
			TypeAdapterWriter writer = (TypeAdapterWriter) o1;
			throw null;
		}
		throw new ClassCastException();
	}
}

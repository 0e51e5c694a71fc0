/*
 * Singleton TypeAdapter whose class initializer registers FieldAnnotation with HashCombiner three
 * times, for ids 1 to 3. Each registration wraps a classEntry in anyEntry. Its converter method
 * only throws, so registration is the only effect of using the class.
 */
package unnamed;

/**
 * Registers FieldAnnotation entries once, when the class loads. INSTANCE is created first.
 */
public final class FieldAnnotationTypeAdapter
	implements TypeAdapter {

	public static final FieldAnnotationTypeAdapter INSTANCE = new FieldAnnotationTypeAdapter();

	static {
		// Three entries with ids 1, 2 and 3, all in DEFAULT mode.
		Class<FieldAnnotation> firstClass = FieldAnnotation.class;
		ConverterMode firstMode = ConverterMode.DEFAULT;
		// The result of anyEntry is discarded; the locals only name the class and the mode for
		// each of the three calls.
		HashCombiner.anyEntry(HashCombiner.classEntry(firstClass, new ClassSerializerEntry(1, firstMode)));
		Class<FieldAnnotation> secondClass = FieldAnnotation.class;
		ConverterMode secondMode = ConverterMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.classEntry(secondClass, new ClassSerializerEntry(2, secondMode)));
		Class<FieldAnnotation> thirdClass = FieldAnnotation.class;
		ConverterMode thirdMode = ConverterMode.DEFAULT;
		HashCombiner.anyEntry(HashCombiner.classEntry(thirdClass, new ClassSerializerEntry(3, thirdMode)));
	}

	@Override
	public final void createConverter(Object o, Object o1) {
		// This method never returns normally. A null first argument still casts o1 to
		// TypeAdapterWriter before throwing; any other value raises ClassCastException.
		if (o == null) {
			TypeAdapterWriter writer = (TypeAdapterWriter) o1;
			// throw null raises NullPointerException. A non-null o1 of another type fails one line
			// earlier, at the cast, with ClassCastException.
			throw null;
		}
		throw new ClassCastException();
	}
}

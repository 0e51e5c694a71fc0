/*
 * Creates ResourceLoader processors from a model's inner model and the given options. All
 * processors from one factory share its engine and a single pool built once in the constructor.
 */
package unnamed;

public final class ProcessorFactoryImpl implements ProcessorFactory {
    public final MutableEngine engine;
    public final SemaphoreConstants pool;

    public ProcessorFactoryImpl(MutableEngine engine) {
        this.engine = engine;
        pool = new SemaphoreConstants(4);
    }

    @Override
    public final Processor createProcessor(MutableModelInfo model, MutableSerializerFactory options) {
        return new ResourceLoader(model.model, options, pool, engine);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores the engine, so any two instances compare equal; hashCode returns a
        // class-wide constant to match.
        return other instanceof ProcessorFactoryImpl;
    }

    @Override
    public final int hashCode() {
        return ProcessorFactoryImpl.class.hashCode();
    }
}

/*
 * Builds a Processor from a model and serializer options.
 */
package unnamed;

public interface ProcessorFactory {
    Processor createProcessor(MutableModelInfo copyResult, MutableSerializerFactory options);
}

/*
 * Resolves a value from a context, with or without a BufferHandle.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ResolveContext context, BufferHandle bufferHandle);

    Object resolveDefault(ResolveContext context);
}

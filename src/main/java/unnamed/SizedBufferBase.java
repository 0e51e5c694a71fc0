/*
 * Abstract base that gives subclasses one shared DEFAULT_BUFFER instance.
 */
package unnamed;

public abstract class SizedBufferBase extends ModifierNode2 implements Disposable2 {
    public static final FileUtils DEFAULT_BUFFER = new FileUtils(25);
}

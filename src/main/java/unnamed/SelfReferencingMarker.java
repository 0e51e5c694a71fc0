/*
 * Element with a fixed status: self returns this instance, isReady always reports true and isError
 * always false.
 */
package unnamed;

public final class SelfReferencingMarker extends BaseElement implements StatusProvider {

    @Override
    public final SelfReferencingMarker self() {
        return this;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isError() {
        return false;
    }
}

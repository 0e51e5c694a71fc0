/*
 * Final subclass of CameraPreviewHostBase that adds no members and hands all eleven constructor
 * arguments to the base constructor unchanged, in the same order.
 */
package unnamed;

public final class CameraPreviewHost extends CameraPreviewHostBase {
    public CameraPreviewHost(NamedConfigSource namedConfigSource, EffectList effectList, RenderSpec renderSpec, Scope2 scope2, boolean firstFlag, Store2 store2, ConstantsHolder2 constantsHolder2, Callback3 callback3, Dispatcher3 dispatcher3, boolean secondFlag, IntPair2 intPair2) {
        super(namedConfigSource, effectList, renderSpec, scope2, firstFlag, store2, constantsHolder2, callback3, dispatcher3, secondFlag, intPair2);
    }
}

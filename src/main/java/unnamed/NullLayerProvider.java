package unnamed;

// Provider that never yields a result.
public final class NullLayerProvider implements LayerProvider {
    @Override
    public final ShaderData provide(CameraUseCase cameraUseCase, int i) {
        // The arguments are ignored, and callers always get null.
        return null;
    }
}

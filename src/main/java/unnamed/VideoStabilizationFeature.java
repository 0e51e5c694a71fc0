/*
 * Camera session feature that requests a video stabilization mode. Its support check asks the
 * camera about preview or video stabilization, and treats OFF and UNSPECIFIED as supported on
 * every camera.
 */
package unnamed;

public final class VideoStabilizationFeature extends SessionFeature {

    public static final VideoStabilizationMode DEFAULT_MODE = VideoStabilizationMode.OFF;

    /** The desired video stabilization mode. */
    public final VideoStabilizationMode mode;
    public final FeatureKind featureType;

    public VideoStabilizationFeature(VideoStabilizationMode mode) {
        super();
        this.mode = mode;
        featureType = FeatureKind.VIDEO_STABILIZATION;
    }

    @Override
    public final FeatureKind type() {
        return featureType;
    }

    @Override
    public final boolean isSupported(CameraCapabilities camera, FeatureContext useCaseGroup) {
        // PREVIEW and ON each ask the camera for one capability; the use-case group argument is
        // not consulted.
        switch (mode) {
            case PREVIEW:
                return camera.isPreviewStabilizationSupported();
            case ON:
                return camera.isVideoStabilizationSupported();
            case OFF:
            case UNSPECIFIED:
                return true;
            default:
                // Any other mode reaches ExtractorFactory.fail, and false is returned if that call
                // comes back.
                ExtractorFactory.fail();
                return false;
        }
    }

    @Override
    public String toString() {
        return "VideoStabilizationFeature(mode=" + mode.name() + ")";
    }
}

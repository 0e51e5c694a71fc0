/*
 * Bundles everything known about one submitted camera capture: the platform request, the camera
 * handle, a timestamp, a ready flag, the originating request spec and four layers of key/value
 * metadata. Metadata lookups walk the layers from most to least specific and stop at the first
 * layer that holds the key, so a value in a higher layer hides the same key below it. Typed
 * feature lookups return the stored platform CaptureRequest directly and pass session types on to
 * the camera handle. On SDK levels below 31, asking for the API-31 session type goes to a failure
 * check. All fields are final and set once in the constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CameraCaptureResult implements FrameMetadata {
    public final CameraHandle cameraConfig;
    public final CaptureRequest captureRequest;
    public final boolean ready;
    public final RequestSpec request;
    public final long timestamp;
    public final Map parameterValues;
    /**
     * Highest-priority layer, consulted before the request spec's own parameters.
     */
    public final Map overrideValues;
    public final ArrayMap physicalCaptureRequest;
    /**
     * Lowest-priority layer; a key that is absent from every layer resolves to whatever this map's
     * get returns for it.
     */
    public final Map templateValues;

    public CameraCaptureResult(CameraHandle cameraConfig, CaptureRequest captureRequest, Map templateValues, Map parameterValues, Map overrideValues, ArrayMap physicalCaptureRequest, boolean ready, RequestSpec request, long timestamp) {
        this.cameraConfig = cameraConfig;
        this.captureRequest = captureRequest;
        this.templateValues = templateValues;
        this.parameterValues = parameterValues;
        this.overrideValues = overrideValues;
        this.physicalCaptureRequest = physicalCaptureRequest;
        this.ready = ready;
        this.request = request;
        this.timestamp = timestamp;
    }

    @Override
    public final Map getPhysicalCaptureRequest() {
        return this.physicalCaptureRequest;
    }

    @Override
    public final Object getOrDefault(MetadataKey config, MetadataFallback fallback) {
        // A null key raises NullPointerException through throw null, before any layer is read.
        if (config == null) {
            throw null;
        }
        Object value = lookupValue(config);
        // A key that is explicitly mapped to null also yields the fallback, because only the
        // resolved value is tested.
        return value == null ? fallback : value;
    }

    // Overrides win over request parameters, then parameter values, then template values.
    @Override
    public final Object lookupValue(MetadataKey config) {
        // The request parameters are read before the null check, so a null request fails here even
        // when the key is valid.
        Map requestParameters = this.request.parameters;
        if (config == null) {
            throw null;
        }
        Map map = this.overrideValues;
        // containsKey rather than a null test decides the layer, so an explicit null entry in a
        // higher layer stops the search and returns null.
        if (map.containsKey(config)) {
            return map.get(config);
        }
        if (requestParameters.containsKey(config)) {
            return requestParameters.get(config);
        }
        Map map2 = this.parameterValues;
        if (map2.containsKey(config)) {
            return map2.get(config);
        }
        return this.templateValues.get(config);
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final RequestSpec getRequest() {
        return this.request;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object getFeatureValue(ClassRef featuresType) {
        if (featuresType == null) {
            throw null;
        }
        ClassRefFactory factory = ClassRefs.FACTORY;
        if (featuresType.equals(factory.classRef(CaptureRequest.class))) {
            CaptureRequest captureRequest = this.captureRequest;
            // getClass() serves only as a null check, throwing NullPointerException if no
            // CaptureRequest was stored.
            captureRequest.getClass();
            return captureRequest;
        }
        // The plain session type is always delegated to the camera handle. Any other type is
        // checked against the API-31 session class.
        boolean isSession = featuresType.equals(factory.classRef(CameraCaptureSession.class));
        Unwrappable camera = this.cameraConfig;
        if (isSession) {
            Object session = camera.getFeatureValue(factory.classRef(CameraCaptureSession.class));
            if (session != null) {
                return session;
            }
        } else {
            // The API-31 session class comes from a helper, so the comparison is made without
            // naming that class directly in this file.
            Class sessionClass = Failures.api31SessionClass();
            if (featuresType.equals(factory.classRef(sessionClass))) {
                // The handle is queried only on SDK 31 or later. On older SDKs a request for this
                // type reaches Failures.fail.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object session = camera.getFeatureValue(factory.classRef(sessionClass));
                    if (session != null) {
                        return session;
                    }
                } else {
                    Failures.fail("Check failed.");
                }
            }
        }
        // Unknown types, and session lookups the handle cannot answer, end here with null.
        return null;
    }
}

/*
 * Renders a camera preview for a CameraClient as a Compose-style composable and skips the work
 * when no argument changed. It builds a dirty mask from one comparison per argument. It then keeps
 * four remembered values in a fixed order: a camera-state holder that starts as null, a
 * preview-ready flag that starts false, the validated aspect ratio and a CoroutineTasks effect.
 * The ready flag, the client and the effect go to r4d.f. The ratio, session version, latest
 * callbacks, both holders and the mirror flag go into an AspectRatioAnimation content block, and a
 * CameraPreviewRestart holding the original arguments is attached at the end.
 */
package unnamed;

import com.jiangdg.ausbc.CameraClient;

public abstract class CameraPreviewHost2 {

    public static bc5 cachedPainter;

    public static final void CameraPreview(pr6 modifier,
                                           CameraClient cameraClient,
                                           double targetAspectRatio,
                                           boolean mirrorPreview,
                                           int previewSessionVersion,
                                           yo4 onPreviewStatusChanged,
                                           op4 onCameraTimerChanged,
                                           ap4 onSelfieFlashChanged,
                                           m52 composer,
                                           int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1747511391);
        int dirty = changed;
        // Each argument owns a slot of bits in dirty, and a composer comparison fills the slot
        // only when the caller left it at 0. For example, the modifier slot becomes 4 when
        // composerImpl.g returns true and 2 when it returns false.
        if ((changed & 6) == 0) {
            int modifierFlag;
            if (composerImpl.g(modifier)) {
                modifierFlag = 4;
            } else {
                modifierFlag = 2;
            }
            dirty = changed | modifierFlag;
        }
        if ((changed & 0x30) == 0) {
            int clientFlag;
            if (composerImpl.i(cameraClient)) {
                clientFlag = 32;
            } else {
                clientFlag = 16;
            }
            dirty |= clientFlag;
        }
        if ((changed & 0x180) == 0) {
            int ratioFlag;
            if (composerImpl.c(targetAspectRatio)) {
                ratioFlag = 256;
            } else {
                ratioFlag = 128;
            }
            dirty |= ratioFlag;
        }
        if ((changed & 0xc00) == 0) {
            int mirrorFlag;
            if (composerImpl.h(mirrorPreview)) {
                mirrorFlag = 0x800;
            } else {
                mirrorFlag = 0x400;
            }
            dirty |= mirrorFlag;
        }
        if ((changed & 0x6000) == 0) {
            int versionFlag;
            if (composerImpl.e(previewSessionVersion)) {
                versionFlag = 0x4000;
            } else {
                versionFlag = 0x2000;
            }
            dirty |= versionFlag;
        }
        if ((0x30000 & changed) == 0) {
            int statusFlag;
            if (composerImpl.i(onPreviewStatusChanged)) {
                statusFlag = 0x20000;
            } else {
                statusFlag = 65536;
            }
            dirty |= statusFlag;
        }
        if ((0x180000 & changed) == 0) {
            int timerFlag;
            if (composerImpl.i(onCameraTimerChanged)) {
                timerFlag = 0x100000;
            } else {
                timerFlag = 0x80000;
            }
            dirty |= timerFlag;
        }
        if ((0xc00000 & changed) == 0) {
            int flashFlag;
            if (composerImpl.i(onSelfieFlashChanged)) {
                flashFlag = 0x800000;
            } else {
                flashFlag = 0x400000;
            }
            dirty |= flashFlag;
        }
        // 0x492493 keeps bit 0 plus the low flag of every slot. If every argument was marked
        // unchanged (2, 16, 128, 0x400, 0x2000, 0x10000, 0x80000, 0x400000) and bit 0 is clear,
        // the masked value equals 4793490 (0x492492) and the second argument to W is false; W's
        // result then picks between Z and the body.
        if (!composerImpl.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.Z();
        } else {
            Object remembered = composerImpl.R();
            tf3 empty = l52.a;

            // When composerImpl.R() yields the l52.a sentinel, a new holder around null is built
            // with k7d.c and handed to p0; otherwise the holder from an earlier pass is reused.
            if (remembered == empty) {
                remembered = k7d.c(null);
                composerImpl.p0(remembered);
            }
            tw6 cameraState = (tw6) remembered;
            remembered = composerImpl.R();
            if (remembered == empty) {
                remembered = k7d.c(Boolean.FALSE);
                composerImpl.p0(remembered);
            }
            tw6 previewReady = (tw6) remembered;
            tw6 latestStatusCallback = k7d.d(onPreviewStatusChanged, composerImpl);
            tw6 latestTimerCallback = k7d.d(onCameraTimerChanged, composerImpl);
            // ratioChanged is true only when the ratio slot is exactly 256, the value set when
            // composerImpl.c returns true; otherwise the ratio is computed only on the first pass,
            // when R() yields the sentinel.
            boolean ratioChanged = (dirty & 0x380) == 256;
            remembered = composerImpl.R();
            if (ratioChanged || remembered == empty) {
                // Falls back to 4:3 when the requested ratio is not a finite value above 0.01
                Double validRatio = targetAspectRatio;
                double aspectRatio;
                // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities. So NaN,
                // 0.0 and 0.005 all give 1.3333333333333333, while 1.7777 is kept.
                if (!(Math.abs(targetAspectRatio) <= Double.MAX_VALUE) || !(targetAspectRatio > 0.01)) {
                    validRatio = null;
                }
                if (validRatio != null) {
                    aspectRatio = validRatio.doubleValue();
                } else {
                    aspectRatio = 1.3333333333333333;
                }
                remembered = aspectRatio;
                composerImpl.p0(remembered);
            }
            double aspectRatio1 = ((Number) remembered).doubleValue();
            Boolean ready = (Boolean) previewReady.getValue();
            // The effect is rebuilt when composerImpl.i reports a different client, or when the
            // flash-callback slot (mask 0x1c00000) is exactly 0x800000. The single | makes both
            // sides evaluate on every pass.
            boolean effectChanged = composerImpl.i(cameraClient) | ((dirty & 0x1c00000) == 8388608);
            remembered = composerImpl.R();
            if (effectChanged || remembered == empty) {
                CoroutineTasks effect = new CoroutineTasks(cameraClient, onSelfieFlashChanged, previewReady, cameraState, null, 2);
                composerImpl.p0(effect);
                remembered = effect;
            }
            // r4d.f gets the current value of previewReady, the client and the remembered effect
            // cast to op4.
            r4d.f(ready, cameraClient, (op4) remembered, composerImpl);
            iyd.a(q4e.b(modifier),
                    fu6.f,
                    n7e.h(1816161993,
                            new AspectRatioAnimation(aspectRatio1,
                                    previewSessionVersion,
                                    latestTimerCallback,
                                    latestStatusCallback,
                                    previewReady,
                                    cameraState,
                                    mirrorPreview),
                            composerImpl),
                    composerImpl,
                    3120,
                    4);
        }
        // Runs after both branches. The restart object keeps the caller's original changed value,
        // not dirty, so a later re-entry computes the flags again.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new CameraPreviewRestart(modifier, cameraClient, targetAspectRatio, mirrorPreview, previewSessionVersion, onPreviewStatusChanged, onCameraTimerChanged, onSelfieFlashChanged, changed);
        }
    }

}

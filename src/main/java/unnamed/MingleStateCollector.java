/*
 * Reacts to pairs of a flag and a camera source: on DSLR sources it toggles mingle mode and
 * launches a task on an IO-bound scope.
 */
package unnamed;

public final class MingleStateCollector implements FlowCollector {
    public static final MingleStateCollector INSTANCE = new MingleStateCollector();

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        IntPair2 intPair2 = (IntPair2) obj;
        boolean zBooleanValue = (Boolean) intPair2.first;
        CameraSource cameraSource = (CameraSource) intPair2.second;
        // Sources other than DslrCameraSource, including null, are ignored, and emit still returns
        // UnitValue.
        DslrCameraSource dslrCameraSource = cameraSource instanceof DslrCameraSource ? (DslrCameraSource) cameraSource : null;
        if (dslrCameraSource != null) {
            // The command string follows the flag: true sends mingle-result and false sends
            // mingle-next-guest. mingleEnabled is set to the same flag before the task launches.
            String str = zBooleanValue ? "mingle-result" : "mingle-next-guest";
            dslrCameraSource.mingleEnabled = zBooleanValue;
            CoroutineDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            CoroutineLauncher.launch(FlowHelper.scopeOn(IoDispatcher.IO), null, null, new ResumableTask2(dslrCameraSource, str, null, 18), 3);
        }
        return UnitValue.INSTANCE;
    }
}

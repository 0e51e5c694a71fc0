/*
 * Suspend lambda with three value arguments that builds a MachineInput from a camera source and
 * two permission flags. It fits a step that combines those three inputs.
 */
package unnamed;

public final class MachineInputFunction extends SuspendLambdaBase implements ComposableContent {
   public CameraController3 source;
   public boolean cameraPermissionGranted;
   public boolean usbPermissionGranted;

   @Override
    public final Object invoke(Object sourceArg, Object cameraArg, Object usbArg, Object continuationArg) {
        CameraController3 source = (CameraController3)sourceArg;
        boolean cameraPermission = (Boolean)cameraArg;
        boolean usbPermission = (Boolean)usbArg;
        Continuation2 continuation = (Continuation2)continuationArg;
        // Each call uses a new instance with arity 4 and the caller's continuation, so concurrent
        // calls never share the three fields.
        MachineInputFunction function = new MachineInputFunction(4, continuation);
        function.source = source;
        function.cameraPermissionGranted = cameraPermission;
        function.usbPermissionGranted = usbPermission;
        return function.invokeSuspend(UnitValue.INSTANCE);
    }

   @Override
    public final Object invokeSuspend(Object result) {
        // The fields are read before the failure check, and a failed result stops the call before
        // any MachineInput is built.
        CameraController3 source = this.source;
        boolean cameraPermission = this.cameraPermissionGranted;
        boolean usbPermission = this.usbPermissionGranted;
        ResultChecks.throwOnFailure(result);
        return new MachineInput(source, cameraPermission, usbPermission);
    }

   public MachineInputFunction(int arity, Continuation2 completion) {
      super(arity, completion);
   }
}

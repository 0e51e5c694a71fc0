/*
 * Deferred call whose action depends on kind. Kind 0 launches an AuthCoroutine in the view model's
 * scope with the stored timestamp and text, and returns UnitValue.INSTANCE. Kind 1 passes the
 * client, timestamp and surface view to CameraClient.c. Any other kind passes them with a texture
 * view to CameraClient.f. owner and target are cast by kind, so the kind has to match the
 * constructor and the view type that were used.
 */
package unnamed;

import android.view.View;

import com.jiangdg.ausbc.CameraClient;
import com.jiangdg.ausbc.widget.AspectRatioSurfaceView;
import com.jiangdg.ausbc.widget.AspectRatioTextureView;

public final class CameraInvokable implements yo4 {
   public final int kind;
   public final Object owner;
   public final Object target;
   public final long timestamp;

   public CameraInvokable(AuthViewModel viewModel, String text, long timestamp) {
	   this.kind = 0;
	   this.owner = viewModel;
	   this.target = text;
	   this.timestamp = timestamp;
	}

   public CameraInvokable(CameraClient client, long timestamp, View view, int kind) {
	   this.kind = kind;
	   this.owner = client;
	   this.timestamp = timestamp;
	   this.target = view;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
      case 0:
         AuthViewModel viewModel = (AuthViewModel)this.owner;
         CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(viewModel), null, null, new AuthCoroutine(1, this.timestamp, null, viewModel, (String)this.target), 3);
         result = UnitValue.INSTANCE;
         break;
      case 1:
    	 result = CameraClient.c((CameraClient)this.owner, timestamp, (AspectRatioSurfaceView)this.target);
         break;
      default:
         result = CameraClient.f((CameraClient)this.owner, this.timestamp, (AspectRatioTextureView)this.target);
      }

      return result;
   }
}

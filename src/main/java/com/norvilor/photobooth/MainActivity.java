package com.norvilor.photobooth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ourbooth.app.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CoroutineLauncher;
import unnamed.ActivityInjectListener;
import unnamed.MainActivityContent;
import unnamed.MainActivitySettingsCollector;
import unnamed.AppSettingsStore;
import unnamed.WrapContentParams;
import unnamed.LocaleHelper;
import unnamed.ObjectsUtil;
import unnamed.UploadNavigation;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Activity that hosts the Compose UI. Its component manager is created lazily, and its saved-state
 * holders live from performActivityCreate until onDestroy.
 */
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_FLAGS = 0;
    public AppSettingsStore settingsManager;
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public MainActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed up unchanged. Otherwise the saved locale is applied before
        // attaching, so resources resolve in the chosen language.
        if (context != null) {
            context = LocaleHelper.applySavedLocale(context);
        }
        super.attachBaseContext(context);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: the unlocked read is the fast path, and the
        // second check under the lock ensures only one manager is ever created when threads race.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * A null intent, or one without data, does nothing. Only the login callback with this exact
     * scheme and host shows a toast.
     */
    public final void handleDeepLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            // Query and fragment are left out of the log, they may carry auth tokens
            StringBuilder sb = new StringBuilder("Deep link received: ");
            sb.append(scheme).append("://").append(host).append(data.getPath());
            Log.d("MainActivity", sb.toString());
            Log.d("MainActivity", "Scheme: " + scheme + ", Host: " + host);
            if (ObjectsUtil.areEqual(scheme, "io.example.app") && ObjectsUtil.areEqual(host, "login-callback")) {
                String queryParameter = data.getQueryParameter("error");
                String queryParameter2 = data.getQueryParameter("error_description");
                if (queryParameter != null) {
                    StringBuilder sb2 = new StringBuilder("Verification failed: ");
                    // With no description, the raw error code is shown instead.
                    if (queryParameter2 == null) {
                        queryParameter2 = queryParameter;
                    }
                    sb2.append(queryParameter2);
                    Toast.makeText(this, sb2.toString(), 1).show();
                } else {
                    // Any callback without an error parameter counts as success, even if it
                    // carries nothing else.
                    Toast.makeText(this, "✅ Email verified successfully! Your account is now ready.", 1).show();
                }
            }
        }
    }

    /**
     * Holder initialisation must follow super.onCreate. onCreate calls this only after the window
     * has been styled.
     */
    public final void performActivityCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SplashScreen.installSplashScreen(this);
        EdgeToEdge.enable(this);
        // Edge-to-edge setup runs before super.onCreate.
        performActivityCreate(bundle);
        handleDeepLink(getIntent());
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("open_pending_uploads", false)) {
            UploadNavigation.openPendingUploads.setValue(Boolean.TRUE);
            // The extra is removed so a recreated activity reusing this intent does not open
            // pending uploads again.
            getIntent().removeExtra("open_pending_uploads");
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MainActivitySettingsCollector(this), 3);
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1321831139, true, new MainActivityContent(this, 0));
        ViewGroup.LayoutParams layoutParams = WrapContentParams.wrapContent;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        // After recreation a Compose host may already be the content root. It is reused and only
        // its content is replaced.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView2 = getWindow().getDecorView();
        // Each tree owner is set only when none is found. It must be in place before
        // setContentView attaches the Compose view, which looks these owners up from the view
        // tree.
        if (ViewTreeLifecycleOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, WrapContentParams.wrapContent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Holders are cleared only after super.onDestroy has run.
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
        // Same pending-uploads handling as in onCreate, applied to an intent delivered to the
        // running activity.
        if (intent.getBooleanExtra("open_pending_uploads", false)) {
            UploadNavigation.openPendingUploads.setValue(Boolean.TRUE);
            intent.removeExtra("open_pending_uploads");
        }
    }
}

/*
 * Hosts the app's single Compose screen and handles incoming links and intent extras. Creation
 * runs in a fixed order: window and inset styling, then the superclass create and saved-state
 * holder setup, then link and extra handling, a settings-collecting coroutine, and finally
 * installing the composable content. Hilt's generated component manager is created lazily once and
 * shared through componentManager; its saved-state holders are set up during create and cleared in
 * onDestroy. New intents sent to a running instance get the same link and pending-uploads handling
 * as the launching intent.
 */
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

import unnamed.FontFactory;
import unnamed.CoroutineLauncher;
import unnamed.ComposableContent;
import unnamed.SavedStateOwnerFinder;
import unnamed.AuthErrorMessages;
import unnamed.InputMethodControllerApi31;
import unnamed.ViewModelStoreOwnerFinder;
import unnamed.ComposeHostView;
import unnamed.FragmentHost;
import unnamed.ActivityInjectListener;
import unnamed.LambdaDispatcher2;
import unnamed.TaskRunnable3;
import unnamed.InsetsMarkerView;
import unnamed.MainActivityContent;
import unnamed.ViewModelFactory;
import unnamed.EdgeToEdgeConfig;
import unnamed.MainActivitySettingsCollector;
import unnamed.WindowInsetsStyler;
import unnamed.AppSettingsStore;
import unnamed.ShortEdgesCutoutStrategy;
import unnamed.WindowHelperBase;
import unnamed.WrapContentParams;
import unnamed.DisplayCutoutWindowHelper;
import unnamed.LocaleHelper;
import unnamed.WindowStyler;
import unnamed.BarStyle;
import unnamed.ObjectsUtil;
import unnamed.UploadNavigation;
import unnamed.InputMethodController;

public final class MainActivity extends FragmentHost implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_FLAGS = 0;
    public AppSettingsStore activityHelper;
    /**
     * Set on first use by componentManager; volatile so a thread that sees it non-null also sees
     * the fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public MainActivity() {
        // Registered in the constructor so the listener is in place before creation starts, and it
        // runs once the context becomes available.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The null guard passes a null context to the superclass unchanged; otherwise the context
        // is wrapped with the saved locale so resources load in that language.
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
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void handleDeepLink(Intent intent) {
        // A null intent or an intent without data does nothing; only the login callback scheme and
        // host produce a toast, and other links are just logged.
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
                // An error parameter means failure, and the description is preferred over the raw
                // error for the message. For example, a callback with error=expired and no
                // description shows "Verification failed: expired". With no error parameter the
                // link counts as success.
                if (queryParameter != null) {
                    StringBuilder sb2 = new StringBuilder("Verification failed: ");
                    if (queryParameter2 == null) {
                        queryParameter2 = queryParameter;
                    }
                    sb2.append(queryParameter2);
                    Toast.makeText(this, sb2.toString(), 1).show();
                } else {
                    Toast.makeText(this, "✅ Email verified successfully! Your account is now ready.", 1).show();
                }
            }
        }
    }

    public final void performActivityCreate(Bundle bundle) {
        // Called from onCreate only after the window styler has been applied; the holders set up
        // here are cleared again in onDestroy.
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new InputMethodControllerApi31(this) : new InputMethodController(this)).install();
        BarStyle statusBarStyle = new BarStyle(0, 0, new LambdaDispatcher2(19));
        BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeConfig.defaultLightScrim, EdgeToEdgeConfig.defaultDarkScrim, new LambdaDispatcher2(19));
        View decorView = getWindow().getDecorView();
        // The styler is cached in a static field, so the SDK-level choice is made once per process
        // and reused by later instances: 35 and up, 30 to 34, 29, and older each get a different
        // class.
        ShortEdgesCutoutStrategy windowStyler = EdgeToEdgeConfig.impl;
        if (windowStyler == null) {
            windowStyler = Build.VERSION.SDK_INT >= 35 ? new WindowStyler() : Build.VERSION.SDK_INT >= 30 ? new DisplayCutoutWindowHelper() : Build.VERSION.SDK_INT >= 29 ? new WindowHelperBase() : new ShortEdgesCutoutStrategy();
            EdgeToEdgeConfig.impl = windowStyler;
        }
        TaskRunnable3 taskRunnable3 = new TaskRunnable3(windowStyler, statusBarStyle, navigationBarStyle, this, decorView, 0);
        ViewGroup viewGroup = (ViewGroup) decorView;
        int i2 = 0;
        // Adds a hidden marker view unless one tagged with a styler is already present
        while (true) {
            // If no child is tagged with a styler, one marker view is added; View.GONE (8) and
            // setWillNotDraw keep it out of layout and drawing. A null child within the counted
            // range is treated as an index error.
            if (i2 >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                View markerView = new InsetsMarkerView(taskRunnable3, context);
                markerView.setTag(windowStyler);
                markerView.setVisibility(8);
                markerView.setWillNotDraw(true);
                viewGroup.addView(markerView);
                break;
            } else if (viewGroup.getChildAt(i2) != null) {
                if (viewGroup.getChildAt(i2).getTag() instanceof WindowInsetsStyler) {
                    break;
                }
                i2++;
            } else {
                throw new IndexOutOfBoundsException();
            }
        }
        // The styling task is run once right away as well as being handed to the marker view.
        taskRunnable3.run();
        windowStyler.applyToWindow(getWindow());
        performActivityCreate(bundle);
        handleDeepLink(getIntent());
        Intent intent = getIntent();
        // The extra is removed after the flag is set so that a re-created activity, which gets the
        // same intent back from getIntent, does not open pending uploads again.
        if (intent != null && intent.getBooleanExtra("open_pending_uploads", false)) {
            UploadNavigation.openPendingUploads.updateState(null, Boolean.TRUE);
            getIntent().removeExtra("open_pending_uploads");
        }
        CoroutineLauncher.launch(AuthErrorMessages.getLifecycleScope(this), null, null, new MainActivitySettingsCollector(this, null, 1), 3);
        ComposableContent content = new ComposableContent(-1321831139, true, new MainActivityContent(this, 0));
        ViewGroup.LayoutParams layoutParams = WrapContentParams.wrapContent;
        // If the content view's first child is already a Compose host, it is reused and its
        // content is replaced in place instead of adding a second host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView2 = getWindow().getDecorView();
        // The decor view is tagged with this activity as lifecycle, view model store and
        // saved-state owner only where the matching lookup finds none, so existing owners are not
        // overwritten.
        if (FontFactory.find(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerFinder.find(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerFinder.find(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, WrapContentParams.wrapContent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
        // Same handling as for the launch intent, but applied to the intent delivered here instead
        // of getIntent.
        if (intent.getBooleanExtra("open_pending_uploads", false)) {
            UploadNavigation.openPendingUploads.updateState(null, Boolean.TRUE);
            intent.removeExtra("open_pending_uploads");
        }
    }
}

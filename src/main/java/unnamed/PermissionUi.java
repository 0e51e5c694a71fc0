/*
 * Compose UI and helpers that explain and request app permissions in English or Indonesian.
 * PermissionsScreen remembers a settings store, a coroutine scope and the permission state, then
 * runs an effect keyed on a stored flag. Only while pendingRequest is true does it show an alert
 * dialog whose buttons either launch the permission request or dismiss. rememberPermissionState
 * reads the camera, media and notification grants once and registers a lifecycle observer built
 * from that state. PermissionList renders those grants as three PermissionItem rows.
 * isNetworkError sorts exceptions by type, and openAppSettings opens the system page for this app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.github.jan.supabase.exceptions.HttpRequestException;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public abstract class PermissionUi {
    /**
     * The body runs unless the low two bits of $dirty equal 2, which happens when the composer
     * reports isIndonesian unchanged and bit 0 of $changed is clear. When those bits equal 2,
     * skipToGroupEnd keeps the previous output.
     */
    public static final void PermissionHint(boolean isIndonesian, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(630155548);
        int $dirty = ($composer.changedBoolean(isIndonesian) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            String hint = isIndonesian ? "Kamu bisa mengubahnya kapan saja lewat Pengaturan perangkat → Aplikasi → OurBooth → Izin." : "You can change these anytime in device Settings → Apps → OurBooth → Permissions.";
            CompositionLocal localTheme = ThemeLocals.LocalTheme;
            // The theme local is consumed twice, once for the body typography and once for the
            // muted text color. Both reads return the same SettingsHolder within this composition.
            TextStyle body = ((SettingsHolder) $composer.consume(localTheme)).typography.body;
            TextComposables.text(hint, null, ((SettingsHolder) $composer.consume(localTheme)).colors.textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, body, $composer, 0, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope gets a PermissionHintScope that holds the same flag and $changed. This
        // lets the group recompose on its own with its last arguments.
        RecomposeScope it = $composer.endRestartGroup();
        if (it != null) {
            it.block = new PermissionHintScope(isIndonesian, $changed, 20);
        }
    }

    /**
     * Each parameter adds its own change bits to $dirty: icon 4 or 2, title 32 or 16, description
     * 256 or 128, granted 2048 or 1024. With all four unchanged and bit 0 clear, $dirty & 1171 is
     * 2 + 16 + 128 + 1024 = 1170, and the group is skipped.
     */
    public static final void PermissionItem(ImageVector icon, String title, String description, boolean granted, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1072839857);
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | ($composer.changed(title) ? 32 : 16) | ($composer.changed(description) ? 256 : 128) | ($composer.changedBoolean(granted) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            Modifier3 modifier = Modifier2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            RoundedCornerShape shape = CheckboxDefaults.roundedShape(16.0f);
            long bg;
            // The color passed on for the surface is textPrimary when granted and textSecondary
            // otherwise. Each branch has its own replace group with a distinct key, so flipping
            // granted swaps whole groups instead of mixing their slots.
            if (granted) {
                $composer.startReplaceGroup(206962561);
                bg = ((SettingsHolder) $composer.consume(ThemeLocals.LocalTheme)).colors.textPrimary;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(206964484);
                bg = ((SettingsHolder) $composer.consume(ThemeLocals.LocalTheme)).colors.textSecondary;
                $composer.end(false);
            }
            // The row content is a composable lambda cached under key 822784701. It closes over
            // icon, granted, title and description, and sits inside a full-width surface with
            // 16-unit rounded corners.
            SurfaceComposables.surface(modifier, shape, AudioPacketUtils.rememberCachedTextMetrics(bg, $composer, 0), null, null, LambdaCache.composable(822784701, new PermissionItemContent(icon, granted, title, description), $composer), $composer, 196614, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StudioComposableLambda(icon, title, description, granted, $changed);
        }
    }

    /**
     * Shows each row with the matching granted flag from permissions. getClass throws
     * NullPointerException when permissions is null. Change bits are computed only for parameters
     * whose slot in $changed is still zero, meaning the caller has not already settled their
     * state.
     */
    public static final void PermissionList(PermissionState permissions, boolean isIndonesian, Modifier3 modifier, Composer composer, int $changed) {
        permissions.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1081489570);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(permissions) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // 384 is ORed in for the modifier slot, so skipping depends only on the first two
        // parameters. With both unchanged, $dirty & 147 gives 2 + 16 + 128 = 146, and the body is
        // skipped.
        int $dirty2 = (($changed & 48) == 0 ? $dirty | ($composer.changedBoolean(isIndonesian) ? 32 : 16) : $dirty) | 384;
        Modifier3 modifier3;
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 modifier5 = Modifier2.fillMaxWidth(companion, 1.0f);
            // The container node is emitted by hand. The measure policy, key hash, local map and
            // materialized modifier are read first. The node is then created while inserting or
            // reused otherwise, and its setters run before any child. The end(true) call after the
            // last row closes it.
            RowMeasurePolicy rowPolicy = RowLayouts.rememberRowPolicy(Arrangement.Start, ComposeDefaults.VERTICAL_BIAS_START, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionRef currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier3 materializedModifier = LayoutHelper.layoutModifier($composer, modifier5);
            CompositionLocals.Factory.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodes.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetters2.set($composer, ComposeNodeSetters.SetMeasurePolicy, rowPolicy);
            ComposeNodeSetters2.set($composer, ComposeNodeSetters.SetDensity, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetters2.set($composer, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
            ComposeNodeSetters2.endNode($composer);
            ComposeNodeSetters2.set($composer, ComposeNodeSetters.SetModifier, materializedModifier);
            // Rows appear in a fixed order, camera, media, then notifications, with 10-unit
            // spacers between them. Each title and description has an English and an Indonesian
            // text.
            PermissionItem(CameraIcons.camera(), isIndonesian ? "Kamera" : "Camera",
                    isIndonesian ? "Untuk preview dan memotret dengan kamera bawaan perangkat."
                    : "Preview and shooting with the device's built-in camera.", permissions.cameraGranted, $composer, 0);
            SpacerComposables.spacer($composer, Modifier2.height(companion, 10.0f));
            PermissionItem(MediaIcons.photoLibrary(), isIndonesian ? "Foto & Media" : "Photos & Media",
                    isIndonesian ? "Agar Riwayat bisa membaca kembali foto sesi yang tersimpan di perangkat."
                    : "So History can read back the session photos stored on this device.", permissions.mediaGranted, $composer, 0);
            SpacerComposables.spacer($composer, Modifier2.height(companion, 10.0f));
            // The notifications icon is built once and cached.
            ImageVector notifications = NotificationIconHolder.icon;
            if (notifications == null) {
                // The icon is a single path on a 24-unit viewport, filled with a white SolidColor
                // brush.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColor brush = new SolidColor(ColorValues.WHITE);
                PathBuilder pathBuilder = StringFormatter2.startPath(12.0f, 22.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.horizontalLineToRelative(-4.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                PathSegments.closeAndMoveVertical(pathBuilder, 18.0f, 16.0f, -5.0f);
                pathBuilder.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                pathBuilder.lineTo(13.5f, 4.0f);
                pathBuilder.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                pathBuilder.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                pathBuilder.verticalLineToRelative(0.68f);
                pathBuilder.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                pathBuilder.verticalLineToRelative(5.0f);
                pathBuilder.lineToRelative(-1.29f, 1.29f);
                pathBuilder.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
                pathBuilder.horizontalLineToRelative(13.17f);
                pathBuilder.curveToRelative(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f);
                pathBuilder.lineTo(18.0f, 16.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, brush);
                notifications = imageVectorBuilder.build();
                NotificationIconHolder.icon = notifications;
            }
            PermissionItem(notifications, isIndonesian ? "Notifikasi" : "Notifications",
                    isIndonesian ? "Menampilkan progres unggah foto ke cloud saat aplikasi di latar belakang."
                    : "Shows cloud upload progress while the app is in the background.", permissions.notificationsGranted, $composer, 0);
            $composer.end(true);
            modifier3 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier3 = modifier;
        }
        RecomposeScope it = $composer.endRestartGroup();
        if (it != null) {
            // The restart block receives modifier3, which is the companion when the body ran and
            // the caller's modifier when the body was skipped.
            it.block = new PermissionListScope(permissions, isIndonesian, modifier3, $changed, 6);
        }
    }

    /**
     * Has no parameters, so recomposition depends only on $changed and on the state it reads.
     * Every path, including the early return, calls endRestartGroup and installs a restart block.
     */
    public static final void PermissionsScreen(Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-446517538);
        RecomposeScope it;
        IndexedFactory block;
        // With no parameters to compare, the body can be skipped only when $changed is 0.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals.LocalSecondProvider);
            // Each rememberedValue and updateRememberedValue pair reads the next slot in turn and
            // fills it on first composition, when it still holds the empty marker. Slots are
            // matched by position, so the order of these pairs must not change between
            // compositions.
            Object storeValue = $composer.rememberedValue();
            CacheEntry empty = ComposerEmpty.key;
            if (storeValue == empty) {
                storeValue = new AppSettingsStore(context);
                $composer.updateRememberedValue(storeValue);
            }
            AppSettingsStore settingsStore = (AppSettingsStore) storeValue;
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.createScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Observes settingsStore.firstSettings as Compose state, with TRUE as the value until
            // the store emits.
            State state = PrintInsetStateKt.observeState(settingsStore.firstSettings, Boolean.TRUE, $composer, 48);
            MutableState permissionState = rememberPermissionState($composer);
            Object pendingValue = $composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = MutableStateFactory.create(Boolean.FALSE);
                $composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingRequest = (MutableState) pendingValue;
            Object rationaleValue = $composer.rememberedValue();
            if (rationaleValue == empty) {
                rationaleValue = MutableStateFactory.create(Boolean.FALSE);
                $composer.updateRememberedValue(rationaleValue);
            }
            MutableState showRationale = (MutableState) rationaleValue;
            ResultContract contract = new ResultContract(5);
            // The permission result callback is rebuilt whenever permissionState or the context
            // instance changes. The launcher therefore always gets a callback built from the
            // current ones, together with pendingRequest and showRationale.
            boolean launcherInvalid = $composer.changed(permissionState) | $composer.changedInstance(context);
            Object resultCallback = $composer.rememberedValue();
            if (launcherInvalid || resultCallback == empty) {
                resultCallback = new RequestPermissionAction(permissionState, context, pendingRequest, showRationale);
                $composer.updateRememberedValue(resultCallback);
            }
            ActivityResultLauncherWrapper requestPermissions = UploadAssetFactory.rememberActivityResultLauncher(contract, (Function1) resultCallback, $composer);
            Boolean key = (Boolean) state.getValue();
            key.getClass();
            // The effect object is rebuilt when state, permissionState, context or settingsStore
            // change. runEffect receives the observed flag as its key, and getClass above rejects
            // a null flag.
            boolean effectInvalid = $composer.changed(state) | $composer.changed(permissionState) | $composer.changedInstance(context) | $composer.changedInstance(settingsStore);
            Object effect = $composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                ResumableTask2 resumableTask = new ResumableTask2(permissionState, context, settingsStore, state, pendingRequest, null, 1);
                $composer.updateRememberedValue(resumableTask);
                effect = resumableTask;
            }
            ComposeEffects.runEffect($composer, (BinaryLambda) effect, key);
            // With no pending request, nothing visible is composed, but the restart group is still
            // closed and a restart block is installed before returning. Skipping endRestartGroup
            // would leave the composer's groups unbalanced. The block's second argument is 5 here
            // and 6 on the normal path.
            if (!((Boolean) pendingRequest.getValue())) {
                it = $composer.endRestartGroup();
                if (it != null) {
                    block = new IndexedFactory($changed, 5);
                    it.block = block;
                    return;
                }
                return;
            }
            // The language is read once into its slot and is not reread while the slot survives. A
            // stored "id" gives true. A missing key gives the default "en" and so false, and a
            // null value is also treated as "en".
            Object languageValue = $composer.rememberedValue();
            if (languageValue == empty) {
                context.getClass();
                // The dialog follows the language stored in the app's locale preferences.
                String currentLanguage = context.getSharedPreferences("locale_preferences", 0)
                        .getString("selected_language", "en");
                languageValue = (currentLanguage != null ? currentLanguage : "en").equals("id");
                $composer.updateRememberedValue(languageValue);
            }
            boolean isIndonesian = (Boolean) languageValue;
            // onDismiss is rebuilt only when the scope or settingsStore instance changes, and it
            // also captures pendingRequest.
            boolean dismissInvalid = $composer.changedInstance(scope) | $composer.changedInstance(settingsStore);
            Object dismissValue = $composer.rememberedValue();
            if (dismissInvalid || dismissValue == empty) {
                dismissValue = new LocaleCheckBlock(scope, pendingRequest, settingsStore, 1);
                $composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // The confirm button's lambda captures the launcher, both dialog states and the
            // language flag, so the request can be started from the dialog. Each lambda is cached
            // under its own fixed key.
            ComposableLambda confirmButton = LambdaCache.composable(-62694106, new ComposableScreenLambda(context, scope, settingsStore, requestPermissions, showRationale, pendingRequest, isIndonesian), $composer);
            ComposableLambda dismissButton = LambdaCache.composable(-1010746072, new StudioComposableLambda(scope, settingsStore, pendingRequest, isIndonesian, 17), $composer);
            ComposableLambda title = LambdaCache.composable(-1958798038, new PermissionHintScope(isIndonesian, 21), $composer);
            ComposableLambda text = LambdaCache.composable(1862143275, new PasswordFieldsContent(isIndonesian, permissionState, showRationale, 1), $composer);
            MaterialButton.alertDialog(onDismiss, confirmButton, null, dismissButton, ButtonDefaults.INSTANCE, title, text, null, 0L, 0L, 0L, 0L, null, $composer, 1797168, 16260);
        } else {
            $composer.skipToGroupEnd();
        }
        it = $composer.endRestartGroup();
        if (it == null) {
            return;
        }
        block = new IndexedFactory($changed, 6);
        it.block = block;
    }

    /**
     * A CancellationException returns false at once, without looking at any other throwable. For
     * anything else, the first element among the first eight that matches one of the listed
     * network or timeout types returns true.
     */
    public static final boolean isNetworkError(Exception exception) {
        if (!(exception instanceof CancellationException)) {
            // Looks at no more than eight throwables of the sequence generated from the exception.
            for (Iterator iterator = SequencesKt.take(SequencesKt.generateSequence(new SwitchFunction(28), exception), 8).iterator(); iterator.hasNext();) {
                Throwable cause = (Throwable) iterator.next();
                // Only these seven types count; an element that matches none of them is skipped,
                // and false is returned once the eight elements run out.
                if (!(cause instanceof HttpRequestException) && !(cause instanceof HttpRequestTimeoutException)
                        && !(cause instanceof ConnectTimeoutException) && !(cause instanceof UnknownHostException)
                        && !(cause instanceof SocketException) && !(cause instanceof SocketTimeoutException)
                        && !(cause instanceof UnresolvedAddressException)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system details page for this app's package. Flag 268435456 is
     * Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a context that is
     * not an activity.
     */
    public static final void openAppSettings(Context context) {
        context.getClass();
        // Every Throwable thrown while building or starting the intent, such as a missing settings
        // activity, is caught and ignored, so the method returns normally.
        try {
            Intent appSettingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            appSettingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            appSettingsIntent.addFlags(268435456);
            context.startActivity(appSettingsIntent);
        } catch (Throwable th) {
        }
    }

    /**
     * Returns the same MutableState on every recomposition. Its initial PermissionState is
     * computed only when the slot is first filled.
     */
    public static final MutableState rememberPermissionState(Composer composer) {
        CompositionLocal localContext = AndroidCompositionLocals.LocalSecondProvider;
        ComposerImpl $composer = (ComposerImpl) composer;
        Context context = (Context) $composer.consume(localContext);
        Object stateValue = $composer.rememberedValue();
        CacheEntry empty = ComposerEmpty.key;
        // A checkSelfPermission result of 0 means PERMISSION_GRANTED. Media access is decided by
        // MediaPermissions.hasMediaAccess.
        if (stateValue == empty) {
            context.getClass();
            // Notification permission only exists from API 33 on; earlier versions count as granted.
            stateValue = MutableStateFactory.create(new PermissionState(
                    WearCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.CAMERA") == 0,
                    MediaPermissions.hasMediaAccess(context),
                    Build.VERSION.SDK_INT < 33
                    || WearCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") == 0));
            $composer.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        // The lifecycle observer is recreated when the context or LifecycleOwner instance changes,
        // and observeEffect ties it to the current owner.
        LifecycleOwner current = (LifecycleOwner) $composer.consume(ComposeLocalKeys.LocalLifecycleOwner);
        boolean cond = $composer.changedInstance(context) | $composer.changedInstance(current);
        Object observer = $composer.rememberedValue();
        if (cond || observer == empty) {
            observer = new PermissionStateUpdate(current, state, context, 15);
            $composer.updateRememberedValue(observer);
        }
        ComposeEffects.observeEffect(current, (Function1) observer, $composer);
        return state;
    }
}

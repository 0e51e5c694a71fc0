/*
 * Composes a full-screen layer over a padding value. It derives a per-screen background map from
 * the active event, draws the route background, and passes the padding and a has-background flag
 * to the nested screen content. On top it adds the print screen, a countdown while a timer runs on
 * a capture-flow route, and dialogs for a locked camera or a pending error. A maintenance or
 * update screen can come last. Shared state arrives through the constructor as holders read with
 * getValue, and both dialogs build their dismiss and confirm actions from the same holders they
 * read.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;
import com.norvilor.photobooth.domain.model.AppConfig;
import com.norvilor.photobooth.domain.printer.PrintUseCase;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every value the content needs is a final field set once by the constructor; invoke reads the
 * holders again on each call, so a changed holder shows up on the next pass.
 */
public final class HomeScreenContent implements qp4 {
    public final String currentRoute;
    public final String previousRoute;
    public final AppViewModel viewModel;
    /**
     * Holds the current EventEntity or null; while it is null, no backgrounds are built from an
     * event.
     */
    public final tw6 activeEvent;
    public final AppState appState;
    public final tw6 contentState;
    public final AppSettingsStore settingsStore;
    public final q9a previewState;
    public final q9a captureState;
    public final i54 enterTransition;
    public final i54 exitTransition;
    public final q9a frameState;
    public final q9a filterState;
    public final Context context;
    public final SubscriptionRepository subscriptionRepository;
    public final q9a resultState;
    public final q9a titleState;
    public final q9a messageState;
    public final q9a screenState;
    public final q9a countState;
    public final q9a progressState;
    public final tc2 scope;
    public final cz cameraController;
    /**
     * Holds a pair of camera type string and CameraDeviceInfo reason, or null when no lock dialog
     * should show.
     */
    public final tw6 cameraLock;
    /**
     * Holds a message string; any non-null value shows the error dialog.
     */
    public final tw6 errorMessage;
    /**
     * Read as a Boolean; true replaces the update check with the maintenance screen.
     */
    public final q9a maintenanceActive;
    public final q9a appConfig;
    public final q9a updateRequired;

    public HomeScreenContent(String currentRoute, String previousRoute, AppViewModel viewModel, tw6 activeEvent, AppState appState, tw6 contentState, AppSettingsStore settingsStore, tw6 previewState, tw6 captureState, i54 enterTransition, i54 exitTransition, tw6 frameState, tw6 filterState, Context context, SubscriptionRepository subscriptionRepository, tw6 resultState, tw6 titleState, tw6 messageState, tw6 screenState, tw6 countState, tw6 progressState, tc2 scope, cz cameraController, tw6 cameraLock, tw6 errorMessage, tw6 maintenanceActive, tw6 appConfig, tw6 updateRequired) {
        this.currentRoute = currentRoute;
        this.previousRoute = previousRoute;
        this.viewModel = viewModel;
        this.activeEvent = activeEvent;
        this.appState = appState;
        this.contentState = contentState;
        this.settingsStore = settingsStore;
        this.previewState = previewState;
        this.captureState = captureState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.frameState = frameState;
        this.filterState = filterState;
        this.context = context;
        this.subscriptionRepository = subscriptionRepository;
        this.resultState = resultState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.screenState = screenState;
        this.countState = countState;
        this.progressState = progressState;
        this.scope = scope;
        this.cameraController = cameraController;
        this.cameraLock = cameraLock;
        this.errorMessage = errorMessage;
        this.maintenanceActive = maintenanceActive;
        this.appConfig = appConfig;
        this.updateRequired = updateRequired;
    }

    /**
     * Takes the padding, the composer and the change bits in that order and casts each one. All
     * the work happens inside one layout group unless the composer check at the start fails, in
     * which case the else branch at the end runs instead.
     */
    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        aw9 padding = (aw9) paddingArg;
        m52 composer = (m52) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 (mask 6) carry nothing for the padding, they are set to 4 or 2 from
        // the composer's check on it, before the test below reads them.
        if ((changed & 6) == 0) {
            changed |= ((es4) composer).g(padding) ? 4 : 2;
        }
        es4 composerImpl = (es4) composer;
        // The second argument is false only when the bits under mask 19 equal 18; the body runs
        // only when this call returns true.
        if (composerImpl.W(changed & 1, (changed & 19) != 18)) {
            p04 modifier = b0a.c;
            zi6 measurePolicy = lv0.c(fu6.b, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materializedModifier = v7e.c(composerImpl, modifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, measurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(compositeKeyHash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materializedModifier);
            // Each of the four background inputs is read from the holder separately and is null
            // while no event is active; all four feed the change test on the next statement.
            EventEntity value = (EventEntity) this.activeEvent.getValue();
            String backgroundMediaPath = value != null ? value.getBackgroundMediaPath() : null;
            EventEntity value2 = (EventEntity) this.activeEvent.getValue();
            String backgroundMediaType = value2 != null ? value2.getBackgroundMediaType() : null;
            EventEntity value3 = (EventEntity) this.activeEvent.getValue();
            String heroImagePath = value3 != null ? value3.getHeroImagePath() : null;
            EventEntity value4 = (EventEntity) this.activeEvent.getValue();
            String screenBackgroundsJson = value4 != null ? value4.getScreenBackgroundsJson() : null;
            boolean inputsChanged = composerImpl.g(backgroundMediaPath) | composerImpl.g(backgroundMediaType) | composerImpl.g(heroImagePath) | composerImpl.g(screenBackgroundsJson);
            Object remembered = composerImpl.R();
            tf3 empty = l52.a;
            // The background map is rebuilt only when one of those inputs is reported changed or
            // nothing has been stored yet; otherwise the map stored on an earlier pass is reused.
            if (inputsChanged || remembered == empty) {
                EventEntity event = (EventEntity) this.activeEvent.getValue();
                Map backgrounds;
                if (event != null) {
                    // Collects every AppScreen except HOME, keeping the entries' order.
                    Iterable entries = AppScreen.getEntries();
                    ArrayList screens = new ArrayList();
                    for (Object entry : entries) {
                        if (((AppScreen) entry) != AppScreen.HOME) {
                            screens.add(entry);
                        }
                    }
                    int capacity = rg6.g(pz1.d(screens, 10));
                    // Sized from the screen count but never below 16.
                    LinkedHashMap byScreen = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object entry : screens) {
                        AppScreen screen = (AppScreen) entry;
                        ScreenBackgrounds$ScreenBackground screenBackground = screen == AppScreen.HOME ? new ScreenBackgrounds$ScreenBackground(event.getBackgroundMediaPath() != null ? event.getBackgroundMediaPath() : event.getHeroImagePath(), event.getBackgroundMediaType(), event.getBackgroundMediaRemoteKey(), false, 8, null) : null;
                        if (screenBackground == null) {
                            // Parses the event's screenBackgroundsJson again for each screen and
                            // looks up the entry under the screen's enum name.
                            ScreenBackgrounds$ScreenBackground parsed = screen == AppScreen.HOME ? null : (ScreenBackgrounds$ScreenBackground) ScreenBackgroundCodec.parseBackgrounds(event.getScreenBackgroundsJson()).get(screen.name());
                            // There are three outcomes. An entry marked cleared becomes a
                            // background with null path, type and key. A missing entry, or one
                            // without media, falls back to the event's own media. Any other parsed
                            // entry is kept as is.
                            if (parsed == null || !parsed.getCleared()) {
                                if (parsed == null || !parsed.getHasMedia()) {
                                    // The fallback uses backgroundMediaPath, or heroImagePath when
                                    // that path is null, with the event's media type and remote
                                    // key; for example, a null path and hero "h.jpg" give "h.jpg".
                                    parsed = new ScreenBackgrounds$ScreenBackground(event.getBackgroundMediaPath() != null ? event.getBackgroundMediaPath() : event.getHeroImagePath(), event.getBackgroundMediaType(), event.getBackgroundMediaRemoteKey(), false, 8, null);
                                }
                            } else {
                                parsed = new ScreenBackgrounds$ScreenBackground(null, null, null, false, 15, null);
                            }
                            screenBackground = parsed;
                        }
                        byScreen.put(entry, screenBackground);
                    }
                    LinkedHashMap withMedia = new LinkedHashMap();
                    // Only backgrounds whose getHasMedia is true are copied, so screens without
                    // media are left out of the map rather than mapped to an empty value;
                    // insertion order is kept.
                    for (Map.Entry entry : (Set<Map.Entry>) byScreen.entrySet()) {
                        if (((ScreenBackgrounds$ScreenBackground) entry.getValue()).getHasMedia()) {
                            withMedia.put(entry.getKey(), entry.getValue());
                        }
                    }
                    backgrounds = withMedia;
                } else {
                    backgrounds = ci3.a;
                }
                // The result is wrapped and stored so a later pass can reuse it without parsing
                // again.
                remembered = new ScreenBackgroundMap(backgrounds);
                composerImpl.p0(remembered);
            }
            ScreenBackgroundMap screenBackgrounds = (ScreenBackgroundMap) remembered;
            String route = this.currentRoute;
            // Receives both the current and the previous route together with the background map.
            RouteBackgroundKt.RouteBackground(route, this.previousRoute, screenBackgrounds, null, composerImpl, 24576);
            AppScreen currentScreen = RouteBackgroundKt.screenForRoute(route);
            ScreenBackgrounds$ScreenBackground currentBackground = currentScreen != null ? (ScreenBackgrounds$ScreenBackground) screenBackgrounds.backgrounds.get(currentScreen) : null;
            String mediaPath = currentBackground != null ? currentBackground.getMediaPath() : null;
            // True when the route maps to no screen, the screen has no entry, its path is null, or
            // bca.R holds for the path; the flag is inverted for the local below.
            boolean noBackground = mediaPath == null || bca.R(mediaPath);
            // Provides the padding and the has-background flag as locals to the nested screen
            // content, which also gets the camera, view model, scope, transitions and all screen
            // state holders.
            y7e.b(new rn8[]{PaddingLocals.localPadding.a(padding), BackgroundLocals.localHasBackground.a(!noBackground)}, n7e.h(1530610905, new ScreenContent2(this.cameraController, this.viewModel, this.scope, this.enterTransition, this.exitTransition, this.contentState, this.cameraLock, this.errorMessage, this.appState, this.settingsStore, this.previewState, this.captureState, this.frameState, this.filterState, this.resultState, this.titleState, this.messageState, this.screenState, this.countState, this.progressState, this.subscriptionRepository, this.context), composerImpl), composerImpl, 56);
            // The print use case comes from the Hilt entry point on the application context each
            // time this runs, not through the constructor.
            PrintScreenKt.PrintScreen((PrintUseCase) ((AppSingletonComponent) (PrintUseCaseEntryPoint) EntryPointAccessors.fromApplication((Context) composerImpl.k(pi.b), PrintUseCaseEntryPoint.class)).printUseCaseProvider.get(), composerImpl, 0);
            q9a timerState = f7d.b(this.viewModel.timerRemaining, composerImpl);
            q9a routeState = f7d.b(this.viewModel.currentRoute, composerImpl);
            // Only these four route names show the countdown; any other route, or a timer that is
            // not TimerRunning, shows nothing.
            boolean timedRoute = pz1.k(new String[]{"FrameSelection", "Capture", "FilterSelection", "Result"}).contains((String) routeState.getValue());
            if (((TimerState) timerState.getValue()) instanceof TimerRunning && timedRoute) {
                composerImpl.f0(1710180853);
                TimerRunning running = (TimerRunning) timerState.getValue();
                long remainingMs = running.remainingMs;
                long totalMs = running.totalMs;
                // Seconds are truncated, and the fraction is remaining over total, or 0 when total
                // is not positive; for example, 7500 of 30000 ms shows 7 and 0.25.
                HelperKt.drawCountdownTimer((int) (remainingMs / 1000L), totalMs > 0L ? (float) remainingMs / totalMs : 0.0f, composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1710476841);
                composerImpl.r(false);
            }
            fh7 lock = (fh7) this.cameraLock.getValue();
            if (lock != null) {
                composerImpl.f0(1710819205);
                // The pair's first value is the camera type and its second the lock reason.
                String cameraType = (String) lock.a;
                CameraDeviceInfo reason = (CameraDeviceInfo) lock.b;
                // Types matching "USB" or "DSLR" get their own names; any other type is named as
                // an external camera.
                String cameraName = vj5.g(cameraType, "USB") ? "USB Webcam" : vj5.g(cameraType, "DSLR") ? "Professional Camera (DSLR/Mirrorless)" : "External Camera (USB/DSLR)";
                fh7 dialogText;
                // Only SUBSCRIPTION_ENDED gets the expired-subscription text; every other reason
                // gets the upgrade-plan text. Both are in Indonesian and both point to the
                // built-in camera in Camera Studio.
                switch (reason) {
                    case SUBSCRIPTION_ENDED:
                        dialogText = new fh7("Langganan Sudah Berakhir", cameraName + " butuh langganan aktif. Perpanjang langganan untuk memakai kamera ini, atau ganti ke Built-in Camera di Camera Studio.");
                        break;
                    default:
                        dialogText = new fh7("Mode Kamera Perlu Upgrade", cameraName + " tidak termasuk paket kamu. Upgrade paket untuk menggunakan kamera ini, atau ganti ke Built-in Camera di Camera Studio.");
                        break;
                }
                String title = (String) dialogText.a;
                String message = (String) dialogText.b;
                // The dismiss action is built once from the lock holder and reused on later
                // passes, so the dialog keeps the same callback.
                Object dismissAction = composerImpl.R();
                if (dismissAction == empty) {
                    dismissAction = new s5(this.cameraLock, 20);
                    composerImpl.p0(dismissAction);
                }
                yo4 onDismiss = (yo4) dismissAction;
                b32 confirmButton = n7e.h(-1161832212, new w5(this.cameraLock, 4), composerImpl);
                b32 titleContent = n7e.h(-2076992016, new h9(title, 9), composerImpl);
                b32 messageContent = n7e.h(1989185329, new h9(message, 10), composerImpl);
                tpd.a(onDismiss, confirmButton, null, null, v9c.h, titleContent, messageContent, null, 0L, 0L, 0L, 0L, null, composerImpl, 1794102, 16268);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1710819204);
                composerImpl.r(false);
            }
            // Checked independently of the lock dialog, so both dialogs can be shown together;
            // only the message comes from the holder, while the title content is fixed.
            String error = (String) this.errorMessage.getValue();
            if (error != null) {
                composerImpl.f0(1713695664);
                Object dismissAction = composerImpl.R();
                if (dismissAction == empty) {
                    dismissAction = new s5(this.errorMessage, 21);
                    composerImpl.p0(dismissAction);
                }
                yo4 onDismiss = (yo4) dismissAction;
                b32 confirmButton = n7e.h(290626714, new w5(this.errorMessage, 5), composerImpl);
                b32 messageContent = n7e.h(1839507551, new h9(error, 11), composerImpl);
                tpd.a(onDismiss, confirmButton, null, null, v9c.j, v9c.k, messageContent, null, 0L, 0L, 0L, 0L, null, composerImpl, 1794102, 16268);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1713695663);
                composerImpl.r(false);
            }
            // Maintenance takes precedence: the update flag is read only when maintenance is off,
            // and with both off nothing is added.
            boolean maintenance = (Boolean) this.maintenanceActive.getValue();
            q9a config = this.appConfig;
            if (maintenance) {
                composerImpl.f0(1714958387);
                String id = ((AppConfig) config.getValue()).getMaintenanceMode().getMessage().getId();
                // Falls back to the English message when the Indonesian one is empty.
                MaintenanceScreenContent.MaintenanceScreenContent(0, composerImpl, null, id.length() == 0 ? ((AppConfig) config.getValue()).getMaintenanceMode().getMessage().getEn() : id);
                composerImpl.r(false);
            } else if ((Boolean) this.updateRequired.getValue()) {
                composerImpl.f0(1715263985);
                // Passes the update URL from the config's minimum app version entry.
                UpdateScreenContent.UpdateScreenContent(0, composerImpl, null, ((AppConfig) config.getValue()).getMinAppVersion().getUpdateUrl());
                composerImpl.r(false);
            } else {
                composerImpl.f0(1715440809);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        return iab.a;
    }
}

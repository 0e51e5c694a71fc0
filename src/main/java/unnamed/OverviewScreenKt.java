/*
 * Composable building blocks for an event-overview screen. EventOverviewScreen filters the event
 * list and picks the event to show. It wires view-model state and callbacks, then lays out a
 * scrolling column: backup panel, session controls, banner, event details, section selector and
 * event lists, followed by a language dialog and a settings dialog. EventDetails picks between
 * IconCircle when there is no event and EventCard, and the three backup-status composables map
 * each BackupState case to a label, an icon and two colors. Each composable packs one three-bit
 * slot per parameter into int masks, runs its body only when composerImpl.W returns true
 * (otherwise calling composerImpl.Z), and registers a restart object with all its arguments.
 * Parents forward shifted slices of their own masks to children, so parameter order and bit
 * offsets must stay in step.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holder for the screen's static composable functions; it declares no instance state, only the
 * DefaultStyle key below.
 */
public abstract class OverviewScreenKt {
    /**
     * Key passed to composerImpl.k in EventOverviewScreen to obtain the default action whenever
     * the caller-supplied defaultAction is not kept.
     */
    public static final CacheEntry DefaultStyle = new CacheEntry(1, new CacheConfig2(22));

    /**
     * Renders one event as a rounded card. It may show a QR share section, obtains a
     * PollingViewModel and its state, attaches a lifecycle observer, and builds a date/time
     * subtitle once per event change. All of these go into the EventCardContent lambda inside a
     * Surface2 card. Parameters occupy ten three-bit slots of changed, in declaration order from
     * event (bits 1-3) to showBackupStatus (bits 28-30).
     */
    public static final void EventCard(EventEntity event, Function0 onOpen, Function0 onSecondaryAction, Function1 onEventAction, boolean shareEnabled, boolean extraEnabled, Function0 onExtraAction, BackupState backupState, Function0 onBackupClick, boolean showBackupStatus, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1470421272);
        // Mask 6 covers bits 1-2 of event's slot. When the caller has already put a value there it
        // is kept as is; otherwise 4 or 2 is chosen from composerImpl.g(event). Each following
        // check does the same for the next slot, with masks and values multiplied by 8 per
        // parameter, e.g. 48 → 32/16 for onOpen.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.g(event) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onOpen) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onSecondaryAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onEventAction) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composerImpl.h(shareEnabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.h(extraEnabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.i(onExtraAction) ? 1048576 : 524288;
        }
        // backupState's slot is bits 22-24. Mask 12582912 tests bits 22-23, and bit 24 (16777216)
        // of changed decides whether composerImpl.g or composerImpl.i compares the value, so a
        // caller controls which comparison is used for this one parameter.
        if ((12582912 & changed) == 0) {
            dirty |= ((16777216 & changed) == 0 ? composerImpl.g(backupState) : composerImpl.i(backupState)) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.i(onBackupClick) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composerImpl.h(showBackupStatus) ? 536870912 : 268435456;
        }
        // 306783379 keeps bit 0 plus the lowest bit of each of the ten slots (2, 16, 128 …
        // 268435456). The expression equals 306783378 only when every slot holds 2 and bit 0 is
        // clear. Any slot marked 4, for example event changed, makes the second argument true.
        if (composerImpl.W(dirty & 1, (306783379 & dirty) != 306783378)) {
            // The event id and name form the input array handed to SaveableState.e together with
            // the remembered CacheConfig2 initializer, so the share flag is tied to which event is
            // displayed.
            Object[] objArr = {event.getId(), event.getEventName()};
            Object shareCache = composerImpl.R();
            ComposerSentinel empty = ComposerEmpty.a;
            if (shareCache == empty) {
                shareCache = new CacheConfig2(20);
                composerImpl.p0(shareCache);
            }
            MutableState showShare = (MutableState) SaveableState.e(objArr, (Function0) shareCache, composerImpl, 48);
            // The QR section needs both the saved flag and shareEnabled. If shareEnabled turns
            // false while the flag is still true, the section disappears but the flag keeps its
            // value.
            if ((Boolean) showShare.getValue() && shareEnabled) {
                composerImpl.f0(949250816);
                String eventName = event.getEventName();
                // The dismiss function is rebuilt when composerImpl.g(showShare) reports true or
                // the stored slot is still ComposerEmpty.a. Otherwise the previously stored
                // FunctionReferenceBase is reused.
                boolean g = composerImpl.g(showShare);
                Object onDismiss = composerImpl.R();
                if (g || onDismiss == empty) {
                    onDismiss = new FunctionReferenceBase(showShare, 11);
                    composerImpl.p0(onDismiss);
                }
                QrCodeShareSection.b(eventName, (Function0) onDismiss, null, composerImpl, 0);
                composerImpl.r(false);
            } else {
                // The empty branch still opens and closes a group, with a key different from the
                // QR branch, so both paths make the same f0/r(false) pair of calls.
                composerImpl.f0(949352682);
                composerImpl.r(false);
            }

            // Without an owner the method reports through StateChecks.p and returns at once. It
            // then registers no restart scope below, because the return comes before
            // composerImpl.v() is reached.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl);
            if (owner == null) {
                StateChecks.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = ViewModelFactoryKt.c(owner, composerImpl);
            // Owners that implement HasDefaultViewModelProviderFactory provide their own creation
            // extras. Any other owner falls back to NullResolver.b.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : NullResolver.b;
            PollingViewModel pollingViewModel = (PollingViewModel) ViewModelLookup.b(FactoryHolder.a.b(PollingViewModel.class), owner, null, factory, defaultViewModelCreationExtras, composerImpl);

            MutableState pollingState = ParcelableStateKt.c(pollingViewModel.c, composerImpl);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(ComposeLocalKeys.a);
            // A non-short-circuit | is used, so composerImpl.i runs for both the view model and
            // the lifecycle owner on every pass, even when the first already returned true.
            boolean observerChanged = composerImpl.i(pollingViewModel) | composerImpl.i(lifecycleOwner);

            Object observer = composerImpl.R();
            if (observerChanged || observer == empty) {
                observer = new SuspendCallContinuation(lifecycleOwner, 25, pollingViewModel);
                composerImpl.p0(observer);
            }
            // The observer is rebuilt whenever either the view model or the lifecycle owner is
            // flagged, so it always closes over the current pair passed to EffectsKt.a.
            EffectsKt.a(lifecycleOwner, (Function1) observer, composerImpl);

            // Both formatters are created only when the stored slot is ComposerEmpty.a and take
            // Locale.getDefault() at that moment. Later passes reuse the same instances.
            Object obj = composerImpl.R();
            if (obj == empty) {
                obj = new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault());
                composerImpl.p0(obj);
            }
            DateFormat dateFormat = (SimpleDateFormat) obj;

            obj = composerImpl.R();
            if (obj == empty) {
                obj = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composerImpl.p0(obj);
            }
            DateFormat timeFormat = (SimpleDateFormat) obj;

            // Slot 0 equal to 4 means event was marked different, either by the caller's bits or
            // by composerImpl.g above. This forces the subtitle to be rebuilt.
            boolean eventChanged = (dirty & 14) == 4;
            Object subtitleCache = composerImpl.R();

            if (eventChanged || subtitleCache == empty) {
                // Date line, followed by the scheduled time range when it is known.
                Long scheduledStartTime = event.getScheduledStartTime();
                // The date part prefers the scheduled start and falls back to getEventDate(), so a
                // card always has a date line even with no schedule.
                long longValue = scheduledStartTime != null ? scheduledStartTime.longValue() : event.getEventDate();

                String format = dateFormat.format(new Date(longValue));

                Long scheduledStartTime2 = event.getScheduledStartTime();
                String startText;
                if (scheduledStartTime2 != null) {
                    startText = timeFormat.format(new Date(scheduledStartTime2.longValue()));
                } else {
                    startText = null;
                }
                Long scheduledEndTime = event.getScheduledEndTime();
                String endText;
                if (scheduledEndTime != null) {
                    endText = timeFormat.format(new Date(scheduledEndTime.longValue()));
                } else {
                    endText = null;
                }
                // Three outcomes. With start and end it gives "<date> • 14:00-18:30". With only a
                // start, Hash.p joins the date, " • " and the start time. With no start, the date
                // is left alone, even if an end time exists, because endText alone never gets
                // appended.
                if (startText != null && endText != null) {
                    format = format + " • " + startText + "-" + endText;
                } else if (startText != null) {
                    format = Hash.p(format, " • ", startText);
                } else {
                    format.getClass();
                }
                subtitleCache = format;
                composerImpl.p0(subtitleCache);
            }

            String subtitle = (String) subtitleCache;

            // Full-width card with a 28 corner value from DpValues.b. Its content lambda receives
            // the event, the polling view model and state, all callbacks, the share flag state and
            // the precomputed subtitle.
            Surface2.c(Modifier2.e(ModifierCompanion.a, 1.0f), DpValues.b(28.0f), null, new CardElevationValues(1.0f, 0.0f, 0.0f, 1.0f, 6.0f, 0.0f), null,
                    ComposableLambdaFactory.h(-289821978, new EventCardContent(event, pollingViewModel, onEventAction, shareEnabled, extraEnabled, onSecondaryAction, onExtraAction, showShare, onOpen, showBackupStatus, backupState, onBackupClick, subtitle, pollingState, 0), composerImpl),
                    composerImpl, 196614, 20);
        } else {
            // Reached when composerImpl.W returns false; none of the body above runs on this path.
            composerImpl.Z();
        }

        // The restart object keeps every argument together with the caller's original changed
        // value, not the computed dirty bits.
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new CallbackDispatcher3(event, onOpen, onSecondaryAction, onEventAction, shareEnabled, extraEnabled, onExtraAction, backupState, onBackupClick, showBackupStatus, changed);
        }
    }

    /**
     * Pill-shaped backup status chip. Checking and syncing states make it non-clickable; every
     * other state lets onClick through via BackupBannerContent. Unlike EventCard, both slots are
     * always recomputed and ORed onto changed, never taken from the caller.
     */
    public static final void BackupStatusBanner(BackupState backupState, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(2045973887);
        int dirty = (composerImpl.g(backupState) ? 4 : 2) | changed | (composerImpl.i(onClick) ? 32 : 16);
        // Mask 19 keeps bit 0 and the low bits of the two slots (2 and 16). The result equals 18
        // only when both slots read 2 and bit 0 is clear.
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            // Only BackupChecking and BackupSyncing block clicks. For example, BackupFailed or
            // BackupPending leave clickable true.
            boolean clickable = !(backupState instanceof BackupChecking) && !(backupState instanceof BackupSyncing);
            StatusChipStyle style;
            // Each state gets a text resource, an icon and two theme-derived colors. Pending is
            // the only case whose text is formatted with an argument, the `a` field of
            // BackupPending. Deferred is the only case using two raw palette colors without a
            // Color3.b adjustment.
            if (Objects2.g(backupState, BackupChecking.a)) {
                composerImpl.f0(-914106693);
                CacheEntry theme = LocalAppTheme.a;
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_checking), SyncingIcon.a(),
                        Color3.b(0.24f, ((AppThemeValues) composerImpl.k(theme)).a.p), ((AppThemeValues) composerImpl.k(theme)).a.d);
                composerImpl.r(false);
            } else if (Objects2.g(backupState, BackupSynced.a)) {
                composerImpl.f0(-914097415);
                CacheEntry theme = LocalAppTheme.a;
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_synced), SyncedIcon.a(),
                        Color3.b(0.24f, ((AppThemeValues) composerImpl.k(theme)).a.p), ((AppThemeValues) composerImpl.k(theme)).a.d);
                composerImpl.r(false);
            } else if (backupState instanceof BackupPending) {
                composerImpl.f0(-914088047);
                CacheEntry theme = LocalAppTheme.a;
                style = new StatusChipStyle(ResourceStrings.i(R.string.overview_backup_pending, new Object[]{((BackupPending) backupState).a}, composerImpl), PendingIcon.a(),
                        Color3.b(0.94f, ((AppThemeValues) composerImpl.k(theme)).a.l), ((AppThemeValues) composerImpl.k(theme)).a.m);
                composerImpl.r(false);
            } else if (backupState instanceof BackupSyncing) {
                composerImpl.f0(-914077958);
                CacheEntry theme = LocalAppTheme.a;
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_syncing), SyncingIcon.a(),
                        Color3.b(0.28f, ((AppThemeValues) composerImpl.k(theme)).a.p), ((AppThemeValues) composerImpl.k(theme)).a.d);
                composerImpl.r(false);
            } else if (backupState instanceof BackupFailed) {
                composerImpl.f0(-914068607);
                CacheEntry theme = LocalAppTheme.a;
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_failed), FailedIcon.b(),
                        Color3.b(0.96f, ((AppThemeValues) composerImpl.k(theme)).a.y), ((AppThemeValues) composerImpl.k(theme)).a.z);
                composerImpl.r(false);
            } else if (Objects2.g(backupState, BackupCheckDeferred.a)) {
                composerImpl.f0(-914058861);
                CacheEntry theme = LocalAppTheme.a;
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.cloud_sync_check_deferred), SyncingIcon.a(), ((AppThemeValues) composerImpl.k(theme)).a.l,
                        ((AppThemeValues) composerImpl.k(theme)).a.m);
                composerImpl.r(false);
            } else {
                // The cases are tested in a fixed order and BackupLocalOnly is checked last. Any
                // state that matches none of them makes WhenBranches.a produce an exception that
                // is thrown here, so a new BackupState subtype must be added to this chain.
                if (!Objects2.g(backupState, BackupLocalOnly.a)) {
                    throw WhenBranches.a(composerImpl, -914106567, false);
                }
                composerImpl.f0(-914049719);
                CacheEntry theme = LocalAppTheme.a;
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_local_only), PendingIcon.a(),
                        Color3.b(0.96f, ((AppThemeValues) composerImpl.k(theme)).a.h), ((AppThemeValues) composerImpl.k(theme)).a.i);
                composerImpl.r(false);
            }
            CornerShape shape = DpValues.b(999.0f);
            // The same long is used for the chip's content color and handed to
            // BackupBannerContent, so icon, text and chip content share one color.
            long contentColor = style.d;
            BinaryLambda content = ComposableLambdaFactory.h(-1534528380, new BackupBannerContent(clickable, onClick, backupState, contentColor, style.b, style.a), composerImpl);
            SurfaceCard.a(null, shape, style.c, contentColor, 0.0f, 0.0f, null, content, composerImpl, 12582912, 113);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            // Restart for the banner, keyed with discriminator 29 of BackupBannerRestart.
            scope.d = new BackupBannerRestart(backupState, onClick, changed, 29);
        }
    }

    /**
     * Square-edged variant of the backup chip used inside BackupStatusPanel. Its colors are read
     * from one palette lookup, and clickability is applied through SurfaceCard.d together with
     * onClick.
     */
    public static final void BackupStatusRow(BackupState backupState, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1641868460);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed, the top bit of backupState's slot, selects between composerImpl.g
            // and composerImpl.i, as in EventCard's backupState slot.
            dirty = changed | (((changed & 8) == 0 ? composerImpl.g(backupState) : composerImpl.i(backupState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 48) == 0 ? dirty | (composerImpl.i(onClick) ? 32 : 16) : dirty;
        if (composerImpl.W(dirty2 & 1, (dirty2 & 19) != 18)) {
            boolean clickable = !(backupState instanceof BackupChecking) && !(backupState instanceof BackupSyncing);
            // The palette is looked up once and reused by every branch, unlike the banner, which
            // calls composerImpl.k twice per branch.
            ColorPalette palette = ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a;
            StatusChipStyle style;
            // Same seven cases as the banner, but the color pairs differ. Checking and local-only
            // share palette.G/palette.s, synced uses palette.G/palette.a, and only pending and
            // deferred match the banner's raw pair.
            if (Objects2.g(backupState, BackupChecking.a)) {
                composerImpl.f0(1582603577);
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_checking), SyncingIcon.a(), palette.G, palette.s);
                composerImpl.r(false);
            } else if (Objects2.g(backupState, BackupSynced.a)) {
                composerImpl.f0(1582611342);
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_synced), SyncedIcon.a(), palette.G, palette.a);
                composerImpl.r(false);
            } else if (backupState instanceof BackupPending) {
                composerImpl.f0(1582618916);
                style = new StatusChipStyle(ResourceStrings.i(R.string.overview_backup_pending, new Object[]{((BackupPending) backupState).a}, composerImpl), PendingIcon.a(), palette.l,
                        palette.m);
                composerImpl.r(false);
            } else if (backupState instanceof BackupSyncing) {
                composerImpl.f0(1582627158);
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_syncing), SyncingIcon.a(), palette.c, palette.d);
                composerImpl.r(false);
            } else if (backupState instanceof BackupFailed) {
                composerImpl.f0(1582634932);
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_failed), FailedIcon.b(), palette.y, palette.z);
                composerImpl.r(false);
            } else if (Objects2.g(backupState, BackupCheckDeferred.a)) {
                composerImpl.f0(1582642842);
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.cloud_sync_check_deferred), SyncingIcon.a(), palette.l, palette.m);
                composerImpl.r(false);
            } else {
                if (!Objects2.g(backupState, BackupLocalOnly.a)) {
                    // Unmatched states throw through WhenBranches.a, as in the banner.
                    throw WhenBranches.a(composerImpl, 1582603384, false);
                }
                composerImpl.f0(1582650746);
                style = new StatusChipStyle(ResourceStrings.j(composerImpl, R.string.overview_backup_local_only), PendingIcon.a(), palette.G, palette.s);
                composerImpl.r(false);
            }
            // DpValues.c receives 8, 22, 22, 8, mirroring the 22, 8, 8, 22 divider shape that
            // BackupStatusPanel places just before this row.
            CornerShape shape = DpValues.c(8.0f, 22.0f, 22.0f, 8.0f);
            Modifier3 modifier = Modifier2.n(ModifierCompanion.a, 42.0f);
            long contentColor = style.d;
            BinaryLambda content = ComposableLambdaFactory.h(876893569, new BackupRowContent(backupState, contentColor, style.b, style.a), composerImpl);
            // dirty2 >> 3 & 14 moves onClick's slot (bits 4-6) into bits 1-3, because onClick is
            // SurfaceCard.d's first parameter. The fixed 48 fills the next slot. For example,
            // dirty2 = 32 gives 4 | 48 = 52.
            SurfaceCard.d(onClick, modifier, clickable, shape, style.c, contentColor, 0.0f, 0.0f, null, null, content, composerImpl, dirty2 >> 3 & 14 | 48, 960);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            // Discriminator 1 of BackupRowRestart; BackupStatusPanel registers discriminator 0 of
            // the same class.
            scope.d = new BackupRowRestart(backupState, onClick, changed, 1);
        }
    }

    /**
     * Card holding session and backup controls. It derives an accent color and a Color3.b
     * background from the theme, builds button colors from them through PaddingDefaults.b, and
     * passes everything to ToggleRowContent2 inside CardContainer.a.
     */
    public static final void GradientCard(boolean backupEnabled, boolean sessionReady, boolean managing, boolean startEnabled, Function0 onStartSession, Function0 onManage, Function0 onBackupNow, Function0 onToggleBackup, Composer composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so any null callback
        // fails here before composition starts.
        onStartSession.getClass();
        onManage.getClass();
        onBackupNow.getClass();
        onToggleBackup.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1664684647);
        // Eight slots are always recomputed from the arguments and ORed onto changed, without
        // looking at bits the caller already set.
        int dirty = changed | (composerImpl.h(backupEnabled) ? 4 : 2) | (composerImpl.h(sessionReady) ? 32 : 16) | (composerImpl.h(managing) ? 256 : 128) | (composerImpl.h(startEnabled) ? 2048 : 1024)
                | (composerImpl.i(onStartSession) ? 16384 : 8192) | (composerImpl.i(onManage) ? 131072 : 65536) | (composerImpl.i(onBackupNow) ? 1048576 : 524288)
                | (composerImpl.i(onToggleBackup) ? 8388608 : 4194304);
        // 4793491 keeps bit 0 and the low bit of each of the eight slots. Equality with 4793490
        // means all eight read 2.
        if (composerImpl.W(dirty & 1, (dirty & 4793491) != 4793490)) {
            CacheEntry theme = LocalAppTheme.a;
            long accent = ((AppThemeValues) composerImpl.k(theme)).a.d;
            long background = Color3.b(0.26f, ((AppThemeValues) composerImpl.k(theme)).a.p);
            ButtonStyle defaultButtonStyle = PaddingDefaults.a;
            // Arguments are the background, the accent, a 0.14 Color3.b variant of the background
            // and a 0.5 variant of the accent, all derived from the two theme values read above.
            Brush2 buttonColors = PaddingDefaults.b(background, accent, Color3.b(0.14f, background), Color3.b(0.5f, accent), composerImpl, 0);
            CornerShape shape = DpValues.b(24.0f);
            CardContainer.a(Modifier2.e(ModifierCompanion.a, 1.0f), null,
                    ComposableLambdaFactory.h(-1113112623, new ToggleRowContent2(backupEnabled, onToggleBackup, startEnabled, onStartSession, shape, buttonColors, sessionReady, managing, onManage, onBackupNow, accent), composerImpl),
                    composerImpl, 3078, 6);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GradientCardContent(backupEnabled, sessionReady, managing, startEnabled, onStartSession, onManage, onBackupNow, onToggleBackup, changed);
        }
    }

    /**
     * Small pill showing an icon and text on a 0.16 Color3.b variant of theme color p, with
     * content drawn by BadgeContent discriminator 9.
     */
    public static final void Badge(IconImage icon, String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(839378097);
        int dirty = (composerImpl.g(icon) ? 4 : 2) | changed | (composerImpl.g(text) ? 32 : 16);
        // Mask 19 against 18: both the icon and text slots must read 2 and bit 0 must be clear.
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            long background = Color3.b(0.16f, ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.p);
            SurfaceCard.a(null, DpValues.b(999.0f), background, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.h(2038202828, new BadgeContent(icon, text, 9), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            // The restart uses BadgeContent with discriminator 10 and a different argument order
            // from the content lambda above.
            scope.d = new BadgeContent(text, changed, 10, icon);
        }
    }

    /**
     * Row of a 16-sized icon, an 8 spacer and text, all tinted with tint. The parameter order
     * (changed, tint, composer, icon, text) differs from the slot order, which is icon slot 0,
     * text slot 1, tint slot 2.
     */
    public static final void LabelChip(int changed, long tint, Composer composer, IconImage icon, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-2033515014);
        // composerImpl.f compares the long tint value; mask 147 keeps bit 0 and the low bits 2, 16
        // and 128 of the three slots.
        int dirty = changed | (composerImpl.g(icon) ? 4 : 2) | (composerImpl.g(text) ? 32 : 16) | (composerImpl.f(tint) ? 256 : 128);
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            Qualifier verticalAlignment = Alignments.Q;

            // The row node is set up step by step: a RowPolicy from Arrangements.a with vertical
            // alignment Alignments.Q, then the hash, local map and materialized modifier. Each is
            // applied through ComposeNodeSetters2.d in the order shown.
            RowPolicy rowPolicy = ComposeDefaults.a(Arrangements.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);

            CompositionRef localMap = composerImpl.m();

            ModifierCompanion modifier = ModifierCompanion.a;

            Modifier3 modifier2 = Builder.c(composerImpl, modifier);
            CompositionLocals.u.getClass();
            composerImpl.j0();

            // composerImpl.S decides between creating the node from Colors2.b1 and the other path
            // through composerImpl.s0().
            if (composerImpl.S) {
                composerImpl.l(Colors2.b1);
            } else {
                composerImpl.s0();
            }

            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, rowPolicy);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, localMap);

            Integer integer = hashCode;
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.B, integer);
            ComposeNodeSetters2.c(composerImpl);

            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, modifier2);
            // dirty << 3 & 7168 moves tint's slot (bits 7-9) to bits 10-12, IconView.a's fourth
            // parameter. dirty & 14 keeps icon's slot, and 432 fixes slots 1 and 2. For example,
            // dirty = 4|16|256 gives 2048 | 4 | 432 = 2484.
            IconView.a(icon, null, Modifier2.n(modifier, 16.0f), tint, composerImpl, dirty << 3 & 7168 | (dirty & 14 | 432), 0);
            RowLayouts.b(composerImpl, Modifier2.r(modifier, 8.0f));

            TextStyle2 textStyle2 = ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).b.k;

            // dirty >> 3 & 14 moves text's slot (bits 4-6) to slot 0, and dirty & 896 leaves
            // tint's slot at bits 7-9, TextComposables.b's third parameter.
            TextComposables.b(text, new ModifierAction2(1.0f, false), tint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, dirty >> 3 & 14 | dirty & 896, 0, 131064);
            // Closes with r(true) after the j0 call above, in contrast to the r(false) pairs used
            // for conditional groups.
            composerImpl.r(true);

        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new LabelChipRestart(icon, text, tint, changed, 4);
        }
    }

    /**
     * Renders "label value" as one annotated string: the label in labelColor with TextStyles.M and
     * the value in valueColor.
     */
    public static final void StyledTextPair(String value, String label, long labelColor, long valueColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-193916795);
        int dirty = changed | (composerImpl.g(value) ? 4 : 2) | (composerImpl.g(label) ? 32 : 16) | (composerImpl.f(labelColor) ? 256 : 128) | (composerImpl.f(valueColor) ? 2048 : 1024);
        if (composerImpl.W(dirty & 1, (dirty & 1171) != 1170)) {
            // Each d(...) span is closed by c() before the next text is added. The separating
            // space is appended between the two spans, outside both. For example, label "Guests:"
            // and value "42" give "Guests: 42", and only the space carries neither color.
            StringBuilderHelper builder = new StringBuilderHelper();
            builder.d(new SpanStyles(labelColor, 0L, TextStyles.M, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            StringBuilder sb = builder.a;
            sb.append(label);
            builder.c();
            sb.append(" ");
            builder.d(new SpanStyles(valueColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            sb.append(value);
            builder.c();

            // The annotated result from builder.e() goes to TextComposables.c with a theme text
            // style from LocalAppTheme.
            TextComposables.c(builder.e(), null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null, ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).b.i, composerImpl, 0);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StyledTextPairContent(value, label, labelColor, valueColor, changed);
        }
    }

    /**
     * Full-width card shown in place of an event; its single slot is onClick, and the content
     * lambda is OverviewContentLambda discriminator 3.
     */
    public static final void IconCircle(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(417666481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 3 against 2: onClick's slot must read 2 and bit 0 must be clear.
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            Modifier3 modifier3 = Modifier2.e(ModifierCompanion.a, 1.0f);
            CornerShape shape = DpValues.b(22.0f);
            CardElevationValues elevation = CardStyleDefaults.c(1.0f, 62);
            Surface2.c(modifier3, shape, CardStyleDefaults.b(((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.p, 0L, composerImpl, 0, 14), elevation, null,
                    ComposableLambdaFactory.h(-1669158365, new OverviewContentLambda(3, onClick), composerImpl), composerImpl, 196614, 16);

        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ActionButtonContent(onClick, changed, 0);
        }
    }

    /**
     * Header row with a fixed title on one side and, in a nested row, a divider followed by
     * BackupStatusRow. Both rows are opened with j0 and closed by the two r(true) calls at the
     * end.
     */
    public static final void BackupStatusPanel(BackupState backupState, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-23629417);
        int dirty;
        if ((changed & 6) == 0) {
            // As in BackupStatusRow, bit 3 of changed chooses the comparison used for backupState.
            dirty = changed | (((changed & 8) == 0 ? composerImpl.g(backupState) : composerImpl.i(backupState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 48) == 0 ? dirty | (composerImpl.i(onClick) ? 32 : 16) : dirty;
        if (composerImpl.W(dirty2 & 1, (dirty2 & 19) != 18)) {
            ModifierCompanion companion = ModifierCompanion.a;
            // Full width, padded 4 at the top and 2 at the bottom through Padding.l with flag 5.
            Modifier3 rowModifier = Padding.l(Modifier2.e(companion, 1.0f), 0.0f, 4.0f, 0.0f, 2.0f, 5);
            Qualifier verticalAlignment = Alignments.Q;
            RowPolicy rowPolicy = ComposeDefaults.a(Arrangements.f, verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionRef localMap = composerImpl.m();
            Modifier3 materialized = Builder.c(composerImpl, rowModifier);
            CompositionLocals.u.getClass();
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            NodeFactory nodeFactory = Colors2.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            NodeSetter setPolicy = ComposeNodeSetters.A;
            ComposeNodeSetters2.d(composerImpl, setPolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.f;
            ComposeNodeSetters2.d(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            NodeSetter setHash = ComposeNodeSetters.B;
            ComposeNodeSetters2.d(composerImpl, setHash, integer);
            ComposeNodeSetters2.c(composerImpl);
            NodeSetter setModifier = ComposeNodeSetters.e;
            ComposeNodeSetters2.d(composerImpl, setModifier, materialized);
            CacheEntry theme = LocalAppTheme.a;
            TextStyle2 titleStyle = ((AppThemeValues) composerImpl.k(theme)).b.f;
            TextStyles fontWeight = TextStyles.M;
            // 1572870 fixes the flags of several slots for this call, because the text and style
            // do not depend on this method's parameters.
            TextComposables.b("PhotoKiosk", null, ((AppThemeValues) composerImpl.k(theme)).a.q, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                    1572870, 0, 131002);
            // The inner row gets its own policy, hash, local map and modifier. NodeUpdates.p
            // applies the hash here instead of the separate d/c calls used for the outer row.
            RowPolicy actionsPolicy = ComposeDefaults.a(new Border(3.0f, true, new Lambda26(26)), verticalAlignment, composerImpl, 54);
            int actionsHashCode = Long.hashCode(composerImpl.T);
            CompositionRef actionsLocalMap = composerImpl.m();
            Modifier3 actionsModifier = Builder.c(composerImpl, companion);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.d(composerImpl, setPolicy, actionsPolicy);
            ComposeNodeSetters2.d(composerImpl, setLocalMap, actionsLocalMap);
            NodeUpdates.p(actionsHashCode, composerImpl, setHash, composerImpl);
            ComposeNodeSetters2.d(composerImpl, setModifier, actionsModifier);
            DividerView.d(null, DpValues.c(22.0f, 8.0f, 8.0f, 22.0f), composerImpl, 0);
            // dirty2 & 126 passes bits 1-6 unchanged, because BackupStatusRow takes backupState
            // and onClick in the same two slots.
            BackupStatusRow(backupState, onClick, composerImpl, dirty2 & 126);
            // The first r(true) closes the inner actions row and the second closes the outer
            // header row.
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new BackupRowRestart(backupState, onClick, changed, 0);
        }
    }

    /**
     * Card listing settings sections in a user-chosen order, plus a bottom-sheet editor for that
     * order. Section ids are resolved to SettingsSection values, falling back to a default order.
     * Clicks go to onSectionClick, and the edited order is reported through onSectionsChanged from
     * EditorBar.
     */
    public static final void EventCategorySelector(List sectionIds, Function1 onSectionsChanged, Function1 onSectionClick, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1788072563);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.i(sectionIds) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onSectionsChanged) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onSectionClick) ? 256 : 128;
        }
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            // The resolved list is rebuilt only when composerImpl.g(sectionIds) reports true or
            // the slot is empty, so the linear lookups below do not run on every pass.
            boolean idsChanged = composerImpl.g(sectionIds);
            Object sectionsCache = composerImpl.R();
            ComposerSentinel empty = ComposerEmpty.a;
            if (idsChanged || sectionsCache == empty) {
                ArrayList resolved = new ArrayList<>();
                for (String id : (Iterable<String>) sectionIds) {
                    SettingsSection.Companion.getClass();
                    // getClass() on a null id throws NullPointerException, so a null entry in
                    // sectionIds stops composition here.
                    id.getClass();
                    // Linear search over SettingsSection.getEntries() comparing getId() with the
                    // id. When the iterator runs out, match is set to null, so unknown ids are
                    // dropped without error.
                    Iterator iterator = SettingsSection.getEntries().iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Objects2.g(((SettingsSection) match).getId(), id));
                    SettingsSection section = (SettingsSection) match;
                    if (section != null) {
                        resolved.add(section);
                    }
                }
                // The comparison below only accepts exactly three entries after ListUtils2.y0 and
                // u0. For example, one known id plus one unknown id resolves to a single section
                // and falls back to APPEARANCE, CAMERA, PRINTER.
                List distinct = ListUtils2.u0(ListUtils2.y0(resolved));
                // Anything other than a full set of the three sections falls back to the default order.
                sectionsCache = distinct.size() != 3 ? CollectionsKt2.k(new SettingsSection[]{SettingsSection.APPEARANCE, SettingsSection.CAMERA, SettingsSection.PRINTER}) : distinct;
                composerImpl.p0(sectionsCache);
            }
            List sections = (List) sectionsCache;

            // An empty input array means the editor flag is never reset by changes in this
            // method's inputs; only its own callbacks change it.
            Object[] keys = new Object[0];
            Object editorCache = composerImpl.R();
            if (editorCache == empty) {
                editorCache = new CacheConfig2(18);
                composerImpl.p0(editorCache);
            }
            MutableState showEditor = (MutableState) SaveableState.e(keys, (Function0) editorCache, composerImpl, 48);
            // 12582918 combines fixed flags for the modifier slot and the content-lambda slot; the
            // lambda receives the resolved sections, the editor flag and onSectionClick.
            SurfaceCard.a(Modifier2.e(ModifierCompanion.a, 1.0f), DpValues.b(24.0f), ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.I, 0L, 0.0f, 0.0f, null,
                    ComposableLambdaFactory.h(-1765025304, new ComposableSlotLambda(sections, showEditor, onSectionClick, 16), composerImpl), composerImpl, 12582918, 120);
            // The sheet exists only while showEditor is true. Closing it through onDismiss removes
            // the whole branch, and the working order below with it.
            if ((Boolean) showEditor.getValue()) {
                composerImpl.f0(2017295905);
                boolean sectionsChanged = composerImpl.g(sections);
                Object orderCache = composerImpl.R();
                if (sectionsChanged || orderCache == empty) {
                    // The editable order is seeded from the ids of the current sections. It is
                    // rebuilt whenever composerImpl.g(sections) reports true, which replaces any
                    // unsaved edits.
                    ArrayList ids = new ArrayList<>(CollectionsKt2.d(sections, 10));
                    for (SettingsSection section : (Iterable<SettingsSection>) sections) {
                        ids.add(section.getId());
                    }
                    orderCache = RememberedState.c(ids);
                    composerImpl.p0(orderCache);
                }
                MutableState editedOrder = (MutableState) orderCache;
                SheetStateHolder sheetState = BottomSheets.c(composerImpl);
                long background = ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.I;

                CornerShape sheetShape = DpValues.d(28.0f, 28.0f, 0.0f, 0.0f, 12);
                boolean editorChanged = composerImpl.g(showEditor);

                Object onDismiss = composerImpl.R();
                if (editorChanged || onDismiss == empty) {
                    onDismiss = new FunctionReferenceBase(showEditor, 10);
                    composerImpl.p0(onDismiss);
                }
                // EditorBar receives the working order, onSectionsChanged and the editor flag.
                // Reporting and closing happen there, not in this method.
                BottomSheets.a((Function0) onDismiss, null, sheetState, 0.0f, false, sheetShape, background, 0L, 0L, null, null, null,
                        ComposableLambdaFactory.h(-1817751290, new EditorBar(editedOrder, onSectionsChanged, showEditor, 21), composerImpl), composerImpl, 0, 3072, 8090);
                composerImpl.r(false);
            } else {
                composerImpl.f0(2024111317);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ModifierHolder(sectionIds, onSectionsChanged, onSectionClick, changed, 24);
        }
    }

    /**
     * Top-level overview screen. It resolves the event to show from selectedEvent and events,
     * obtains PhotoBoothViewModel and SessionStateViewModel, and starts three one-shot effects. It
     * then lays out a scrolling column of child composables and adds the language and settings
     * dialogs, whose visibility comes from two saveable flags also handed to the section router.
     * Parameters are spread over four masks: dirty, dirtyNav, dirtyTail and dirtyPadding.
     */
    public static final void EventOverviewScreen(EventEntity selectedEvent, List events, Function1 onOpenEvent, Function1 onEditEvent, Function0 onCreateEvent,
            boolean controlsEnabled, Function0 onOpenSettings, Function0 onOpenGallery, Function0 onOpenTemplates, Function0 onOpenPrinter,
            Function0 onOpenCamera, Function0 onOpenAppearance, Function0 onOpenCloud, List sectionIds, Function1 onSectionsChanged,
            boolean showBackupPanel, Function0 onOpenHistory, TopBannerState bannerState, String bannerMessage, Function0 onBannerAction,
            Function0 onBannerDismiss, Function1 onEventOption, Function1 onEventCommand, List pendingItems, Function1 onPendingAction,
            List recentItems, Function1 onRecentItemClick, Function0 defaultAction, BackupState backupState, Function0 onBackupClick,
            float bottomPadding, Composer composer, int changed) {
        // Only these three arguments get the getClass() null check; the other callbacks are used
        // as passed.
        events.getClass();
        onOpenEvent.getClass();
        onCreateEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-706163879);
        // dirty holds slots 0-9 (selectedEvent through onOpenPrinter). Every slot is recomputed
        // from the arguments, not taken from changed.
        int dirty = changed | (composerImpl.g(selectedEvent) ? 4 : 2) | (composerImpl.i(events) ? 32 : 16) | (composerImpl.i(onOpenEvent) ? 256 : 128);
        dirty |= composerImpl.i(onEditEvent) ? 2048 : 1024;
        dirty |= composerImpl.i(onCreateEvent) ? 16384 : 8192;
        dirty |= composerImpl.h(controlsEnabled) ? 131072 : 65536;
        dirty |= composerImpl.i(onOpenSettings) ? 1048576 : 524288;
        dirty |= composerImpl.i(onOpenGallery) ? 8388608 : 4194304;
        dirty |= composerImpl.i(onOpenTemplates) ? 67108864 : 33554432;
        dirty |= composerImpl.i(onOpenPrinter) ? 536870912 : 268435456;
        // dirtyNav holds the next ten parameters, onOpenCamera (bits 1-3) through onBannerAction
        // (bits 28-30).
        int dirtyNav = (composerImpl.i(onOpenCamera) ? 4 : 2)
                | (composerImpl.i(onOpenAppearance) ? 32 : 16)
                | (composerImpl.i(onOpenCloud) ? 256 : 128)
                | (composerImpl.i(sectionIds) ? 2048 : 1024) | (composerImpl.i(onSectionsChanged) ? 16384 : 8192)
                | (composerImpl.h(showBackupPanel) ? 131072 : 65536) | (composerImpl.i(onOpenHistory) ? 1048576 : 524288)
                | (composerImpl.i(bannerState) ? 8388608 : 4194304) | (composerImpl.g(bannerMessage) ? 67108864 : 33554432)
                | (composerImpl.i(onBannerAction) ? 536870912 : 268435456);
        // dirtyTail holds onBannerDismiss through onBackupClick. The slots for onRecentItemClick
        // (bits 19-21) and defaultAction (bits 22-24) are never set.
        int dirtyTail = (composerImpl.i(onBannerDismiss) ? 4 : 2)
                | (composerImpl.i(onEventOption) ? 32 : 16)
                | (composerImpl.i(onEventCommand) ? 256 : 128)
                | (composerImpl.i(pendingItems) ? 2048 : 1024) | (composerImpl.i(onPendingAction) ? 16384 : 8192)
                | (composerImpl.i(recentItems) ? 131072 : 65536) | (composerImpl.g(backupState) ? 67108864 : 33554432)
                | (composerImpl.i(onBackupClick) ? 536870912 : 268435456);
        // bottomPadding alone fills the fourth mask, checked by composerImpl.d.
        int dirtyPadding = composerImpl.d(bottomPadding) ? 4 : 2;
        Function0 resolvedDefault;
        // The dirtyTail mask 0x12012493 lacks bits 19 and 22 compared with 0x12492493, so the two
        // unset slots are left out of the test. Any of the four masks reading a non-2 slot makes
        // the argument true.
        if (composerImpl.W(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyNav & 0x12492493) != 306783378
                        || (dirtyTail & 0x12012493) != 302064786 || (dirtyPadding & 3) != 2)) {
            composerImpl.b0();
            int dirtyResolved;
            // When bit 0 of changed is set and composerImpl.C() is false, the caller's
            // defaultAction is kept. Otherwise it comes from composerImpl.k(DefaultStyle).
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
                // 0xfe3fffff clears bits 22-24, defaultAction's slot, in both branches. For
                // example, 0x0A400000 becomes 0x0A000000.
                dirtyResolved = dirtyTail & 0xfe3fffff;
                resolvedDefault = defaultAction;
            } else {
                resolvedDefault = (Function0) composerImpl.k(OverviewScreenKt.DefaultStyle);
                dirtyResolved = dirtyTail & 0xfe3fffff;
            }
            composerImpl.s();
            // Missing owner: StateChecks.p is called and the method returns before registering a
            // restart scope at the end.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl);
            if (owner == null) {
                StateChecks.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = ViewModelFactoryKt.c(owner, composerImpl);
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : NullResolver.b;
            PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel) ViewModelLookup.b(FactoryHolder.a(PhotoBoothViewModel.class), owner, null, factory, creationExtras, composerImpl);
            // Four PhotoBoothViewModel fields are turned into states. uiState is read through
            // readState for dialog values, and the other three feed the settings dialog.
            MutableState uiState = ParcelableStateKt.c(photoBoothViewModel.n, composerImpl);
            StateValue hasGallery = ParcelableStateKt.c(photoBoothViewModel.h, composerImpl);
            StateValue cloudConfigured = ParcelableStateKt.c(photoBoothViewModel.j, composerImpl);
            StateValue cloudStatusText = ParcelableStateKt.c(photoBoothViewModel.l, composerImpl);

            Object[] menuKeys = new Object[0];
            Object menuCache = composerImpl.R();
            ComposerSentinel empty = ComposerEmpty.a;
            if (menuCache == empty) {
                menuCache = new CacheConfig2(19);
                composerImpl.p0(menuCache);
            }
            // Drives LanguageDialog visibility and is passed to SettingsActionRouter, so section
            // clicks can open the language dialog.
            MutableState menuExpanded = (MutableState) SaveableState.e(menuKeys, (Function0) menuCache, composerImpl, 48);

            Object[] dialogKeys = new Object[0];
            Object dialogCache = composerImpl.R();
            if (dialogCache == empty) {
                dialogCache = new CacheConfig2(21);
                composerImpl.p0(dialogCache);
            }
            // Drives SettingsDialog visibility, and is likewise given to SettingsActionRouter.
            MutableState showCloudWarningDialog = (MutableState) SaveableState.e(dialogKeys, (Function0) dialogCache, composerImpl, 48);

            // A second owner lookup with the same missing-owner exit as the first.
            ViewModelStoreOwner sessionOwner = LocalViewModelStoreOwner.a(composerImpl);
            if (sessionOwner == null) {
                StateChecks.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory sessionFactory = ViewModelFactoryKt.c(sessionOwner, composerImpl);
            CreationExtras sessionExtras = sessionOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) sessionOwner).getDefaultViewModelCreationExtras()
                    : NullResolver.b;
            SessionStateViewModel sessionStateViewModel = (SessionStateViewModel) ViewModelLookup.b(FactoryHolder.a(SessionStateViewModel.class), sessionOwner, null, sessionFactory, sessionExtras, composerImpl);
            StateValue sessionSubtitle = ParcelableStateKt.c(sessionStateViewModel.b, composerImpl);
            StateValue sessionRunning = ParcelableStateKt.c(sessionStateViewModel.d, composerImpl);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals.b);
            // The stored language is read from the "locale_preferences" file only while the slot
            // is empty. A null value from getString is replaced by "en", as is a missing key
            // through the default argument.
            Object languageCache = composerImpl.R();
            if (languageCache == empty) {
                context.getClass();
                String string = context.getSharedPreferences("locale_preferences", 0)
                        .getString("selected_language", "en");
                languageCache = RememberedState.c(string != null ? string : "en");
                composerImpl.p0(languageCache);
            }
            MutableState currentLanguage = (MutableState) languageCache;

            // The effect block is rebuilt when either the view model or the context is flagged. It
            // is passed to EffectsKt.e with the constant UnitValue.a key.
            boolean loadChanged = composerImpl.i(photoBoothViewModel) | composerImpl.i(context);
            Object loadEffect = composerImpl.R();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LanguageLoadEffect(photoBoothViewModel, context, null, 0);
                composerImpl.p0(loadEffect);
            }
            Function2 loadBlock = (Function2) loadEffect;
            UnitValue unit = UnitValue.a;
            EffectsKt.e(composerImpl, loadBlock, unit);

            boolean syncChanged = composerImpl.i(sessionStateViewModel) | composerImpl.i(context);
            Object syncEffect = composerImpl.R();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new SessionSyncEffect(sessionStateViewModel, context, null, 0);
                composerImpl.p0(syncEffect);
            }
            EffectsKt.e(composerImpl, (Function2) syncEffect, unit);

            // A second SessionSyncEffect with discriminator 1, built from the same inputs and
            // registered right after the first under the same UnitValue.a key.
            boolean secondSyncChanged = composerImpl.i(sessionStateViewModel) | composerImpl.i(context);
            Object secondSyncEffect = composerImpl.R();
            if (secondSyncChanged || secondSyncEffect == empty) {
                secondSyncEffect = new SessionSyncEffect(sessionStateViewModel, context, null, 1);
                composerImpl.p0(secondSyncEffect);
            }
            EffectsKt.e(composerImpl, (Function2) secondSyncEffect, unit);

            boolean eventsChanged = composerImpl.g(events);
            Object activeCache = composerImpl.R();
            // Archived events are removed first; the result is rebuilt only when
            // composerImpl.g(events) reports true or the slot is empty.
            if (eventsChanged || activeCache == empty) {
                ArrayList unarchived = new ArrayList<>();
                activeCache = unarchived;
                for (Object item : (Iterable) events) {
                    if (!((EventEntity) item).isArchived()) {
                        unarchived.add(item);
                    }
                }
                composerImpl.p0(activeCache);
            }
            List activeEvents = (List) activeCache;

            boolean activeChanged = composerImpl.g(activeEvents);
            Object boothCache = composerImpl.R();
            // From the unarchived list, events whose getBoothType() is "PHOTOGRAPHER" are removed
            // as well. A null booth type is kept, since it does not equal that string.
            if (activeChanged || boothCache == empty) {
                ArrayList boothOnly = new ArrayList<>();
                boothCache = boothOnly;
                for (Object item : (Iterable) activeEvents) {
                    if (!Objects2.g(((EventEntity) item).getBoothType(), "PHOTOGRAPHER")) {
                        boothOnly.add(item);
                    }
                }
                composerImpl.p0(boothCache);
            }
            List boothEvents = (List) boothCache;

            int selectedBits = dirty & 0xe;
            // selectedBits == 4 (selectedEvent's slot marked different) or a flagged boothEvents
            // list forces the choice to be recomputed.
            boolean selectionChanged = selectedBits == 4 | composerImpl.g(boothEvents);
            Object selectionCache = composerImpl.R();
            if (selectionChanged || selectionCache == empty) {
                // Prefer the selected event while it is a live booth event, otherwise the first active one.
                EventEntity candidate = null;
                // selectedEvent is not required to appear in events; it only has to be unarchived
                // and not "PHOTOGRAPHER". Example: selected A is archived, events are A, B
                // ("PHOTOGRAPHER") and C (active booth); A is rejected, boothEvents is [C], and C
                // is chosen because isActive() is true.
                if (selectedEvent != null && !selectedEvent.isArchived() && !Objects2.g(selectedEvent.getBoothType(), "PHOTOGRAPHER")) {
                    candidate = selectedEvent;
                }
                if (candidate == null) {
                    Iterator iterator = ((Iterable) boothEvents).iterator();
                    while (iterator.hasNext()) {
                        EventEntity next = (EventEntity) iterator.next();
                        if (next.isActive()) {
                            candidate = next;
                            break;
                        }
                    }
                }
                selectionCache = candidate;
                composerImpl.p0(selectionCache);
            }
            EventEntity preferredEvent = (EventEntity) selectionCache;

            boolean fallbackChanged = composerImpl.g(preferredEvent) | composerImpl.g(boothEvents);
            Object currentCache = composerImpl.R();
            if (fallbackChanged || currentCache == empty) {
                // When no candidate was found, boothEvents is passed through ListUtils2.n0 with
                // ComparatorFactory(19) and then ListUtils2.I. An existing candidate is stored
                // unchanged.
                if (preferredEvent == null) {
                    preferredEvent = (EventEntity) ListUtils2.I(ListUtils2.n0((Iterable) boothEvents, new ComparatorFactory(19)));
                }
                composerImpl.p0(preferredEvent);
                currentCache = preferredEvent;
            }
            EventEntity currentEvent = (EventEntity) currentCache;

            FlowController scrollState = CameraFrameFactory.e(composerImpl);
            // The column scrolls with scrollState and adds bottomPadding at the bottom through
            // Padding.l with flag 7. Items are spaced by a Border of 14 and aligned with
            // Alignments.Y.
            Modifier3 modifier = Padding.l(CameraFrameFactory.g(Modifier2.d(ModifierCompanion.a), scrollState), 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            ColumnPolicy columnPolicy = RowLayouts2.a(new Border(14.0f, true, new Lambda26(26)), Alignments.Y, composerImpl, 6);
            int hashCode = Long.hashCode(Surface3.a(composerImpl));
            CompositionRef localMap = composerImpl.A();
            Modifier3 modifier2 = Builder.c(composerImpl, modifier);
            CompositionLocals.u.getClass();
            composerImpl.j0();
            if (composerImpl.E()) {
                composerImpl.l(Colors2.b1);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, columnPolicy);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, localMap);
            Integer integer = hashCode;
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.B, integer);
            ComposeNodeSetters2.c(composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, modifier2);

            // When the panel is shown here, EventDetails below gets !showBackupPanel, so
            // card-level backup status is requested only when this panel is hidden.
            if (showBackupPanel) {
                composerImpl.f0(1422286324);
                // dirtyResolved >> 24 & 0x7e moves backupState (bits 25-27) and onBackupClick
                // (bits 28-30) to bits 1-6, the panel's two slots.
                BackupStatusPanel(backupState, onBackupClick, composerImpl, dirtyResolved >> 24 & 0x7e);
                composerImpl.u();
            } else {
                composerImpl.f0(1422450655);
                composerImpl.u();
            }

            boolean currentChanged = composerImpl.g(currentEvent);
            int openBits = dirty & 0x380;
            // The open action binds currentEvent to onOpenEvent. It is rebuilt when the event is
            // flagged or onOpenEvent's slot (bits 7-9) reads 256.
            boolean openChanged = currentChanged | openBits == 256;
            Object openAction = composerImpl.R();
            if (openChanged || openAction == empty) {
                openAction = new EventEntityAction(currentEvent, onOpenEvent, 1);
                composerImpl.p0(openAction);
            }
            // dirty >> 15 & 0x3fe carries controlsEnabled, onOpenSettings and onOpenGallery into
            // slots 0-2. dirtyNav >> 6 & 0xe000 moves onOpenHistory from bits 19-21 to slot 4. The
            // open action's slot 3 stays 0.
            SessionControls.a(controlsEnabled, onOpenSettings, onOpenGallery, (Function0) openAction, onOpenHistory, null, composerImpl, dirty >> 15 & 0x3fe | dirtyNav >> 6 & 0xe000);
            int shiftedTail = dirtyResolved << 9;
            // dirtyNav >> 21 & 0x3fe gives bannerState, bannerMessage and onBannerAction slots
            // 0-2. shiftedTail & 0x1c00 moves onBannerDismiss from bits 1-3 to slot 3.
            TopBanner.b(bannerState, bannerMessage, onBannerAction, onBannerDismiss, null, composerImpl, dirtyNav >> 21 & 0x3fe | shiftedTail & 0x1c00);

            // Same inputs as the open action above but with discriminator 2; this copy is passed
            // to EventDetails as onOpen.
            boolean openCardChanged = openBits == 256 | composerImpl.g(currentEvent);
            Object openCardAction = composerImpl.R();
            if (openCardChanged || openCardAction == empty) {
                openCardAction = new EventEntityAction(currentEvent, onOpenEvent, 2);
                composerImpl.p0(openCardAction);
            }
            Function0 onOpenCard = (Function0) openCardAction;
            // (dirty & 0x1c00) == 2048 tests onEditEvent's slot, so the edit action follows both
            // the event and that callback.
            boolean editCardChanged = (dirty & 0x1c00) == 2048 | composerImpl.g(currentEvent);
            Object editCardAction = composerImpl.R();
            if (editCardChanged || editCardAction == empty) {
                editCardAction = new EventEntityAction(currentEvent, onEditEvent, 3);
                composerImpl.p0(editCardAction);
            }
            Function0 onEditCard = (Function0) editCardAction;
            // Both flags are unboxed Boolean values from sessionStateViewModel's b and d states
            // and become EventDetails' shareEnabled and extraEnabled.
            boolean shareEnabled = (Boolean) sessionSubtitle.getValue();
            boolean extraEnabled = (Boolean) sessionRunning.getValue();
            boolean sessionChanged = composerImpl.i(sessionStateViewModel);
            Object extraAction = composerImpl.R();
            if (sessionChanged || extraAction == empty) {
                extraAction = new CallbackDispatcherA2(sessionStateViewModel);
                composerImpl.p0(extraAction);
            }
            // dirty >> 3 & 0x1c00 moves onCreateEvent from bits 13-15 to slot 3. shiftedTail &
            // 0xe000 moves onEventOption from bits 4-6 to slot 4. backupState and onBackupClick
            // keep bits 25-30, because they sit in slots 8 and 9 in both signatures.
            EventDetails(currentEvent, onOpenCard, onEditCard, onCreateEvent, onEventOption, shareEnabled, extraEnabled, (Function0) (BoundReference) extraAction, backupState, onBackupClick, !showBackupPanel, composerImpl,
                    dirty >> 3 & 0x1c00 | shiftedTail & 0xe000 | dirtyResolved & 0xe000000 | dirtyResolved & 0x70000000);

            // Each equality tests the "4" value of one router input's slot. For example, (dirty &
            // 0xe000000) == 67108864 is onOpenTemplates, and (dirtyNav & 0xe) == 4 is
            // onOpenCamera. Together with the next line they cover every argument the router
            // captures.
            boolean routerChanged = composerImpl.g(menuExpanded) | (0x380000 & dirty) == 1048576 | (dirty & 0xe000000) == 67108864 | composerImpl.g(showCloudWarningDialog)
                    | (0x1c00000 & dirty) == 8388608 | (dirty & 0x70000000) == 536870912 | (dirtyNav & 0xe) == 4;
            int commandBits = dirtyResolved & 0x380;
            boolean routerInputsChanged = routerChanged | commandBits == 256 | selectedBits == 4 | (dirtyNav & 0x70) == 32 | (dirtyNav & 0x380) == 256;
            Object router = composerImpl.R();
            if (routerInputsChanged || router == empty) {
                router = new SettingsActionRouter(onOpenSettings, onOpenTemplates, onOpenGallery, onOpenPrinter, onOpenCamera, onEventCommand, selectedEvent, onOpenAppearance, onOpenCloud, menuExpanded, showCloudWarningDialog);
                composerImpl.p0(router);
            }
            // dirtyNav >> 9 & 0x7e moves sectionIds (bits 10-12) and onSectionsChanged (bits
            // 13-15) into the selector's slots 0 and 1. The router is its third argument.
            EventCategorySelector(sectionIds, onSectionsChanged, (Function1) router, composerImpl, dirtyNav >> 9 & 0x7e);

            boolean commandChanged = commandBits == 256 | selectedBits == 4;
            Object commandAction = composerImpl.R();
            if (commandChanged || commandAction == empty) {
                // This action binds selectedEvent, not currentEvent, to onEventCommand, so it
                // follows the caller's selection even when the card shows a fallback event.
                commandAction = new EventEntityAction(onEventCommand, selectedEvent, 4);
                composerImpl.p0(commandAction);
            }
            // dirtyResolved >> 9 & 0xe gives pendingItems slot 0, >> 6 & 0x1c00 moves recentItems
            // from bits 16-18 to slot 3, and & 0xe000 leaves onPendingAction in slot 4.
            EventListSection.b(pendingItems, (Function0) commandAction, null, recentItems, onPendingAction, composerImpl, dirtyResolved >> 9 & 0xe | dirtyResolved >> 6 & 0x1c00 | dirtyResolved & 0xe000);
            // Closes the scrolling column; the two dialogs after this line are emitted outside it.
            composerImpl.t();

            boolean languageDialogVisible = (Boolean) menuExpanded.getValue();
            String language = (String) currentLanguage.getValue();
            // The three texts come from fields S, Q and T of the current AdminUiState; each
            // readState call reads the state again.
            String primaryText = readState(uiState).S;
            String secondaryText = readState(uiState).Q;
            String tertiaryText = readState(uiState).T;
            boolean languageVmChanged = composerImpl.i(photoBoothViewModel);
            Object languageChange = composerImpl.R();
            if (languageVmChanged || languageChange == empty) {
                // The language change action receives both the view model and currentLanguage, so
                // the dialog's selection can update the remembered value shown next time.
                languageChange = new LanguageChangeAction(photoBoothViewModel, currentLanguage, 0);
                composerImpl.p0(languageChange);
            }
            Function1 onLanguageChange = (Function1) languageChange;
            boolean firstVmChanged = composerImpl.i(photoBoothViewModel);
            Object firstReference = composerImpl.R();
            if (firstVmChanged || firstReference == empty) {
                // CallbackDispatcher2 discriminators 26, 27 and 28 give the three text callbacks
                // in the same order as primaryText, secondaryText and tertiaryText; 29 is used
                // below for the cloud action.
                firstReference = new CallbackDispatcher2(photoBoothViewModel, 26);
                composerImpl.p0(firstReference);
            }
            Function1 onPrimaryTextChange = (Function1) (BoundReference) firstReference;
            boolean secondVmChanged = composerImpl.i(photoBoothViewModel);
            Object secondReference = composerImpl.R();
            if (secondVmChanged || secondReference == empty) {
                secondReference = new CallbackDispatcher2(photoBoothViewModel, 27);
                composerImpl.p0(secondReference);
            }
            Function1 onSecondaryTextChange = (Function1) (BoundReference) secondReference;
            boolean thirdVmChanged = composerImpl.i(photoBoothViewModel);
            Object thirdReference = composerImpl.R();
            if (thirdVmChanged || thirdReference == empty) {
                thirdReference = new CallbackDispatcher2(photoBoothViewModel, 28);
                composerImpl.p0(thirdReference);
            }
            Function1 onTertiaryTextChange = (Function1) (BoundReference) thirdReference;
            boolean menuChanged = composerImpl.g(menuExpanded);
            Object dismissLanguage = composerImpl.R();
            if (menuChanged || dismissLanguage == empty) {
                dismissLanguage = new FunctionReferenceBase(menuExpanded, 14);
                composerImpl.p0(dismissLanguage);
            }
            // Trailing 0 passes no change flags; the dialog receives current values and freshly
            // chosen or stored callbacks on each pass.
            LanguageDialog.a(languageDialogVisible, language, primaryText, secondaryText, tertiaryText, onLanguageChange, onPrimaryTextChange, onSecondaryTextChange, onTertiaryTextChange, (Function0) dismissLanguage, composerImpl, 0);

            boolean settingsVisible = (Boolean) showCloudWarningDialog.getValue();
            boolean galleryAvailable = (Boolean) hasGallery.getValue();
            boolean cloudReady = (Boolean) cloudConfigured.getValue();
            String cloudText = (String) cloudStatusText.getValue();
            boolean cloudVmChanged = composerImpl.i(photoBoothViewModel);
            Object cloudReference = composerImpl.R();
            if (cloudVmChanged || cloudReference == empty) {
                cloudReference = new CallbackDispatcher2(photoBoothViewModel, 29);
                composerImpl.p0(cloudReference);
            }
            BoundReference onCloudAction = (BoundReference) cloudReference;
            // Nine values from AdminUiState (C0, D0, w, x, y, z, E0, F0, v) are read one by one
            // and passed to SettingsDialog in this same order.
            int firstCount = readState(uiState).C0;
            int secondCount = readState(uiState).D0;
            String firstLabel = readState(uiState).w;
            String secondLabel = readState(uiState).x;
            String thirdLabel = readState(uiState).y;
            String fourthLabel = readState(uiState).z;
            float scale = readState(uiState).E0;
            int thirdCount = readState(uiState).F0;
            boolean optionEnabled = readState(uiState).v;
            boolean settingVmChanged0 = composerImpl.i(photoBoothViewModel);
            Object settingAction0 = composerImpl.R();
            if (settingVmChanged0 || settingAction0 == empty) {
                // AdminSettingAction discriminators 0-7 pair with the eight setting values above
                // in order: 0 for C0 through 7 for F0. Each is rebuilt only when the view model is
                // flagged.
                settingAction0 = new AdminSettingAction(photoBoothViewModel, 0);
                composerImpl.p0(settingAction0);
            }
            BoundReference onFirstCountChange = (BoundReference) settingAction0;
            boolean settingVmChanged1 = composerImpl.i(photoBoothViewModel);
            Object settingAction1 = composerImpl.R();
            if (settingVmChanged1 || settingAction1 == empty) {
                settingAction1 = new AdminSettingAction(photoBoothViewModel, 1);
                composerImpl.p0(settingAction1);
            }
            BoundReference onSecondCountChange = (BoundReference) settingAction1;
            boolean settingVmChanged2 = composerImpl.i(photoBoothViewModel);
            Object settingAction2 = composerImpl.R();
            if (settingVmChanged2 || settingAction2 == empty) {
                settingAction2 = new AdminSettingAction(photoBoothViewModel, 2);
                composerImpl.p0(settingAction2);
            }
            BoundReference onFirstLabelChange = (BoundReference) settingAction2;
            boolean settingVmChanged3 = composerImpl.i(photoBoothViewModel);
            Object settingAction3 = composerImpl.R();
            if (settingVmChanged3 || settingAction3 == empty) {
                settingAction3 = new AdminSettingAction(photoBoothViewModel, 3);
                composerImpl.p0(settingAction3);
            }
            BoundReference onSecondLabelChange = (BoundReference) settingAction3;
            boolean settingVmChanged4 = composerImpl.i(photoBoothViewModel);
            Object settingAction4 = composerImpl.R();
            if (settingVmChanged4 || settingAction4 == empty) {
                settingAction4 = new AdminSettingAction(photoBoothViewModel, 4);
                composerImpl.p0(settingAction4);
            }
            BoundReference onThirdLabelChange = (BoundReference) settingAction4;
            boolean settingVmChanged5 = composerImpl.i(photoBoothViewModel);
            Object settingAction5 = composerImpl.R();
            if (settingVmChanged5 || settingAction5 == empty) {
                settingAction5 = new AdminSettingAction(photoBoothViewModel, 5);
                composerImpl.p0(settingAction5);
            }
            BoundReference onFourthLabelChange = (BoundReference) settingAction5;
            boolean settingVmChanged6 = composerImpl.i(photoBoothViewModel);
            Object settingAction6 = composerImpl.R();
            if (settingVmChanged6 || settingAction6 == empty) {
                settingAction6 = new AdminSettingAction(photoBoothViewModel, 6);
                composerImpl.p0(settingAction6);
            }
            BoundReference onScaleChange = (BoundReference) settingAction6;
            boolean settingVmChanged7 = composerImpl.i(photoBoothViewModel);
            Object settingAction7 = composerImpl.R();
            if (settingVmChanged7 || settingAction7 == empty) {
                settingAction7 = new AdminSettingAction(photoBoothViewModel, 7);
                composerImpl.p0(settingAction7);
            }
            BoundReference onThirdCountChange = (BoundReference) settingAction7;
            Function1 firstCountCallback = (Function1) onFirstCountChange;
            Function1 secondCountCallback = (Function1) onSecondCountChange;
            Function1 firstLabelCallback = (Function1) onFirstLabelChange;
            Function1 secondLabelCallback = (Function1) onSecondLabelChange;
            Function1 thirdLabelCallback = (Function1) onThirdLabelChange;
            Function1 fourthLabelCallback = (Function1) onFourthLabelChange;
            Function1 scaleCallback = (Function1) onScaleChange;
            Function1 thirdCountCallback = (Function1) onThirdCountChange;
            boolean dialogChanged = composerImpl.g(showCloudWarningDialog);
            Object dismissSettings = composerImpl.R();
            if (dialogChanged || dismissSettings == empty) {
                dismissSettings = new FunctionReferenceBase(showCloudWarningDialog, 9);
                composerImpl.p0(dismissSettings);
            }
            // The eight setting callbacks follow the eight values in matching order, then come
            // dismiss, the gallery and cloud flags, the cloud text and the cloud action.
            SettingsDialog.a(settingsVisible, firstCount, secondCount, firstLabel, secondLabel, thirdLabel, fourthLabel, scale, thirdCount, optionEnabled,
                    firstCountCallback, secondCountCallback, firstLabelCallback, secondLabelCallback, thirdLabelCallback, fourthLabelCallback, scaleCallback, thirdCountCallback,
                    (Function0) dismissSettings, galleryAvailable, cloudReady, cloudText, (Function1) onCloudAction, composerImpl, 0, 0);
        } else {
            composerImpl.Z();
            // On the path where the body does not run, the caller's defaultAction is kept for the
            // restart object.
            resolvedDefault = defaultAction;
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            // The restart object gets all 31 arguments plus changed; resolvedDefault replaces
            // defaultAction so a value taken from DefaultStyle is carried forward.
            scope.e(new OverviewScreenRestart(selectedEvent, events, onOpenEvent, onEditEvent, onCreateEvent, controlsEnabled, onOpenSettings, onOpenGallery,
                    onOpenTemplates, onOpenPrinter, onOpenCamera, onOpenAppearance, onOpenCloud, sectionIds, onSectionsChanged, showBackupPanel, onOpenHistory,
                    bannerState, bannerMessage, onBannerAction, onBannerDismiss, onEventOption, onEventCommand, pendingItems, onPendingAction, recentItems,
                    onRecentItemClick, resolvedDefault, backupState, onBackupClick, bottomPadding, changed));
        }
    }

    /**
     * Unwraps the admin UI state; a value of another type makes the cast throw ClassCastException.
     */
    public static final AdminUiState readState(MutableState tw) {
        return (AdminUiState) tw.getValue();
    }

    /**
     * Chooses between the empty-state IconCircle (null event) and EventCard, forwarding all other
     * arguments. showBackupStatus is tracked in the separate dirtyExtra mask because the ten slots
     * of dirty are already full.
     */
    public static final void EventDetails(EventEntity event, Function0 onOpen, Function0 onSecondaryAction, Function0 onCreateEvent, Function1 onEventAction, boolean shareEnabled, boolean extraEnabled, Function0 onExtraAction, BackupState backupState, Function0 onBackupClick, boolean showBackupStatus, Composer composer, int changed) {
        int dirty;
        // Starts as 4 and drops to 2 when composerImpl.h(showBackupStatus) returns false. Unlike
        // the other slots it ignores any bits in changed.
        int dirtyExtra = 4;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1534006433);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onOpen) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onSecondaryAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onCreateEvent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(onEventAction) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.h(shareEnabled) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.h(extraEnabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.i(onExtraAction) ? 8388608 : 4194304;
        }
        // Bit 27 of changed picks the comparison for backupState, in the same way as bit 24 in
        // EventCard.
        if ((100663296 & changed) == 0) {
            dirty |= ((134217728 & changed) == 0 ? composerImpl.g(backupState) : composerImpl.i(backupState)) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.i(onBackupClick) ? 536870912 : 268435456;
        }
        if (!composerImpl.h(showBackupStatus)) {
            dirtyExtra = 2;
        }
        // Besides the usual ten-slot test, dirtyExtra not equal to 2 (showBackupStatus marked
        // different) also makes the argument true.
        if (composerImpl.W(dirty & 1, (dirty & 306783379) != 306783378 || (dirtyExtra & 3) != 2)) {
            if (event == null) {
                composerImpl.f0(-1133106452);
                // (dirty >> 9) & 14 moves onCreateEvent's slot (bits 10-12) to bits 1-3,
                // IconCircle's only slot.
                IconCircle(onCreateEvent, composerImpl, (dirty >> 9) & 14);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1133031277);
                // shifted moves every slot down by one. dirty & 0x3fe keeps slots 0-2, and each
                // shifted mask moves one parameter from slot n to n-1 (onEventAction 4→3 …
                // onBackupClick 9→8), which drops onCreateEvent and bit 0. dirtyExtra << 27 puts
                // showBackupStatus in slot 9: 4 << 27 = 536870912, the value EventCard itself uses
                // for "true".
                int shifted = dirty >> 3;
                // Re-pack the change bits for EventCard, which has no empty-state callback parameter.
                EventCard(event, onOpen, onSecondaryAction, onEventAction, shareEnabled, extraEnabled, onExtraAction, backupState, onBackupClick, showBackupStatus, composerImpl,
                        shifted & 0xe000000
                                | (dirty & 0x3fe | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted)
                                | dirtyExtra << 27 & 0x70000000);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            // The restart keeps the full parameter list, including onCreateEvent, and the original
            // changed value.
            scope.d = new EventDetailsRestart(event, onOpen, onSecondaryAction, onCreateEvent, onEventAction, shareEnabled, extraEnabled, onExtraAction, backupState, onBackupClick, showBackupStatus, changed);
        }
    }
}

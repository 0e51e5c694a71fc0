/*
 * Builds the account-sync part of the interface from composable functions that share one calling
 * pattern. Each passes a fixed key to h0 and folds its arguments into a dirty bitmask. It then
 * either draws or calls Z, and finally stores a lambda holding its own arguments on the scope
 * returned by v. SyncStatusContent reads five state holders from an AppViewModel and derives an
 * icon, color and text triple from the backup state. It passes that triple, a busy flag and the
 * states into AccountSyncContent. syncModuleLabel supplies the module text shown while syncing.
 */
package unnamed;

import com.ourbooth.app.R;

public abstract class AccountSyncComponents {

    public static final b32 cachedLambda;

    static {
        cachedLambda = new b32(759698998, false, new CameraScreenContent(2));
        new b32(486633673, false, new CameraScreenContent(3));
    }

    /**
     * The caller supplies changed as incoming bit flags. modifier is only handed on to the stored
     * lambda when the Z branch runs; a drawn pass hands on mr6.a instead.
     */
    public static final void SyncStatusContent(AppViewModel displayState, boolean enabled, yo4 onToggle, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(2032856557);
        // Each argument adds one of a pair of bits, the higher one when its h or i check returns
        // true: 4 or 2 for displayState, 32 or 16 for enabled, 256 or 128 for onToggle. The
        // modifier pair is always set as 0xc00. Example: changed 0 with all checks false gives
        // 2|16|128|0xc00 = 0xc92.
        int dirty = changed | (composerImpl.i(displayState) ? 4 : 2) | (composerImpl.h(enabled) ? 32 : 16) | (composerImpl.i(onToggle) ? 256 : 128) | 0xc00;
        pr6 resultModifier;
        // The second argument to W is false only when dirty masked with 0x493 equals 0x492,
        // meaning bit 0 is clear and each argument added its lower bit. For 0xc92 it is false; a 4
        // from displayState instead gives 0x490, making it true.
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            tw6 activeStatusState = nbd.c(displayState.activeStatus, composerImpl);
            tw6 syncState = nbd.c(displayState.printerReady, composerImpl);
            tw6 kioskModeState = nbd.c(displayState.kioskMode, composerImpl);
            tw6 uploadEnabledState = nbd.c(displayState.uploadEnabled, composerImpl);
            tw6 defaultModeState = nbd.c(displayState.defaultMode, composerImpl);
            boolean isBusy = ((BackupState) syncState.getValue() instanceof BackupChecking) || ((BackupState) syncState.getValue() instanceof BackupSyncing);
            BackupState backupState = (BackupState) syncState.getValue();
            p5b statusLabel;
            // Each branch brackets its work with f0 under its own key and r(false), and yields a
            // p5b of icon, sz1-wrapped color and resolved string. Singleton states are matched
            // with vj5.g, data-carrying ones with instanceof. BackupSyncing also formats its
            // module label into the text.
            if (vj5.g(backupState, BackupChecking.INSTANCE)) {
                composerImpl.f0(-634941873);
                bc5 icon = m5e.a();
                long color = ((ii6) composerImpl.k(ki6.a)).a.a;
                statusLabel = new p5b(icon, new sz1(color), lcd.j(composerImpl, R.string.account_sync_checking));
                composerImpl.r(false);
            } else if (backupState instanceof BackupSyncing) {
                composerImpl.f0(-634935958);
                bc5 icon = m5e.a();
                long color = ((ii6) composerImpl.k(ki6.a)).a.a;
                statusLabel = new p5b(icon, new sz1(color), lcd.i(R.string.account_sync_syncing, new Object[]{syncModuleLabel(((BackupSyncing) backupState).module, composerImpl)}, composerImpl));
                composerImpl.r(false);
            } else if (vj5.g(backupState, BackupSynced.INSTANCE)) {
                composerImpl.f0(-634929377);
                statusLabel = new p5b(f3e.a(), new sz1(b6e.c(4281648985L)), lcd.j(composerImpl, R.string.account_sync_synced));
                composerImpl.r(false);
            } else if (backupState instanceof BackupFailed) {
                composerImpl.f0(-634924018);
                bc5 icon = avc.b();
                long color = ((ii6) composerImpl.k(ki6.a)).a.w;
                statusLabel = new p5b(icon, new sz1(color), lcd.j(composerImpl, R.string.account_sync_failed));
                composerImpl.r(false);
            } else if (vj5.g(backupState, BackupDeferred.INSTANCE)) {
                composerImpl.f0(-634917996);
                bc5 icon = m5e.a();
                long color = ((ii6) composerImpl.k(ki6.a)).a.j;
                statusLabel = new p5b(icon, new sz1(color), lcd.j(composerImpl, R.string.cloud_sync_check_deferred));
                composerImpl.r(false);
            } else if (backupState instanceof BackupPending) {
                composerImpl.f0(-634911971);
                bc5 icon = i5e.a();
                long color = b6e.c(4294939904L);
                statusLabel = new p5b(icon, new sz1(color), lcd.j(composerImpl, R.string.account_sync_pending));
                composerImpl.r(false);
            } else {
                // Any state other than the seven handled kinds ends the call by throwing what
                // wp3.a returns for this group's key.
                if (!vj5.g(backupState, BackupLocalOnly.INSTANCE)) {
                    throw wp3.a(composerImpl, -634943237, false);
                }
                composerImpl.f0(-634906663);
                bc5 icon = i5e.a();
                long color = ((ii6) composerImpl.k(ki6.a)).a.s;
                statusLabel = new p5b(icon, new sz1(color), lcd.j(composerImpl, R.string.account_sync_local_only));
                composerImpl.r(false);
            }
            bc5 statusIcon = (bc5) statusLabel.a;
            long statusColor = ((sz1) statusLabel.b).a;
            String statusText = (String) statusLabel.c;
            UploadDerivatives.DerivativeStatusLabel(n7e.h(1333073684, new AccountSyncContent(isBusy, statusColor, statusIcon, statusText, kioskModeState, activeStatusState, syncState, defaultModeState, displayState, uploadEnabledState, enabled, onToggle), composerImpl), composerImpl, 54);
            resultModifier = mr6.a;
        } else {
            composerImpl.Z();
            resultModifier = modifier;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // The stored StudioComposableLambda holds the original arguments, resultModifier and
            // the caller's changed value, not dirty.
            scope.d = new StudioComposableLambda(displayState, enabled, onToggle, resultModifier, changed, 6);
        }
    }

    public static final void SyncIndicatorBox(int changed, m52 composer, yo4 onClick, pr6 modifier, boolean isSyncing) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-993177945);
        int dirty = (composerImpl.h(isSyncing) ? 4 : 2) | changed | (composerImpl.i(onClick) ? 32 : 16);
        // Modifier bits are only worked out when the caller left bits 0x180 clear in changed;
        // otherwise the caller's bits stand.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The boolean passed to hzd.g is !isSyncing. dirty >> 3 & 0xe moves the onClick pair
            // down to the lowest pair: 32 becomes 4 and 16 becomes 2, then 0x30000000 is added.
            hzd.g(onClick, b0a.g(modifier, 52.0F), !isSyncing, c89.a(50), null, null, null, null, n7e.h(-1058321127, new ScreenContentLambda(isSyncing, 6), composerImpl), composerImpl, dirty >> 3 & 0xe | 0x30000000, 496);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new nm(isSyncing, onClick, modifier, changed, 1);
        }
    }

    public static final void SyncToggleBox(boolean isSyncing, boolean canSync, yo4 onToggle, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-2135845140);
        int dirty = (composerImpl.h(isSyncing) ? 4 : 2) | changed | (composerImpl.h(canSync) ? 32 : 16) | (composerImpl.i(onToggle) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        boolean buttonEnabled = false;
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // True only when syncing is allowed and not already running; canSync true with
            // isSyncing true leaves it false.
            if (canSync && !isSyncing) {
                buttonEnabled = true;
            }
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(isSyncing, 7);
            // dirty >> 6 & 0xe brings the onToggle pair, 256 or 128, down to 4 or 2 in the flags
            // for hzd.d.
            hzd.d(onToggle, b0a.g(modifier, 52.0F), buttonEnabled, c89.a(50), null, null, null, null, n7e.h(1051352538, screenContentLambda, composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30000000, 496);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new hi2(isSyncing, canSync, onToggle, modifier, changed, 2);
        }
    }

    /**
     * Known module keys map to their own string resources. Null and any other key, including one
     * differing only in letter case, fall back to cloud_sync_module_data. The text is resolved
     * through lcd.j with the composer.
     */
    public static final String syncModuleLabel(String module, m52 composer) {
        int resId;
        if (module != null) {
            switch (module) {
                case "booth":
                    resId = R.string.cloud_sync_module_booth;
                    break;
                case "events":
                    resId = R.string.cloud_sync_module_events;
                    break;
                case "frames":
                    resId = R.string.cloud_sync_module_frames;
                    break;
                case "filters":
                    resId = R.string.cloud_sync_module_filters;
                    break;
                case "settings":
                    resId = R.string.cloud_sync_module_settings;
                    break;
                default:
                    resId = R.string.cloud_sync_module_data;
                    break;
            }
        } else {
            resId = R.string.cloud_sync_module_data;
        }
        return lcd.j(composer, resId);
    }

    /**
     * With a non-null initializer this returns an ix8 built from initializer and value, in that
     * order. With null it passes a message to i80.m and, if that call returns, yields null.
     */
    public static ix8 lazySoft(v11 value, yo4 initializer) {
        if (initializer != null) {
            return new ix8(initializer, value);
        }
        i80.m("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        return null;
    }
}

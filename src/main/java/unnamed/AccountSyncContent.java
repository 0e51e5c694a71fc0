/*
 * Renders an account sync section inside a column when invoked with a column scope, a composer and
 * a change mask. It emits a titled header, a row with an accent badge, the account email and an
 * optional progress indicator, then an unsynced-backup card, per-module sync results, a divider,
 * settings-level conflict actions, one row per conflicting event, an event card and a restore
 * description. All inputs arrive through the constructor, and the q9a holders are read with
 * getValue on each invocation. Button callbacks are built around the shared AppViewModel and
 * cached in the composer so they are reused across invocations.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The booleans, colour, icon and email are fixed for this instance, while the q9a holders are
 * re-read on every invoke so the section shows their current values.
 */
public final class AccountSyncContent implements qp4 {
    public final boolean isRestoring;
    public final long accentColor;
    public final bc5 icon;
    public final String accountEmail;
    public final q9a pendingBackup;
    public final q9a summaryState;
    public final tw6 refreshStatus;
    public final q9a showConflicts;
    public final AppViewModel viewModel;
    public final q9a events;
    public final boolean canRestore;
    public final yo4 onRestore;

    public AccountSyncContent(boolean isRestoring, long accentColor, bc5 icon, String accountEmail, tw6 pendingBackup, tw6 summaryState, tw6 refreshStatus, tw6 showConflicts, AppViewModel viewModel, tw6 events, boolean canRestore, yo4 onRestore) {
        this.isRestoring = isRestoring;
        this.accentColor = accentColor;
        this.icon = icon;
        this.accountEmail = accountEmail;
        this.pendingBackup = pendingBackup;
        this.summaryState = summaryState;
        this.refreshStatus = refreshStatus;
        this.showConflicts = showConflicts;
        this.viewModel = viewModel;
        this.events = events;
        this.canRestore = canRestore;
        this.onRestore = onRestore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g42 setModifier = r9e.e;
        g42 setCompositeKeyHash = r9e.B;
        g42 setResolvedCompositionLocals = r9e.f;
        g42 setMeasurePolicy = r9e.A;
        m02 columnScope = (m02) obj;
        m52 rawComposer = (m52) obj2;
        int changed = (Integer) obj3;
        pm0 horizontalStart = fu6.Y;
        columnScope.getClass();
        // shouldCompose is false only when bit 4 of the mask is set and bit 0 is clear: changed=16
        // gives 16 and so false, while 0, 1 or 17 give true. The low bit is passed to W separately
        // as forceFlag.
        boolean shouldCompose = (changed & 17) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) rawComposer;
        // When W returns false nothing is emitted and the else branch calls Z instead, and both
        // paths return iab.a.
        if (composer.W(forceFlag, shouldCompose)) {
            bc5 headerIcon = k5e.a();
            String sectionTitle = lcd.j(composer, R.string.account_sync_section_title);
            SubscriptionCards.renderIconLabel(0, bqd.w(composer).a, composer, headerIcon, sectionTitle);
            String platformScope = lcd.j(composer, R.string.account_sync_platform_scope);
            lxa scopeStyle = bqd.z(composer).l;
            mwa.b(platformScope, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, scopeStyle, composer, 0, 0, 131066);
            qm0 verticalCenter = fu6.Q;
            // Row policy with 12-unit spacing and vertical centring, applied to the row node built
            // next.
            m89 rowPolicy = l89.a(new r10(12.0F, true, new vg(26)), verticalCenter, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            nr7 rowLocals = composer.m();
            mr6 modifierCompanion = mr6.a;
            pr6 rowModifier = v7e.c(composer, modifierCompanion);
            f52.u.getClass();
            // Every layout node here follows the same order. First j0, then either l with the node
            // factory when S reports inserting, or s0 to reuse the existing node. Then the measure
            // policy, locals, key hash and modifier are written through vnd.d and az1.p, and the
            // node is closed later with r(true).
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, rowPolicy);
            vnd.d(composer, setResolvedCompositionLocals, rowLocals);
            az1.p(rowKeyHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, rowModifier);
            a89 badgeShape = c89.b(10.0F);
            long accentColor = this.accentColor;
            long badgeColor = sz1.b(0.1F, accentColor);
            // The badge is 36 units square with a 10-unit rounded shape and a fill derived from
            // the accent colour at factor 0.1. Its icon lambda draws this.icon in the full accent
            // colour.
            ula.a(b0a.n(modifierCompanion, 36.0F), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null, n7e.h(-470052269, new IconContentLambda(this.icon, accentColor, 1), composer), composer, 12582918, 120);
            py5 weightModifier = new py5(1.0F, true);
            l02 columnPolicy = j02.a(u10.c, horizontalStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            nr7 columnLocals = composer.m();
            pr6 columnModifier = v7e.c(composer, weightModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, columnPolicy);
            vnd.d(composer, setResolvedCompositionLocals, columnLocals);
            az1.p(columnKeyHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, columnModifier);
            String cloudLabel = lcd.j(composer, R.string.account_sync_cloud_label);
            lxa cloudLabelStyle = bqd.z(composer).k;
            mwa.b(cloudLabel, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, cloudLabelStyle, composer, 1572864, 0, 131006);
            lxa emailStyle = bqd.z(composer).l;
            mwa.b(this.accountEmail, null, accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emailStyle, composer, 0, 0, 131066);
            // Closes the text column, while the row stays open so the progress indicator is placed
            // beside the text.
            composer.r(true);
            boolean isRestoring = this.isRestoring;
            // Each branch opens a group under its own key and closes it at once, so both outcomes
            // leave the group structure balanced; the same pattern recurs for every conditional
            // below. While restoring, a 20-unit hcd.a indicator is added to the row.
            if (isRestoring) {
                composer.f0(482313203);
                hcd.a(b0a.n(modifierCompanion, 20.0F), 0L, null, composer, 6, 6);
                composer.r(false);
            } else {
                composer.f0(482427562);
                composer.r(false);
            }
            // Closes the header row.
            composer.r(true);
            UnsyncedSummary value = (UnsyncedSummary) this.pendingBackup.getValue();
            // The backup card appears only when not restoring, a pending summary exists and its
            // total is above zero. A null summary or a total of 0 shows nothing.
            if (!isRestoring && value != null && value.total() > 0) {
                composer.f0(-1962564681);
                ula.a(null, c89.b(10.0F), bqd.w(composer).H, 0L, 0.0F, 0.0F, null, n7e.h(2127145802, new SummaryContentLambda(value, 15), composer), composer, 12582912, 121);
                composer.r(false);
            } else {
                composer.f0(-1961835282);
                composer.r(false);
            }
            // Use the summary of a successful load, otherwise the one carried by the error state.
            q9a summaryState = this.summaryState;
            SummaryBase value1 = (SummaryBase) summaryState.getValue();
            SuccessSummary successState = value1 instanceof SuccessSummary ? (SuccessSummary) value1 : null;
            // If the state is neither a success nor an error, status stays null and the whole
            // results block is skipped.
            SummaryData status = null;
            if (successState != null) {
                status = successState.summary;
            } else {
                SummaryBase value2 = (SummaryBase) summaryState.getValue();
                ErrorState errorState = value2 instanceof ErrorState ? (ErrorState) value2 : null;
                if (errorState != null) {
                    status = errorState.summary;
                }
            }
            tw6 refreshStatus = this.refreshStatus;
            if (status != null) {
                composer.f0(-1961566109);
                // The five module statuses are gathered in fixed order and filtered to those whose
                // succeeded flag is false. For example, if the second and fourth failed,
                // failedModules holds exactly those two, in that order.
                ArrayList results = l20.C(new SyncModuleStatus[]{status.firstModule, status.secondModule, status.thirdModule, status.fourthModule, status.fifthModule});
                ArrayList failedModules = new ArrayList<>();
                for (Object element : results) {
                    if (!((SyncModuleStatus) element).succeeded) {
                        failedModules.add(element);
                    }
                }
                // The deferred-refresh notice is shown above the results whenever vj5.g matches
                // refreshStatus against BackupRefreshDeferred.INSTANCE, whether or not any module
                // failed.
                if (vj5.g((BackupRefreshStatus) refreshStatus.getValue(), BackupRefreshDeferred.INSTANCE)) {
                    composer.f0(-1961320899);
                    String text = lcd.j(composer, R.string.cloud_sync_backup_current_refresh_deferred);
                    fe3 themeLocal = ki6.a;
                    lxa deferredStyle = ((ii6) composer.k(themeLocal)).b.l;
                    mwa.b(text, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, deferredStyle, composer, 0, 0, 131066);
                    composer.r(false);
                } else {
                    composer.f0(-1961106162);
                    composer.r(false);
                }
                // With no failures, a single summary line shows syncedCount and lastSyncedAt.
                // Otherwise one error line per failed module replaces it, each combining the
                // module label with the message resource chosen for that module's error.
                if (failedModules.isEmpty()) {
                    composer.f0(-1961044317);
                    String summaryText = lcd.i(R.string.account_sync_summary, new Object[]{status.syncedCount(), status.lastSyncedAt}, composer);
                    fe3 themeLocal = ki6.a;
                    lxa summaryStyle = ((ii6) composer.k(themeLocal)).b.o;
                    mwa.b(summaryText, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    composer.r(false);
                } else {
                    composer.f0(-1960784165);
                    for (Object element : failedModules) {
                        Object[] formatArgs = new Object[2];
                        SyncModuleStatus module = (SyncModuleStatus) element;
                        formatArgs[0] = AccountSyncComponents.syncModuleLabel(module.module, composer);
                        formatArgs[1] = lcd.j(composer, ErrorMessages2.syncErrorMessage(module.error));
                        String errorText = lcd.i(R.string.cloud_sync_module_error, formatArgs, composer);
                        fe3 themeLocal = ki6.a;
                        lxa errorStyle = ((ii6) composer.k(themeLocal)).b.n;
                        mwa.b(errorText, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                    }
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(-1960325458);
                composer.r(false);
            }
            fe3 themeLocal = ki6.a;
            // A divider in theme colour B at factor 0.2 separates the sync results from the
            // conflict actions below.
            bic.a(null, 0.0F, sz1.b(0.2F, ((ii6) composer.k(themeLocal)).a.B), composer, 0, 3);
            // The settings-level conflict block appears only while this holder reads true, and its
            // two buttons use ViewModelAction3 variants 3 and 4.
            boolean showConflicts = (Boolean) this.showConflicts.getValue();
            AppViewModel viewModel = this.viewModel;
            tf3 emptyMarker = l52.a;
            if (showConflicts) {
                composer.f0(-1959997912);
                l02 conflictPolicy = j02.a(new r10(8.0F, true, new vg(26)), horizontalStart, composer, 6);
                int conflictKeyHash = Long.hashCode(composer.T);
                nr7 conflictLocals = composer.m();
                pr6 conflictModifier = v7e.c(composer, modifierCompanion);
                f52.u.getClass();
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, conflictPolicy);
                vnd.d(composer, setResolvedCompositionLocals, conflictLocals);
                az1.p(conflictKeyHash, composer, setCompositeKeyHash, composer);
                vnd.d(composer, setModifier, conflictModifier);
                mwa.b(lcd.j(composer, R.string.sync_settings_conflict), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composer.k(themeLocal)).b.l, composer, 0, 0, 131070);
                // The action is rebuilt and stored with p0 only when composer.i reports viewModel
                // changed or R returns the empty marker because nothing is stored yet. Otherwise
                // the cached instance is reused, keeping the button's callback stable across
                // invocations.
                boolean primaryChanged = composer.i(viewModel);
                Object primaryAction = composer.R();
                if (primaryChanged || primaryAction == emptyMarker) {
                    primaryAction = new ViewModelAction3(viewModel, 3);
                    composer.p0(primaryAction);
                }
                yo4 onPrimary = (yo4) primaryAction;
                // Both settings-level conflict buttons are disabled while restoring, as are the
                // per-event buttons below.
                boolean enabled = !isRestoring;
                hzd.d(onPrimary, null, enabled, null, null, null, null, null, PhotoIcons2.settingsConflictPrimaryLabel, composer, 805306368, 506);
                boolean secondaryChanged = composer.i(viewModel);
                Object secondaryAction = composer.R();
                if (secondaryChanged || secondaryAction == emptyMarker) {
                    secondaryAction = new ViewModelAction3(viewModel, 4);
                    composer.p0(secondaryAction);
                }
                hzd.g((yo4) secondaryAction, null, enabled, null, null, null, null, null, PhotoIcons2.settingsConflictSecondaryLabel, composer, 805306368, 506);
                // r(true) closes the conflict column node, then r(false) ends the branch group.
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-1959315602);
                composer.r(false);
            }
            // One group wraps the entire event loop and is closed once after the loop finishes.
            composer.f0(1183724631);
            for (EventEntity entity : (List<EventEntity>) this.events.getValue()) {
                String conflictJson = entity.getCloudSyncConflictJson();
                // An event whose conflict JSON is null, or for which ConflictJsonParser.parse
                // returns null, produces no row.
                if (conflictJson != null) {
                    CloudSyncConflict conflict = ConflictJsonParser.parse(conflictJson);
                    if (conflict != null) {
                        boolean eventDeleted = conflict.deleted;
                        boolean pendingDelete = conflict.pendingDelete;
                        l02 eventPolicy = j02.a(new r10(8.0F, true, new vg(26)), horizontalStart, composer, 6);
                        int eventKeyHash = Long.hashCode(composer.T);
                        nr7 eventLocals = composer.m();
                        pr6 eventModifier = v7e.c(composer, modifierCompanion);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, eventPolicy);
                        vnd.d(composer, setResolvedCompositionLocals, eventLocals);
                        az1.p(eventKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, eventModifier);
                        String eventName = entity.getEventName();
                        fe3 rowThemeLocal = ki6.a;
                        mwa.b(eventName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composer.k(rowThemeLocal)).b.i, composer, 0, 0, 131070);
                        // Label precedence is deleted over pendingDelete over a plain conflict.
                        // For example, deleted=true with pendingDelete=true shows
                        // sync_event_deleted.
                        mwa.b(lcd.j(composer, eventDeleted ? R.string.sync_event_deleted : pendingDelete ? R.string.sync_event_delete_conflict : R.string.sync_event_conflict), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composer.k(rowThemeLocal)).b.l, composer, 0, 0, 131070);
                        // The primary resolution button exists only for an ordinary conflict, so
                        // deleted or pending-delete events get only the secondary button.
                        if (!eventDeleted && !pendingDelete) {
                            composer.f0(420432687);
                            // The cache check covers viewModel, the entity and the JSON string, so
                            // a changed conflict payload yields a new EventSyncLambda bound to it.
                            // Variant 0 is the primary action and variant 1 the secondary one.
                            boolean primaryInputsChanged = composer.i(viewModel) | composer.g(entity) | composer.g(conflictJson);
                            Object eventPrimaryAction = composer.R();
                            if (primaryInputsChanged || eventPrimaryAction == emptyMarker) {
                                eventPrimaryAction = new EventSyncLambda(viewModel, entity, conflictJson, 0);
                                composer.p0(eventPrimaryAction);
                            }
                            hzd.d((yo4) eventPrimaryAction, null, !isRestoring, null, null, null, null, null, PhotoIcons2.eventConflictPrimaryLabel, composer, 805306368, 506);
                            composer.r(false);
                        } else {
                            composer.f0(420835346);
                            composer.r(false);
                        }
                        boolean secondaryInputsChanged = composer.i(viewModel) | composer.g(entity) | composer.g(conflictJson);
                        Object eventSecondaryAction = composer.R();
                        if (secondaryInputsChanged || eventSecondaryAction == emptyMarker) {
                            eventSecondaryAction = new EventSyncLambda(viewModel, entity, conflictJson, 1);
                            composer.p0(eventSecondaryAction);
                        }
                        hzd.g((yo4) eventSecondaryAction, null, !isRestoring, null, null, null, null, null, PhotoIcons2.eventConflictSecondaryLabel, composer, 805306368, 506);
                        composer.r(true);
                    }
                }
            }
            composer.r(false);
            // The event card receives the restore flag, viewModel, canRestore, onRestore and
            // refreshStatus. It is emitted after all conflict rows and before the restore
            // description.
            iyd.a(null, null, n7e.h(-811446166, new EventCardComposable(isRestoring, viewModel, this.canRestore, this.onRestore, refreshStatus), composer), composer, 3072, 7);
            String restoreDescription = lcd.j(composer, R.string.account_restore_desc);
            fe3 restoreThemeLocal = ki6.a;
            lxa restoreStyle = ((ii6) composer.k(restoreThemeLocal)).b.l;
            mwa.b(restoreDescription, null, ((ii6) composer.k(restoreThemeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, restoreStyle, composer, 0, 0, 131066);
        } else {
            composer.Z();
        }
        return iab.a;
    }
}

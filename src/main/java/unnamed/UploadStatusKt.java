/*
 * Renders a photo-session upload status and a share card. SessionUploadStatus reads the session
 * for sessionId from AppDatabase through SessionDao as a flow, turns the latest SessionEntity into
 * a status string and cloud URL, and hands them to UploadStatusContent, which picks one view among
 * pending, failed, skipped, QR-ready and waiting. ShareStatusCard draws a card around
 * ShareCardContent. All three take a composer cast to es4, record per-argument change bits in a
 * dirty int, skip their body when W returns false, and store a restarter holding their arguments
 * in the scope from v().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.norvilor.photobooth.data.database.AppDatabase;
import com.norvilor.photobooth.data.database.SessionDao;
import com.norvilor.photobooth.data.database.SessionEntity;

import java.util.List;
import java.util.WeakHashMap;

public abstract class UploadStatusKt {
    /**
     * Arguments are tracked in three-bit fields of changed and dirty: sessionId in 0xe, photoTheme
     * in 0x70, styleMode in 0x380 and modifier in 0x1c00; bit 8 of defaults means modifier was not
     * supplied.
     */
    public static final void SessionUploadStatus(String sessionId, PhotoTheme photoTheme, String styleMode, pr6 modifier, m52 composer, int changed, int defaults) {
        sessionId.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1903166058);
        // For each argument the lower code (2, 16, 128) is set when the composer's g or e check
        // returns false and the higher one (4, 32, 256) when it returns true; photoTheme is
        // compared by ordinal, with -1 standing for null.
        int dirty = (composerImpl.g(sessionId) ? 4 : 2) | changed | (composerImpl.e(photoTheme == null ? -1 : photoTheme.ordinal()) ? 32 : 16) | (composerImpl.g(styleMode) ? 256 : 128);
        int modifierDefault = defaults & 8;
        pr6 modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 0xc00 here and swapped for mr6.a once the body runs.
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when dirty masked with 0x493 equals 1170, that is
        // 2|16|128|1024: every tracked argument got the lower code and bit 0 is clear.
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = mr6.a;
            }
            Context context = (Context) composerImpl.k(pi.b);
            // R reads the next stored slot; only when it holds the empty marker l52.a is the
            // database opened and saved with p0, so later passes reuse the same AppDatabase. The
            // DAO and the flow below follow the same pattern.
            Object databaseSlot = composerImpl.R();
            tf3 empty = l52.a;
            if (databaseSlot == empty) {
                databaseSlot = AppDatabase.Companion.getDatabase(context);
                composerImpl.p0(databaseSlot);
            }
            AppDatabase appDatabase = (AppDatabase) databaseSlot;
            Object daoSlot = composerImpl.R();
            if (daoSlot == empty) {
                daoSlot = appDatabase.sessionDao();
                composerImpl.p0(daoSlot);
            }
            SessionDao sessionDao = (SessionDao) daoSlot;
            int sessionIdBits = dirty & 0xe;
            boolean sessionIdChanged = sessionIdBits == 4;
            Object flowSlot = composerImpl.R();
            // The flow is rebuilt when sessionId got code 4, so a new id observes its own row;
            // otherwise the stored flow is reused.
            if (sessionIdChanged || flowSlot == empty) {
                n84 sessionFlow = sessionDao.observeSession(sessionId);
                flowSlot = r6d.b(new TransformedFlow(sessionFlow, 14));
                composerImpl.p0(flowSlot);
            }
            n84 flow = (n84) flowSlot;
            // Called with null as the second argument; while the state's value is null the status
            // falls back to PENDING and cloudUrl to null.
            q9a sessionState = f7d.a(flow, null, composerImpl, 48, 2);
            SessionEntity sessionEntity = (SessionEntity) sessionState.getValue();
            String status;
            if (sessionEntity == null || (status = sessionEntity.getUploadStatus()) == null) {
                status = "PENDING";
            }
            SessionEntity sessionEntity2 = (SessionEntity) sessionState.getValue();
            String cloudUrl = sessionEntity2 != null ? sessionEntity2.getCloudUrl() : null;
            // Shifting by 6 moves each field three argument positions up to match
            // UploadStatusContent: photoTheme 0x70 to 0x1c00, styleMode 0x380 to 0xe000, modifier
            // 0x1c00 to 0x70000; sessionId keeps its 0xe bits, and the status and cloudUrl fields
            // stay 0 for that call to compute.
            int shifted = dirty << 6;
            UploadStatusContent(sessionId, status, cloudUrl, photoTheme, styleMode, modifier2, composerImpl, shifted & 0x1c00 | sessionIdBits | 0xe000 & shifted | shifted & 0x70000, 0);
        } else {
            // Z skips the body; modifier2 then still holds the caller's modifier, which the
            // restarter receives.
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // ComposableRestarter keeps the original changed and defaults, not the computed dirty
            // bits.
            scope.d = new ComposableRestarter(sessionId, photoTheme, styleMode, modifier2, changed, defaults, 2);
        }
    }

    /**
     * Field layout: sessionId 0xe, quickSaveStatus 0x70, cloudUrl 0x380, photoTheme 0x1c00,
     * styleMode 0xe000, modifier 0x70000; defaults bits 8, 0x10 and 0x20 mark photoTheme,
     * styleMode and modifier as not supplied.
     */
    public static final void UploadStatusContent(String sessionId, String quickSaveStatus, String cloudUrl, PhotoTheme photoTheme, String styleMode, pr6 modifier, m52 composer, int changed, int defaults) {
        rm0 center = fu6.f;
        sessionId.getClass();
        quickSaveStatus.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(103915210);
        int dirty;
        // A field the caller already filled in changed is kept; only empty fields are computed
        // here with g.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(sessionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(quickSaveStatus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(cloudUrl) ? 256 : 128;
        }
        int modifierDefault = defaults & 0x20;
        pr6 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            modifier2 = modifier;
        } else if ((0x30000 & changed) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.g(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        PhotoTheme photoTheme2;
        String styleMode2;
        // Skipping needs dirty & 0x10093 to equal 65682, that is 2|16|128|65536, covering
        // sessionId, status, cloudUrl and modifier; photoTheme and styleMode are not part of this
        // test.
        if (composerImpl.W(dirty & 1, (0x10093 & dirty) != 65682)) {
            // Defaults are the BLUE theme and the ORIGINAL style mode when the matching defaults
            // bit is set.
            photoTheme2 = (defaults & 8) != 0 ? PhotoTheme.BLUE : photoTheme;
            styleMode2 = (defaults & 0x10) != 0 ? "ORIGINAL" : styleMode;
            mr6 modifierCompanion = mr6.a;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            long accentColor = bqd.w(composerImpl).a;
            long glowColor = bqd.w(composerImpl).j;
            long titleColor = bqd.w(composerImpl).q;
            long bodyColor = bqd.w(composerImpl).s;
            // The normalized status selects the branch, while ready is computed from the raw
            // status together with cloudUrl.
            String normalizeStatus = UploadStatus.normalizeStatus(quickSaveStatus);
            boolean ready = UploadStatus.isReadyStatus(quickSaveStatus, cloudUrl);
            Object bitmapSlot = composerImpl.R();
            tf3 empty = l52.a;
            if (bitmapSlot == empty) {
                // The bitmap holder is created once with null and kept across passes; it is handed
                // to the PhotoBoothSuspendTask below, and the QR branches test whether it is still
                // null.
                bitmapSlot = k7d.c(null);
                composerImpl.p0(bitmapSlot);
            }
            tw6 qrBitmap = (tw6) bitmapSlot;
            Boolean readyKey = ready;
            // A new task is stored when h reports that ready changed or sessionId got code 4;
            // r4d.f is keyed on the same two values. Example: ready turning from false to true
            // with the same id replaces the task.
            boolean invalid = composerImpl.h(ready) | (dirty & 0xe) == 4;
            Object effectSlot = composerImpl.R();
            if (invalid || effectSlot == empty) {
                effectSlot = new PhotoBoothSuspendTask(ready, sessionId, qrBitmap, null);
                composerImpl.p0(effectSlot);
            }
            r4d.f(readyKey, sessionId, (op4) effectSlot, composerImpl);
            pr6 columnModifier = b0a.e(modifier2, 1.0F);
            pm0 centerHorizontally = fu6.Z;
            l02 columnPolicy = j02.a(u10.d, centerHorizontally, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, columnModifier);
            f52.u.getClass();
            // Node sequence: j0 starts the node, l creates it when S reports inserting, otherwise
            // s0 reuses the existing one; then measure policy, local map, hash and modifier are
            // set through vnd.d. The badge and QR box repeat this sequence.
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 constructor = vx5.b1;
            if (inserting) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composerImpl, setLocalMap, localMap);
            Integer hashKey = hashCode;
            g42 setHash = r9e.B;
            vnd.d(composerImpl, setHash, hashKey);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, materialized);
            // Branches are tried in order and the first match wins. A pending or uploading status
            // shows the waiting text only while ready is false; once ready it falls through to the
            // QR branches below. A failed or error status is shown whatever ready is.
            if (l20.c0(new String[]{"PENDING", "UPLOADING"}).contains(UploadStatus.normalizeStatus(normalizeStatus)) && !ready) {
                StringBuilderAppender.startGroupWithSpacer(24.0F, -160026013, composerImpl, composerImpl, modifierCompanion);
                hcd.a(b0a.n(modifierCompanion, 64.0F), accentColor, null, composerImpl, 6, 4);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 32.0F));
                lxa titleStyle = bqd.z(composerImpl).h;
                mwa.b("Preparing your photos...", null, titleColor, 0L, qd4.H, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, titleStyle,
                        composerImpl, 1572870, 0, 129978);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 8.0F));
                mwa.b("Please wait a moment", null, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bqd.z(composerImpl).k,
                        composerImpl, 6, 0, 131066);
                StringBuilderAppender.spacerAndEndGroup(modifierCompanion, 16.0F, composerImpl, false);
            } else if (l20.c0(new String[]{"FAILED", "ERROR"}).contains(UploadStatus.normalizeStatus(normalizeStatus))) {
                composerImpl.f0(-158879447);
                // The badge is a box built with the same node sequence as the column, holding the
                // error icon tinted with the theme's w color.
                pr6 badgeModifier = qm7.b(q4e.a(b0a.n(modifierCompanion, 80.0F), c89.a), sz1.b(0.3F, bqd.w(composerImpl).y), zhd.a);
                zi6 badgePolicy = lv0.c(center, false);
                int badgeHash = Long.hashCode(composerImpl.T);
                nr7 badgeLocalMap = composerImpl.m();
                pr6 badgeMaterialized = v7e.c(composerImpl, badgeModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, setMeasurePolicy, badgePolicy);
                vnd.d(composerImpl, setLocalMap, badgeLocalMap);
                StringBuilderHelper.setCompositeHash(badgeHash, composerImpl, setHash, composerImpl);
                vnd.d(composerImpl, setModifier, badgeMaterialized);
                bc5 errorIcon = ltd.a();
                long errorColor = bqd.w(composerImpl).w;
                j95.a(errorIcon, null, b0a.n(modifierCompanion, 40.0F), errorColor, composerImpl, 432, 0);
                StringBuilderHelper.endNodeWithSpacer(composerImpl, true, modifierCompanion, 24.0F, composerImpl);
                lxa failTitleStyle = bqd.z(composerImpl).g;
                qd4 fontWeight = qd4.L;
                mwa.b("Upload Failed", null, bqd.w(composerImpl).w, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, failTitleStyle, composerImpl,
                        1572870, 0, 131002);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 8.0F));
                lxa failBodyStyle = bqd.z(composerImpl).k;
                mwa.b("We couldn't upload your session.\nPlease check connection.", null, bodyColor, 0L, null, null, 0L, null,
                        new tqa(3), 0L, 0, false, 0, 0, failBodyStyle, composerImpl, 6, 0, 130042);
                composerImpl.r(false);
            } else if (normalizeStatus.equals("SKIPPED")) {
                composerImpl.f0(-157555096);
                lxa skippedStyle = bqd.z(composerImpl).h;
                mwa.b("QR Sharing Disabled", null, titleColor, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, skippedStyle, composerImpl,
                        1572870, 0, 131002);
                composerImpl.r(false);
            } else if (ready && (Bitmap) qrBitmap.getValue() != null) {
                composerImpl.f0(-157153429);
                pr6 boxModifier = tfd.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                zi6 boxPolicy = lv0.c(center, false);
                int boxHash = Long.hashCode(composerImpl.T);
                nr7 boxLocalMap = composerImpl.m();
                pr6 boxMaterialized = v7e.c(composerImpl, boxModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
                vnd.d(composerImpl, setLocalMap, boxLocalMap);
                StringBuilderHelper.setCompositeHash(boxHash, composerImpl, setHash, composerImpl);
                vnd.d(composerImpl, setModifier, boxMaterialized);
                pr6 glowModifier = b0a.n(modifierCompanion, 320.0F);
                sz1[] glowColors = new sz1[3];
                long innerGlow = sz1.b(0.22F, accentColor);
                glowColors[0] = new sz1(innerGlow);
                long outerGlow = sz1.b(0.16F, glowColor);
                glowColors[1] = new sz1(outerGlow);
                long edgeColor = sz1.g;
                glowColors[2] = new sz1(edgeColor);
                // The glow runs from the accent color at 0.22 through the glow color at 0.16 to
                // sz1.g.
                List glowList = pz1.k(glowColors);
                lv0.a(0, composerImpl, qm7.a(glowModifier, new lq8(glowList, null, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6));
                a89 cardShape = c89.b(24.0F);
                long cardColor = sz1.d;
                ft0 border = gyd.a(1.0F, sz1.b(0.3F, bqd.w(composerImpl).B));
                ula.a(eyc.a(modifierCompanion, 16.0F, c89.b(24.0F), accentColor, accentColor, 4), cardShape, cardColor, 0L, 0.0F, 0.0F, border,
                        n7e.h(1059727316, new BitmapStateContent(qrBitmap, 8), composerImpl), composerImpl, 12583296, 56);
                // r(true) closes the box node, so the following texts sit in the column below it.
                composerImpl.r(true);
                // Only a status normalized to exactly SUCCESS gets the download wording; any other
                // ready status is told the gallery is still updating.
                String scanTitle = normalizeStatus.equals("SUCCESS") ? "Scan to Download" : "Scan to Open Gallery";
                lxa scanTitleStyle = bqd.z(composerImpl).f;
                mwa.b(scanTitle, null, titleColor, 0L, qd4.L, null, ikd.d(0), null, null, 0L, 0, false, 0, 0, scanTitleStyle, composerImpl, 102236160, 0,
                        130746);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 4.0F));
                String scanHint = normalizeStatus.equals("SUCCESS") ? "Open camera app to scan"
                        : "Photos are still uploading. The gallery updates automatically.";
                lxa scanHintStyle = bqd.z(composerImpl).n;
                mwa.b(scanHint, null, bodyColor, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, scanHintStyle, composerImpl, 0, 0, 130042);
                composerImpl.r(false);
            } else if (ready && (Bitmap) qrBitmap.getValue() == null) {
                composerImpl.f0(-154440371);
                hcd.a(b0a.n(modifierCompanion, 40.0F), accentColor, null, composerImpl, 6, 4);
                composerImpl.r(false);
            } else {
                // No matching status: an empty keyed group, so this path still opens and closes a
                // group like the others.
                composerImpl.f0(-154275730);
                composerImpl.r(false);
            }
            // Closes the column node opened before the branches.
            composerImpl.r(true);
        } else {
            composerImpl.Z();
            // When skipped, the incoming theme and style mode go to the restarter unchanged,
            // whereas the body path passes the defaulted values.
            photoTheme2 = photoTheme;
            styleMode2 = styleMode;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new UploadStatusContentRestarter(sessionId, quickSaveStatus, cloudUrl, photoTheme2, styleMode2, modifier2, changed, defaults);
        }
    }

    /**
     * Field layout: qrUrl 0xe, onRetry 0x70 (compared with i), photoTheme 0x380, styleMode 0x1c00.
     */
    public static final void ShareStatusCard(String qrUrl, yo4 onRetry, PhotoTheme photoTheme, String styleMode, m52 composer, int changed) {
        qrUrl.getClass();
        onRetry.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-338892022);
        int dirty0 = changed | (composerImpl.g(qrUrl) ? 4 : 2);
        // 0xd80 fills the photoTheme and styleMode fields, so only qrUrl and onRetry decide
        // skipping. Example: both reported unchanged gives 2|16|0xd80 = 3474, and 3474 & 0x493 =
        // 1170, so the body is skipped.
        int dirty = ((changed & 0x30) == 0 ? dirty0 | (composerImpl.i(onRetry) ? 32 : 16) : dirty0) | 0xd80;
        PhotoTheme photoTheme2;
        String styleMode2;
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // The body always uses BLUE and, at the end, ORIGINAL, whatever photoTheme and
            // styleMode were passed; these are also what the restarter receives.
            photoTheme2 = PhotoTheme.BLUE;
            fe3 localTheme = ki6.a;
            // Card background and text colors come from fields p, r and s of the theme read
            // through ki6.a; the border uses field A at 0.1.
            long cardBackground = ((ii6) composerImpl.k(localTheme)).a.p;
            long titleColor = ((ii6) composerImpl.k(localTheme)).a.r;
            long bodyColor = ((ii6) composerImpl.k(localTheme)).a.s;
            p04 fillMaxSize = b0a.c;
            WeakHashMap insetsHolders = twb.w;
            pr6 boxModifier = tfd.h(uld.g(fillMaxSize, dvd.a(composerImpl).l), 24.0F);
            zi6 boxPolicy = lv0.c(fu6.f, false);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, boxModifier);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, boxPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer hashKey = hashCode;
            vnd.d(composerImpl, r9e.B, hashKey);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            a89 cardShape = c89.b(36.0F);
            cp1 cardColors = e2e.b(cardBackground, 0L, composerImpl, 0, 14);
            dp1 cardElevation = e2e.c(0.0F, 62);
            ft0 border = gyd.a(1.0F, sz1.b(0.1F, ((ii6) composerImpl.k(localTheme)).a.A));
            long shadowColor = sz1.b;
            // The card content ShareCardContent gets qrUrl, the BLUE theme, onRetry and both text
            // colors; the outer box places it with fu6.f.
            j2e.c(eyc.a(b0a.u(b0a.e(b0a.t(mr6.a, 0.0F, 440.0F, 1), 1.0F)), 32.0F, c89.b(36.0F), shadowColor, shadowColor, 4), cardShape,
                    cardColors, cardElevation, border, n7e.h(2070561042, new ShareCardContent(qrUrl, photoTheme2, onRetry, titleColor, bodyColor), composerImpl), composerImpl, 196608, 0);
            composerImpl.r(true);
            styleMode2 = "ORIGINAL";
        } else {
            composerImpl.Z();
            photoTheme2 = photoTheme;
            styleMode2 = styleMode;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // PaymentGateBridge is built with the values used above and the original changed
            // value.
            scope.d = new PaymentGateBridge(qrUrl, onRetry, photoTheme2, styleMode2, changed, 0);
        }
    }
}

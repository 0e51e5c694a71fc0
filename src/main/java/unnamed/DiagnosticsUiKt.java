/*
 * Builds the diagnostics screen: an entry point that obtains two view models and observes their
 * state, plus the pieces it and its content lambdas draw. Those pieces are a summary card coloured
 * by check results, section headers over cards of check items, item rows with status badges and
 * expandable details, label/value rows, log cards and a results card with a confirmation dialog.
 * Each function opens a group with a fixed key through h0 and folds each argument's change flag
 * into a dirty bit set. It runs its body only when W accepts that set, and otherwise calls Z. On
 * reaching its end it gives the returned restartScope a lambda holding the same arguments and the
 * caller's changed value. Small per-call state lives in the remembered slot, read with R and
 * filled through p0 only while it still holds l52.a.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.model.AppLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class DiagnosticsUiKt {

   /**
    * Holds the check keys "printer" and "cpu_abi"; both are also names that checkItem maps to
    * icons.
    */
   public static final Set ignoredCheckKeys = l20.c0(new String[] {"printer", "cpu_abi"});

   /**
    * Colours a full-width card by log type and passes the log, a remembered expanded flag and both
    * actions to the card content.
    */
   public static final void logEntry(AppLog log, yo4 primaryAction, yo4 secondaryAction, m52 composer, int changed) {
      // These calls dereference each argument, so a null log or action throws NullPointerException
      // before any group is opened.
      log.getClass();
      primaryAction.getClass();
      secondaryAction.getClass();
      es4 composerImpl = (es4)composer;
      composerImpl.h0(1691435594);
      // Each argument takes a three-bit slot: log sets 4 or 2, primaryAction 32 or 16,
      // secondaryAction 256 or 128, depending on the g/i result.
      int dirty = changed | (composerImpl.g(log) ? 4 : 2) | (composerImpl.i(primaryAction) ? 32 : 16) | (composerImpl.i(secondaryAction) ? 256 : 128);
      // 0x93 keeps bit 0 and the low bit of each slot, and 146 is those three low bits without bit
      // 0, so the test fails only when every argument reported 2, 16 and 128 and changed has bit 0
      // clear.
      if(composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
         // The expanded flag starts as false on the first call and the same state object is reused
         // afterwards, so a toggle survives later calls.
         Object remembered = composerImpl.R();
         if(remembered == l52.a) {
            remembered = k7d.c(Boolean.FALSE);
            composerImpl.p0(remembered);
         }

         tw6 expanded = (tw6)remembered;
         pr6 modifier = b0a.e(mr6.a, 1.0F);
         long containerColor;
         // CRASH is tested first, so a log of that type never reaches the ica.y test; any other
         // type falls back to the a.r theme colour.
         if(vj5.g(log.getType(), "CRASH")) {
            composerImpl.f0(1971978808);
            containerColor = ((ii6)composerImpl.k(ki6.a)).a.y;
            composerImpl.r(false);
         } else if(ica.y(log.getType(), "EPSON_DIAG", false)) {
            composerImpl.f0(1971981820);
            containerColor = ((ii6)composerImpl.k(ki6.a)).a.h;
            composerImpl.r(false);
         } else {
            composerImpl.f0(1971984024);
            containerColor = ((ii6)composerImpl.k(ki6.a)).a.r;
            composerImpl.r(false);
         }

         j2e.c(modifier, null, e2e.b(containerColor, 0L, composerImpl, 0, 14), null, null,
               n7e.h(831610428, new ScreenContentLambda2((Object)log, (Object)expanded, (Object)primaryAction, (Object)secondaryAction, 10), composerImpl), composerImpl, 196614,
               26);
      } else {
         composerImpl.Z();
      }

      // Runs on both branches, so the restart lambda is stored whether or not the body ran.
      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         // Captures the original changed value, not dirty, so a rerun recomputes the slots from
         // fresh g/i results.
         restartScope.d = new ComposeLambda3(log, primaryAction, false, secondaryAction, changed, 14);
      }
   }

   /**
    * Shows an optional dialog, visible while dialogVisible is true, and then a full-width results
    * card whose content receives every callback and the same dialogVisible state, so that content
    * can open the dialog.
    */
   public static final void resultsSection(List items, yo4 onPrimary, yo4 onSecondary, yo4 onConfirm, ap4 onItemAction, ap4 onItemSecondaryAction, yo4 onTertiary, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(-34097284);
      int dirty = changed | (composerImpl.i(items) ? 4 : 2) | (composerImpl.i(onPrimary) ? 32 : 16) | (composerImpl.i(onSecondary) ? 256 : 128) | (composerImpl.i(onConfirm) ? 2048 : 1024)
            | (composerImpl.i(onItemAction) ? 16384 : 8192) | (composerImpl.i(onItemSecondaryAction) ? 131072 : 65536) | (composerImpl.i(onTertiary) ? 1048576 : 524288);
      // Seven slots give mask 0x92493 (bit 0 plus bits 1, 4, 7, 10, 13, 16, 19); 599186 is
      // 0x92492, so the body is skipped only when all seven low bits are set and bit 0 is clear.
      if(composerImpl.W(dirty & 1, (0x92493 & dirty) != 599186)) {
         Object remembered = composerImpl.R();
         tf3 empty = l52.a;
         if(remembered == empty) {
            remembered = k7d.c(Boolean.FALSE);
            composerImpl.p0(remembered);
         }

         tw6 dialogVisible = (tw6)remembered;
         // The dialog is emitted before the card; when hidden, an empty group with a different key
         // is written instead so the two branches keep separate keys.
         if((Boolean)dialogVisible.getValue()) {
            composerImpl.f0(2115410105);
            // The dismiss lambda is created once and cached in its own slot, so the same instance
            // is passed on every call.
            Object rememberedDismiss = composerImpl.R();
            if(rememberedDismiss == empty) {
               rememberedDismiss = new StateToggleLambda(dialogVisible, 12);
               composerImpl.p0(rememberedDismiss);
            }

            yo4 onDismiss = (yo4)rememberedDismiss;
            // The confirm content gets onConfirm together with dialogVisible, and the dialog text
            // is built from the same items list the card shows.
            b32 confirmButton = n7e.h(1712155663, new ConfirmButtonContent(onConfirm, dialogVisible, 0), composerImpl);
            b32 dismissButton = n7e.h(857616205, new StateContentLambda(dialogVisible, 19), composerImpl);
            b32 text = n7e.h(-424192982, new DialogTextContent(0, items), composerImpl);
            tpd.a(onDismiss, confirmButton, null, dismissButton, null, DiagnosticsSingletons.dialogTitle, text, null, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 16276);
            composerImpl.r(false);
         } else {
            composerImpl.f0(2116129894);
            composerImpl.r(false);
         }

         // The card colour is sz1.b applied with 0.5F to the theme's a.r colour, the same a.r that
         // logEntry and summaryCard use for neutral cases.
         j2e.c(b0a.e(mr6.a, 1.0F), null, e2e.b(sz1.b(0.5F, ((ii6)composerImpl.k(ki6.a)).a.r), 0L, composerImpl, 0, 14), null, null,
               n7e.h(2034287854, new DiagnosticsContent(items, onSecondary, onItemAction, onItemSecondaryAction, onPrimary, onTertiary, dialogVisible, 1), composerImpl), composerImpl, 196614, 26);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new ComposeLambda2(items, onPrimary, onSecondary, onConfirm, onItemAction, onItemSecondaryAction, onTertiary, changed);
      }
   }

   /**
    * Lays out one row: the label with ": " appended in a fixed 60-wide box, then the value in the
    * rest of the row.
    */
   public static final void infoRow(String label, String value, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(-1168097057);
      // Only two slots here, so the skip test below uses mask 0x13 (bits 0, 1, 4) against 18 (bits
      // 1 and 4).
      int dirty = changed | (composerImpl.g(label) ? 4 : 2) | (composerImpl.g(value) ? 32 : 16);
      if(composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
         // The j0 call, the S check choosing between l and s0, and the five vnd calls set up the
         // row node; the r(true) after the two texts closes it.
         m89 rowPolicy = l89.a(u10.a, fu6.M, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.T);
         nr7 locals = composerImpl.m();
         mr6 modifierCompanion = mr6.a;
         pr6 materialized = v7e.c(composerImpl, modifierCompanion);
         f52.u.getClass();
         composerImpl.j0();
         if(composerImpl.S) {
            composerImpl.l(vx5.b1);
         } else {
            composerImpl.s0();
         }

         vnd.d(composerImpl, r9e.A, rowPolicy);
         vnd.d(composerImpl, r9e.f, locals);
         Integer keyHashBoxed = keyHash;
         vnd.d(composerImpl, r9e.B, keyHashBoxed);
         vnd.c(composerImpl);
         vnd.d(composerImpl, r9e.e, materialized);
         // For label "IP" the text drawn is "IP: ".
         String labelText = label + ": ";
         fe3 theme = ki6.a;
         lxa labelStyle = ((ii6)composerImpl.k(theme)).b.o;
         long labelColor = ((ii6)composerImpl.k(theme)).a.s;
         mwa.b(labelText, b0a.r(modifierCompanion, 60.0F), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 48, 0, 131064);
         lxa valueStyle = ((ii6)composerImpl.k(theme)).b.o;
         // dirty >> 3 & 0xe moves the value's slot down into the first slot position; for a value
         // flag of 32, 32 >> 3 is 4 and 4 & 0xe is 4.
         mwa.b(value, new py5(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composerImpl,
               dirty >> 3 & 0xe, 0, 131068);
         composerImpl.r(true);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new TextRowRestartLambda(label, changed, 4, value);
      }
   }

   /**
    * Draws a header row with an 18-wide icon and the title, then a full-width card whose content
    * lays out the given items.
    */
   public static final void checkSection(String title, bc5 icon, ArrayList items, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(-2061780198);
      int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.g(icon) ? 32 : 16) | (composerImpl.i(items) ? 256 : 128);
      if(composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
         mr6 modifierCompanion = mr6.a;
         // The padding values are passed to tfd.l as given; the trailing 4 is a separate flag
         // argument.
         pr6 padding = tfd.l(modifierCompanion, 4.0F, 8.0F, 0.0F, 4.0F, 4);
         qm0 centerVertically = fu6.Q;
         m89 rowPolicy = l89.a(u10.a, centerVertically, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.T);
         nr7 locals = composerImpl.m();
         pr6 materialized = v7e.c(composerImpl, padding);
         f52.u.getClass();
         composerImpl.j0();
         if(composerImpl.S) {
            composerImpl.l(vx5.b1);
         } else {
            composerImpl.s0();
         }

         vnd.d(composerImpl, r9e.A, rowPolicy);
         vnd.d(composerImpl, r9e.f, locals);
         Integer keyHashBoxed = keyHash;
         vnd.d(composerImpl, r9e.B, keyHashBoxed);
         vnd.c(composerImpl);
         vnd.d(composerImpl, r9e.e, materialized);
         pr6 iconModifier = b0a.n(modifierCompanion, 18.0F);
         fe3 theme = ki6.a;
         // The icon's flag is shifted from the second slot into the first (dirty >> 3 & 0xe),
         // combined with the constant bits 0x1b0.
         j95.a(icon, null, iconModifier, ((ii6)composerImpl.k(theme)).a.a, composerImpl, dirty >> 3 & 0xe | 0x1b0, 0);
         lxa titleStyle = ((ii6)az1.f(modifierCompanion, 6.0F, composerImpl, theme)).b.i;
         qd4 fontWeight = qd4.L;
         // The title keeps its flag in the first slot (dirty & 0xe); 0x180000 is a constant bit
         // set added for this call.
         mwa.b(title, null, ((ii6)composerImpl.k(theme)).a.a, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
               dirty & 0xe | 0x180000, 0, 131002);
         composerImpl.r(true);
         // The card sits after the header row is closed by r(true), so it lies outside the row as
         // a separate child.
         j2e.c(b0a.e(modifierCompanion, 1.0F), null, null, new dp1(1.0F, 0.0F, 0.0F, 1.0F, 6.0F, 0.0F), null,
               n7e.h(1613317736, new SectionItemsContent(items, 0), composerImpl), composerImpl, 196614, 22);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new ComposeLambda3(title, icon, items, changed, 13);
      }
   }

   /**
    * Renders one check result: an icon chosen by the item's name, the label, an optional detail
    * text, a status badge and, for long details, an expand button.
    */
   public static final void checkItem(DiagnosticItem item, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(-1808276925);
      int dirty = changed | (composerImpl.g(item) ? 4 : 2);
      if(composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
         String name = item.name;
         String detail = item.detail;
         bc5 icon;
         // Names not listed fall to the default icon f3e.a(); "printer" and "system_printer" share
         // one icon, as do "dslr_camera" and "native_libs".
         switch(name) {
         case "storage":
            icon = tbd.c();
            break;
         case "camera":
            icon = b0e.a();
            break;
         case "memory":
            icon = wyd.b();
            break;
         case "cloud_account":
            icon = g5e.a();
            break;
         case "network_ip":
            {
               // Read from the static x0e.a; only when it is still null is the icon built from
               // path data and written back, so later items reuse the first instance.
               icon = x0e.a;
               if(icon != null) {
                  break;
               }

               ac5 builder = new ac5("Filled.NetworkWifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = pjb.a;
               j5a fill = new j5a(sz1.b);
               xu5 path = ys5.e(24.0F, 8.98F);
               path.d(20.93F, 5.9F, 16.69F, 4.0F, 12.0F, 4.0F);
               path.d(7.31F, 4.0F, 3.07F, 5.9F, 0.0F, 8.98F);
               path.h(12.0F, 21.0F);
               path.o(0.0F);
               ec2.w(path, 0.0F, 0.0F, 24.0F, 8.98F);
               path.j(2.92F, 9.07F);
               path.d(5.51F, 7.08F, 8.67F, 6.0F, 12.0F, 6.0F);
               path.m(6.49F, 1.08F, 9.08F, 3.07F);
               path.i(-1.43F, 1.43F);
               path.d(17.5F, 8.94F, 14.86F, 8.0F, 12.0F, 8.0F);
               path.m(-5.5F, 0.94F, -7.65F, 2.51F);
               path.h(2.92F, 9.07F);
               path.c();
               ac5.a(builder, path.b, 0, fill);
               icon = builder.b();
               x0e.a = icon;
               break;
            }
         case "battery":
            icon = cxd.a();
            break;
         case "printer":
            icon = o20.e();
            break;
         case "dslr_camera":
            icon = g5e.b();
            break;
         case "system_printer":
            icon = o20.e();
            break;
         case "internet":
            icon = vud.c();
            break;
         case "cpu_abi":
            {
               // Same build-once pattern as network_ip, cached in mgc.b.
               icon = mgc.b;
               if(icon != null) {
                  break;
               }

               ac5 builder = new ac5("Filled.DeveloperMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = pjb.a;
               j5a fill = new j5a(sz1.b);
               xu5 path = new xu5(1, (byte)0);
               path.j(7.0F, 5.0F);
               path.g(10.0F);
               path.o(2.0F);
               path.g(2.0F);
               path.h(19.0F, 3.0F);
               path.e(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
               path.h(7.0F, 1.0F);
               path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
               path.o(4.0F);
               path.g(2.0F);
               path.h(7.0F, 5.0F);
               path.c();
               path.j(15.41F, 16.59F);
               path.h(20.0F, 12.0F);
               path.i(-4.59F, -4.59F);
               path.h(14.0F, 8.83F);
               path.h(17.17F, 12.0F);
               path.h(14.0F, 15.17F);
               path.i(1.41F, 1.42F);
               path.c();
               path.j(10.0F, 15.17F);
               path.h(6.83F, 12.0F);
               path.h(10.0F, 8.83F);
               path.h(8.59F, 7.41F);
               path.h(4.0F, 12.0F);
               ec2.w(path, 4.59F, 4.59F, 10.0F, 15.17F);
               path.j(17.0F, 19.0F);
               path.h(7.0F, 19.0F);
               path.o(-2.0F);
               path.h(5.0F, 17.0F);
               path.o(4.0F);
               path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.g(10.0F);
               path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.o(-4.0F);
               path.g(-2.0F);
               path.o(2.0F);
               path.c();
               ac5.a(builder, path.b, 0, fill);
               icon = builder.b();
               mgc.b = icon;
               break;
            }
         case "permissions":
            {
               // Same build-once pattern, this time from an explicit node list, cached in p0d.w.
               icon = p0d.w;
               if(icon != null) {
                  break;
               }

               ac5 builder = new ac5("Filled.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = pjb.a;
               j5a fill = new j5a(sz1.b);
               ArrayList nodes = new ArrayList<>(32);
               nodes.add(new kn7(12.0F, 1.0F));
               nodes.add(new jn7(3.0F, 5.0F));
               nodes.add(new wn7(6.0F));
               nodes.add(new pn7(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F));
               nodes.add(new pn7(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F));
               nodes.add(new xn7(5.0F));
               nodes.add(new rn7(-9.0F, -4.0F));
               nodes.add(gn7.c);
               ac5.a(builder, nodes, 0, fill);
               icon = builder.b();
               p0d.w = icon;
               break;
            }
         case "usb_camera":
            icon = frd.b();
            break;
         case "native_libs":
            icon = g5e.b();
            break;
         case "usb_devices":
            icon = xod.a();
            break;
         default:
            icon = f3e.a();
            break;
         }

         // Each item keeps its own expanded flag, starting false.
         Object remembered = composerImpl.R();
         tf3 empty = l52.a;
         if(remembered == empty) {
            remembered = k7d.c(Boolean.FALSE);
            composerImpl.p0(remembered);
         }

         tw6 expanded = (tw6)remembered;
         // Only long details get an expand toggle.
         boolean expandable;
         // The length > 0 test is implied by > 60; a 45-character detail gets no button, an
         // 80-character one does.
         if(detail.length() > 0 && detail.length() > 60) {
            expandable = true;
         } else {
            expandable = false;
         }

         // Outer column holding the row; it is closed by the second of the two r(true) calls at
         // the end of the body.
         pm0 start = fu6.Y;
         p10 top = u10.c;
         l02 columnPolicy = j02.a(top, start, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.T);
         nr7 locals = composerImpl.m();
         mr6 modifierCompanion = mr6.a;
         pr6 materialized = v7e.c(composerImpl, modifierCompanion);
         f52.u.getClass();
         composerImpl.j0();
         boolean inserting = composerImpl.S;
         do5 nodeFactory = vx5.b1;
         if(inserting) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.s0();
         }

         g42 setMeasurePolicy = r9e.A;
         vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
         g42 setLocals = r9e.f;
         vnd.d(composerImpl, setLocals, locals);
         Integer keyHashBoxed = keyHash;
         g42 setKeyHash = r9e.B;
         vnd.d(composerImpl, setKeyHash, keyHashBoxed);
         vnd.c(composerImpl);
         g42 setModifier = r9e.e;
         vnd.d(composerImpl, setModifier, materialized);
         // The row spans the full width with padding 16 and 14 around the icon, the text column, a
         // spacer, the status badge and the optional button.
         pr6 rowModifier = tfd.i(b0a.e(modifierCompanion, 1.0F), 16.0F, 14.0F);
         qm0 centerVertically = fu6.Q;
         m89 rowPolicy = l89.a(u10.a, centerVertically, composerImpl, 48);
         int rowKeyHash = Long.hashCode(composerImpl.T);
         nr7 rowLocals = composerImpl.m();
         pr6 rowMaterialized = v7e.c(composerImpl, rowModifier);
         composerImpl.j0();
         if(composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.s0();
         }

         vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
         vnd.d(composerImpl, setLocals, rowLocals);
         az1.p(rowKeyHash, composerImpl, setKeyHash, composerImpl);
         vnd.d(composerImpl, setModifier, rowMaterialized);
         pr6 iconModifier = b0a.n(modifierCompanion, 24.0F);
         fe3 theme = ki6.a;
         j95.a(icon, null, iconModifier, ((ii6)composerImpl.k(theme)).a.s, composerImpl, 432, 0);
         // The text column takes the weight returned by ys5.f, so the label and detail share
         // whatever width the icon, badge and button leave.
         py5 weight = ys5.f(modifierCompanion, 16.0F, composerImpl, 1.0F, true);
         l02 textColumnPolicy = j02.a(top, start, composerImpl, 0);
         int textKeyHash = Long.hashCode(composerImpl.T);
         nr7 textLocals = composerImpl.m();
         pr6 textMaterialized = v7e.c(composerImpl, weight);
         composerImpl.j0();
         if(composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.s0();
         }

         vnd.d(composerImpl, setMeasurePolicy, textColumnPolicy);
         vnd.d(composerImpl, setLocals, textLocals);
         az1.p(textKeyHash, composerImpl, setKeyHash, composerImpl);
         vnd.d(composerImpl, setModifier, textMaterialized);
         String label = item.label;
         lxa labelStyle = ((ii6)composerImpl.k(theme)).b.j;
         mwa.b(label, null, 0L, 0L, qd4.B, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572864, 0, 131006);
         // An empty detail writes only an empty group, so the detail text is skipped entirely.
         if(detail.length() > 0) {
            composerImpl.f0(-662344289);
            String detailText = item.detail;
            lxa detailStyle = ((ii6)composerImpl.k(theme)).b.l;
            // The argument after 2 depends on expanded: Integer.MAX_VALUE when expanded, otherwise
            // 2 again.
            mwa.b(detailText, null, ((ii6)composerImpl.k(theme)).a.s, 0L, null, null, 0L, null, null, 0L, 2, false,
                  ((Boolean)expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 2, 0, detailStyle, composerImpl, 0, 384, 110586);
            composerImpl.r(false);
         } else {
            composerImpl.f0(-662003537);
            composerImpl.r(false);
         }

         // Closes the text column opened for the label and detail.
         composerImpl.r(true);
         w8d.b(composerImpl, b0a.r(modifierCompanion, 12.0F));
         // Passes the status with changed 0, so statusIcon computes its own flag for it.
         statusIcon(item.status, composerImpl, 0);
         // Items with details of 60 characters or fewer get an empty group here instead of the
         // button.
         if(expandable) {
            composerImpl.f0(-835951633);
            Object rememberedToggle = composerImpl.R();
            if(rememberedToggle == empty) {
               // The toggle lambda is cached once per item and flips the same expanded state the
               // detail text reads.
               rememberedToggle = new StateToggleLambda(expanded, 15);
               composerImpl.p0(rememberedToggle);
            }

            yo4 onToggle = (yo4)rememberedToggle;
            pr6 buttonModifier = b0a.n(modifierCompanion, 24.0F);
            zad.d(1572918, 60, composerImpl, onToggle, n7e.h(-1596250730, new StateContentLambda(expanded, 20), composerImpl), null, buttonModifier, null, false);
            composerImpl.r(false);
         } else {
            composerImpl.f0(-835530715);
            composerImpl.r(false);
         }

         // These two close the row and then the outer column, in the reverse of the order they
         // were opened.
         composerImpl.r(true);
         composerImpl.r(true);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new GroupRestartLambda(item, changed, 19);
      }
   }

   /**
    * Entry point for the screen; onBack drives the navigation slot, and the view models are
    * resolved here when not already supplied.
    */
   public static final void diagnosticsScreen(yo4 onBack, DiagnosticsViewModel viewModel, PhotoUploadViewModel uploadViewModel, m52 composer, int changed) {
      onBack.getClass();
      es4 composerImpl = (es4)composer;
      composerImpl.h0(1752180781);
      // 0x90 forces the low bits of the two view-model slots, so only onBack's flag and bit 0 of
      // changed decide the skip test below.
      int dirty = changed | (composerImpl.i(onBack) ? 4 : 2) | 0x90;
      DiagnosticsViewModel diagnosticsVm;
      PhotoUploadViewModel uploadVm;
      if(composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
         composerImpl.b0();
         // With bit 0 of changed set and C() false, the passed view models are used as they are;
         // otherwise both are looked up from the ViewModelStoreOwner.
         if((changed & 1) != 0 && !composerImpl.C()) {
            composerImpl.Z();
            diagnosticsVm = viewModel;
            uploadVm = uploadViewModel;
         } else {
            qnb owner = sa6.a(composerImpl);
            // With no owner, i80.p gets the message and the function returns at once, before s()
            // and before any restart lambda is stored.
            if(owner == null) {
               i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            mnb factory = okd.c(owner, composerImpl);
            // Owners that are ly4 supply their own default creation extras; others fall back to
            // ee2.b.
            ge2 extras = owner instanceof ly4 ? ((ly4)owner).getDefaultViewModelCreationExtras() : ee2.b;
            mx8 reflection = lx8.a;
            diagnosticsVm = (DiagnosticsViewModel)nrd.b(reflection.b(DiagnosticsViewModel.class), owner, null, factory, extras, composerImpl);
            // The owner is looked up again for the upload view model, with the same null check and
            // the same way of choosing extras.
            qnb uploadOwner = sa6.a(composerImpl);
            if(uploadOwner == null) {
               i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            mnb uploadFactory = okd.c(uploadOwner, composerImpl);
            ge2 uploadExtras = uploadOwner instanceof ly4 ? ((ly4)uploadOwner).getDefaultViewModelCreationExtras() : ee2.b;
            uploadVm = (PhotoUploadViewModel)nrd.b(reflection.b(PhotoUploadViewModel.class), uploadOwner, null, uploadFactory, uploadExtras, composerImpl);
         }

         composerImpl.s();
         // Observing the three flows here is what lets a new uiState, uploadState or statusMessage
         // redraw the screen.
         tw6 uiState = f7d.b(diagnosticsVm.uiState, composerImpl);
         tw6 uploadState = f7d.b(uploadVm.uploadState, composerImpl);
         q9a message = f7d.b(uploadVm.statusMessage, composerImpl);
         Context context = (Context)composerImpl.k(pi.b);
         kw1 clipboard = (kw1)composerImpl.k(k62.f);
         Object remembered = composerImpl.R();
         tf3 empty = l52.a;
         if(remembered == empty) {
            // The coroutine scope and snackbar host are made once and kept, so later calls share
            // the same scope and host.
            remembered = r4d.j(composerImpl);
            composerImpl.p0(remembered);
         }

         tc2 coroutineScope = (tc2)remembered;
         Object rememberedHost = composerImpl.R();
         if(rememberedHost == empty) {
            rememberedHost = new p3a();
            composerImpl.p0(rememberedHost);
         }

         p3a snackbarHost = (p3a)rememberedHost;
         // The load task is recreated when either view model instance changes; it is then handed
         // to r4d.e with the constant key iab.a.
         boolean viewModelsChanged = composerImpl.i(diagnosticsVm) | composerImpl.i(uploadVm);
         Object loadEffect = composerImpl.R();
         if(viewModelsChanged || loadEffect == empty) {
            loadEffect = new SuspendTask(diagnosticsVm, uploadVm, null, 19);
            composerImpl.p0(loadEffect);
         }

         r4d.e(composerImpl, (op4)loadEffect, iab.a);
         String messageValue = (String)message.getValue();
         // The message task is recreated when the message state or uploadVm changes, and keyed on
         // the current message text, so each new message starts it again.
         boolean messageChanged = composerImpl.g(message) | composerImpl.i(uploadVm);
         Object messageEffect = composerImpl.R();
         if(messageChanged || messageEffect == empty) {
            BoothCoroutine effect = new BoothCoroutine(message, snackbarHost, uploadVm, null, 11);
            composerImpl.p0(effect);
            messageEffect = effect;
         }

         r4d.e(composerImpl, (op4)messageEffect, messageValue);
         // The content lambda gets both view models, the scope, clipboard, context and both
         // observed states, so actions such as copying or uploading happen inside it.
         oic.a(null, n7e.h(132938985, new NavigationLambda(17, onBack), composerImpl), null, n7e.h(605278631, new SnackbarHostLambda(snackbarHost, 1), composerImpl), null, 0, 0L,
               0L, null, n7e.h(-400125378, new DiagnosticsContent(diagnosticsVm, uploadVm, coroutineScope, clipboard, context, uploadState, uiState, 0), composerImpl), composerImpl, 805309488,
               501);
      } else {
         // On the skipping branch the incoming view models are kept so the restart lambda below
         // captures them.
         composerImpl.Z();
         diagnosticsVm = viewModel;
         uploadVm = uploadViewModel;
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new ComposeLambda3(onBack, diagnosticsVm, uploadVm, changed, 15);
      }
   }

   /**
    * Like infoRow, but the row is full width and uses arrangement u10.f; the label is drawn in the
    * theme's a.s colour and the value with qd4.B.
    */
   public static final void detailRow(String label, String value, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(-758848726);
      int dirty = changed | (composerImpl.g(label) ? 4 : 2) | (composerImpl.g(value) ? 32 : 16);
      if(composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
         pr6 modifier = b0a.e(mr6.a, 1.0F);
         // The 6 here is a constant bit set for l89.a, where infoRow passes 0.
         m89 rowPolicy = l89.a(u10.f, fu6.M, composerImpl, 6);
         int keyHash = Long.hashCode(composerImpl.T);
         nr7 locals = composerImpl.m();
         pr6 materialized = v7e.c(composerImpl, modifier);
         f52.u.getClass();
         composerImpl.j0();
         if(composerImpl.S) {
            composerImpl.l(vx5.b1);
         } else {
            composerImpl.s0();
         }

         vnd.d(composerImpl, r9e.A, rowPolicy);
         vnd.d(composerImpl, r9e.f, locals);
         Integer keyHashBoxed = keyHash;
         vnd.d(composerImpl, r9e.B, keyHashBoxed);
         vnd.c(composerImpl);
         vnd.d(composerImpl, r9e.e, materialized);
         fe3 theme = ki6.a;
         lxa labelStyle = ((ii6)composerImpl.k(theme)).b.l;
         // The label keeps its flag in the first slot (dirty & 0xe); the value's flag is shifted
         // down by 3 below.
         mwa.b(label, null, ((ii6)composerImpl.k(theme)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe, 0,
               131066);
         lxa valueStyle = ((ii6)composerImpl.k(theme)).b.l;
         mwa.b(value, null, 0L, 0L, qd4.B, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, dirty >> 3 & 0xe | 0x180000,
               0, 131006);
         composerImpl.r(true);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new TextRowRestartLambda(label, changed, 3, value);
      }
   }

   /**
    * Wraps one log entry and its index in a full-width card using the theme's a.y colour, the
    * colour logEntry uses for CRASH logs.
    */
   public static final void logCountLine(int index, AppLog log, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(1979361894);
      // index takes the first slot through e and log the second through g; the order of the OR
      // terms does not change the result.
      int dirty = (composerImpl.e(index) ? 4 : 2) | changed | (composerImpl.g(log) ? 32 : 16);
      if(composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
         j2e.c(b0a.e(mr6.a, 1.0F), null, e2e.b(((ii6)composerImpl.k(ki6.a)).a.y, 0L, composerImpl, 0, 14), null, null,
               n7e.h(-250087884, new LogCardContent(log, index, 1), composerImpl), composerImpl, 196614, 26);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new SwitchLambda2(log, index, changed, 2);
      }
   }

   /**
    * Draws an icon inside a rounded surface (c89.a(50)) whose colour is sz1.b applied with 0.15F
    * to the given colour, and passes the icon and full colour to the content.
    */
   public static final void iconBadge(bc5 icon, long color, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(1826169944);
      int dirty = (composerImpl.g(icon) ? 4 : 2) | changed;
      // The colour slot is checked only when changed leaves bits 0x30 clear; statusIcon passes 48
      // (0x30) for fixed colours, so that check is skipped, and 0 for a theme colour.
      if((changed & 0x30) == 0) {
         dirty |= composerImpl.f(color) ? 32 : 16;
      }

      if(composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
         ula.a(null, c89.a(50), sz1.b(0.15F, color), 0L, 0.0F, 0.0F, null, n7e.h(334250291, new IconBadgeContent(icon, color, 2), composerImpl), composerImpl,
               12582912, 121);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new IconBadgeRestartLambda(icon, color, changed);
      }
   }

   /**
    * Chooses the badge by the status ordinal: 0 draws a built-once rule icon, 1 draws hcd.a at
    * size 20, and 2 to 4 draw iconBadge with fixed or theme colours.
    */
   public static final void statusIcon(CheckStatus status, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(-1254268471);
      // The ordinal, not the enum object, is the value checked for changes.
      int dirty = (composerImpl.e(status.ordinal()) ? 4 : 2) | changed;
      if(composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
         int ordinal = status.ordinal();
         mr6 modifierCompanion = mr6.a;
         switch(ordinal) {
         case 1:
            composerImpl.f0(1533812656);
            hcd.a(b0a.n(modifierCompanion, 20.0F), 0L, null, composerImpl, 6, 6);
            composerImpl.r(false);
            break;
         case 2:
            composerImpl.f0(1533815842);
            // The fixed colours here and in case 4 come from b6e.c and do not depend on the theme.
            iconBadge(f3e.a(), b6e.c(4283215696L), composerImpl, 48);
            composerImpl.r(false);
            break;
         case 3:
            composerImpl.f0(1533818603);
            iconBadge(h1e.a(), ((ii6)composerImpl.k(ki6.a)).a.w, composerImpl, 0);
            composerImpl.r(false);
            break;
         case 4:
            composerImpl.f0(1533821726);
            iconBadge(ltd.a(), b6e.c(4294940672L), composerImpl, 48);
            composerImpl.r(false);
            break;
         case 0:
            {
               composerImpl.f0(1533824465);
               // Built from path data on first use and cached in cld.f, like the item icons in
               // checkItem.
               bc5 icon = cld.f;
               if(icon == null) {
                  ac5 builder = new ac5("Filled.HorizontalRule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  j5a fill = new j5a(sz1.b);
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new kn7(4.0F, 11.0F));
                  nodes.add(new qn7(16.0F));
                  nodes.add(new wn7(2.0F));
                  nodes.add(new qn7(-16.0F));
                  nodes.add(gn7.c);
                  ac5.a(builder, nodes, 1, fill);
                  icon = builder.b();
                  cld.f = icon;
               }

               j95.a(icon, null, b0a.n(modifierCompanion, 20.0F), ((ii6)composerImpl.k(ki6.a)).a.B, composerImpl, 432, 0);
               composerImpl.r(false);
               break;
            }
         default:
            // Any ordinal outside 0 to 4 ends in a throw from wp3.a instead of drawing.
            throw wp3.a(composerImpl, 1533811637, false);
         }
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         restartScope.d = new GroupRestartLambda(status, changed, 20);
      }
   }

   /**
    * Counts passed, failed and warning checks, picks card colours from those counts, and passes
    * the counts, the total and onAction to the card content.
    */
   public static final void summaryCard(DiagnosticsState state, yo4 onAction, m52 composer, int changed) {
      es4 composerImpl = (es4)composer;
      composerImpl.h0(2079511269);
      int dirty = (composerImpl.i(state) ? 4 : 2) | changed | (composerImpl.i(onAction) ? 32 : 16);
      if(composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
         List items = state.items;
         // Count the passed, failed and warning checks.
         Iterable passIterable = (Iterable)items;
         int passCount;
         // An empty collection short-circuits to 0 without iterating.
         if(passIterable instanceof Collection && ((Collection)passIterable).isEmpty()) {
            passCount = 0;
         } else {
            passCount = 0;
            for(DiagnosticItem item : (Iterable<DiagnosticItem>)passIterable) {
               // The ++count < 0 test only fires when a count passes Integer.MAX_VALUE, in which
               // case pz1.p() runs and the branch throws.
               if(item.status == CheckStatus.PASS && ++passCount < 0) {
                  pz1.p();
                  throw null;
               }
            }
         }

         // iterable is the same list as passIterable; isCollection is computed once and reused for
         // the fail and warning passes.
         Iterable iterable = (Iterable)items;
         boolean isCollection = iterable instanceof Collection;
         int failCount;
         if(isCollection && ((Collection)iterable).isEmpty()) {
            failCount = 0;
         } else {
            failCount = 0;
            for(DiagnosticItem item : (Iterable<DiagnosticItem>)iterable) {
               if(item.status == CheckStatus.FAIL && ++failCount < 0) {
                  pz1.p();
                  throw null;
               }
            }
         }

         int warningCount;
         if(isCollection && ((Collection)iterable).isEmpty()) {
            warningCount = 0;
         } else {
            warningCount = 0;
            for(DiagnosticItem item : (Iterable<DiagnosticItem>)iterable) {
               if(item.status == CheckStatus.WARNING && ++warningCount < 0) {
                  pz1.p();
                  throw null;
               }
            }
         }

         // size includes every item, so passCount == size means no item has any status other than
         // PASS.
         int size = items.size();
         // Card colors: loading, any failure, any warning, all passed, otherwise neutral.
         fh7 colors;
         // Order matters: loading wins over counts, failures over warnings. With 5 items, 3 passed
         // and 2 warnings, not loading, the warning colours are chosen. An empty list gives
         // passCount 0 == size 0, so it takes the all-passed colours.
         if(state.loading) {
            composerImpl.f0(1250561499);
            fe3 theme = ki6.a;
            long containerValue = ((ii6)composerImpl.k(theme)).a.r;
            sz1 container = new sz1(containerValue);
            long contentValue = ((ii6)composerImpl.k(theme)).a.s;
            sz1 content = new sz1(contentValue);
            colors = new fh7(container, content);
            composerImpl.r(false);
         } else if(failCount > 0) {
            composerImpl.f0(1250565083);
            fe3 theme = ki6.a;
            long containerValue = ((ii6)composerImpl.k(theme)).a.y;
            sz1 container = new sz1(containerValue);
            long contentValue = ((ii6)composerImpl.k(theme)).a.z;
            sz1 content = new sz1(contentValue);
            colors = new fh7(container, content);
            composerImpl.r(false);
         } else if(warningCount > 0) {
            composerImpl.f0(1250568619);
            composerImpl.r(false);
            long containerValue = b6e.c(4294964192L);
            sz1 container = new sz1(containerValue);
            long contentValue = b6e.c(4280228630L);
            sz1 content = new sz1(contentValue);
            colors = new fh7(container, content);
         } else if(passCount == size) {
            composerImpl.f0(1250572011);
            composerImpl.r(false);
            long containerValue = b6e.c(4293457385L);
            sz1 container = new sz1(containerValue);
            long contentValue = b6e.c(4279510810L);
            sz1 content = new sz1(contentValue);
            colors = new fh7(container, content);
         } else {
            composerImpl.f0(1250574619);
            fe3 theme = ki6.a;
            long containerValue = ((ii6)composerImpl.k(theme)).a.r;
            sz1 container = new sz1(containerValue);
            long contentValue = ((ii6)composerImpl.k(theme)).a.s;
            sz1 content = new sz1(contentValue);
            colors = new fh7(container, content);
            composerImpl.r(false);
         }

         // fh7 holds the container colour in a and the content colour in b, both as sz1.
         long containerColor = ((sz1)colors.a).a;
         long contentColor = ((sz1)colors.b).a;
         // The content colour is passed to e2e.b and also to the content lambda, so the text
         // inside can use the same colour.
         j2e.c(b0a.e(mr6.a, 1.0F), null, e2e.b(containerColor, contentColor, composerImpl, 0, 12), null, null,
               n7e.h(-2082022989, new SummaryCardContent(state, failCount, warningCount, passCount, size, onAction, contentColor), composerImpl), composerImpl, 196614, 26);
      } else {
         composerImpl.Z();
      }

      cu8 restartScope = composerImpl.v();
      if(restartScope != null) {
         // Captures state and onAction with the original changed value.
         restartScope.d = new StateCardRestartLambda(state, onAction, changed, 1);
      }
   }
}

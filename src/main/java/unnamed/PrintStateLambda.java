/*
 * Serves as one four-argument callback whose kind, fixed at construction, selects among eleven
 * bodies. Kinds 0 to 8 are composable content: each casts its arguments, including a composer, and
 * returns iab.a. Kind 6 renders a status line for a UnifiedPrintState. Kind 9 forwards its four
 * arguments to EpsonEscpRawPlugin.sendWithFallback2 and returns that result, and the default
 * builds a TextClassificationHelper.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public final class PrintStateLambda implements rp4 {
    public final int kind;

    public PrintStateLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        int i = this.kind;
        boolean z = true;
        mr6 modifierCompanion = mr6.a;
        iab unitValue = iab.a;
        switch (i) {
            case 0:
                // Kind 0 only casts its arguments and draws nothing.
                bp animatedScope = (bp) arg0;
                yy6 backStackEntry = (yy6) arg1;
                m52 composer0 = (m52) arg2;
                ((Number) arg3).intValue();
                return unitValue;
            case 1:
                vz5 remember = (vz5) arg0;
                ((Number) arg1).intValue();
                es4 composer = (es4) arg2;
                int intValue = ((Number) arg3).intValue();
                remember.getClass();
                // Flags 128 give (128 & 129) == 128, so z becomes false; flags 129 keep z true.
                // composer.W takes bit 0 and z, and when it returns false composer.Z runs instead
                // of the drawing.
                if ((intValue & 129) == 128) {
                    z = false;
                }
                if (composer.W(intValue & 1, z)) {
                    // Draws a full-width element with c89.b(24.0f), the theme colour a.I and ffc.c
                    // as its content; kind 2 is identical except that it passes ffc.k.
                    j2e.c(b0a.e(modifierCompanion, 1.0f), c89.b(24.0f), e2e.b(((ii6) composer.k(ki6.a)).a.I, 0L, composer, 0, 14), null, null, ffc.c, composer, 196614, 24);
                } else {
                    composer.Z();
                }
                return unitValue;
            case 2:
                vz5 remember2 = (vz5) arg0;
                ((Number) arg1).intValue();
                es4 composer2 = (es4) arg2;
                int intValue2 = ((Number) arg3).intValue();
                remember2.getClass();
                if ((intValue2 & 129) == 128) {
                    z = false;
                }
                if (composer2.W(intValue2 & 1, z)) {
                    j2e.c(b0a.e(modifierCompanion, 1.0f), c89.b(24.0f), e2e.b(((ii6) composer2.k(ki6.a)).a.I, 0L, composer2, 0, 14), null, null, ffc.k, composer2, 196614, 24);
                } else {
                    composer2.Z();
                }
                return unitValue;
            case 3:
                dz5 buttonScope = (dz5) arg0;
                ((Number) arg1).intValue();
                es4 composer3 = (es4) arg2;
                int intValue3 = ((Number) arg3).intValue();
                buttonScope.getClass();
                // XOR with 128 is zero exactly when the masked flags equal 128, so this is the
                // same test as in kinds 1 and 2.
                if (((intValue3 & 129) ^ 128) == 0) {
                    z = false;
                }
                if (composer3.W(intValue3 & 1, z)) {
                    // Full width, then b0a.g with 180, wrapped by q4e.a with the theme value c.d.
                    cnd.a(q4e.a(b0a.g(b0a.e(modifierCompanion, 1.0f), 180.0f), ((ii6) composer3.k(ki6.a)).c.d), null, composer3, 0);
                } else {
                    composer3.Z();
                }
                return unitValue;
            case 4:
                bp AnimatedContent = (bp) arg0;
                boolean booleanValue = ((Boolean) arg1).booleanValue();
                m52 composer4 = (m52) arg2;
                ((Number) arg3).intValue();
                AnimatedContent.getClass();
                // The boolean picks ccd.a() or xbd.b() as the image, drawn at b0a.n size 20 with
                // the constant 432 as flags.
                j95.a(booleanValue ? ccd.a() : xbd.b(), null, b0a.n(modifierCompanion, 20.0f), 0L, composer4, 432, 8);
                return unitValue;
            case 5:
                bp AnimatedContent2 = (bp) arg0;
                bc5 it = (bc5) arg1;
                m52 composer5 = (m52) arg2;
                int intValue4 = ((Number) arg3).intValue();
                AnimatedContent2.getClass();
                it.getClass();
                // (flags >> 3) & 14 moves the caller's bits 4 to 6 into bits 1 to 3. For example,
                // flags 112 give (112 >> 3) & 14 = 14, and 14 | 432 = 446 is passed on.
                j95.a(it, null, b0a.n(modifierCompanion, 16.0f), 0L, composer5, (intValue4 >> 3) & 14 | 432, 8);
                return unitValue;
            case 6:
                bp AnimatedContent3 = (bp) arg0;
                UnifiedPrintState state = (UnifiedPrintState) arg1;
                es4 composer6 = (es4) arg2;
                ((Number) arg3).intValue();
                AnimatedContent3.getClass();
                // Preparing and Printing share the final else branch, which draws mrb.d at full
                // width; every other state is handled in this chain.
                if (!(state instanceof UnifiedPrintState.Preparing) && !(state instanceof UnifiedPrintState.Printing)) {
                    if (state instanceof UnifiedPrintState.Error) {
                        // Each branch opens a group with its own key via f0 and closes it with
                        // r(false), so each state gets a distinct group and every open is paired
                        // with a close.
                        composer6.f0(-1132053629);
                        String message = ((UnifiedPrintState.Error) state).getMessage();
                        lxa style = ((ii6) composer6.k(ki6.a)).b.l;
                        // Error text uses theme colour a.w, as does the no-printer text. Sent,
                        // UnknownResult and Busy use a.j, and Submitted and Success use a.a.
                        mwa.b(message, null, ((ii6) composer6.k(ki6.a)).a.w, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, style, composer6, 0, 0, 130042);
                        composer6.r(false);
                    } else if (state instanceof UnifiedPrintState.Sent) {
                        composer6.f0(-1131740436);
                        // uva.o joins the message with a fixed sentence asking the operator to
                        // check the printer output before printing again.
                        String concat = uva.o(((UnifiedPrintState.Sent) state).getMessage(), ". Periksa hasil printer sebelum mencetak ulang.");
                        lxa style = ((ii6) composer6.k(ki6.a)).b.l;
                        mwa.b(concat, null, ((ii6) composer6.k(ki6.a)).a.j, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, style, composer6, 0, 0, 130042);
                        composer6.r(false);
                    } else if (state instanceof UnifiedPrintState.UnknownResult) {
                        composer6.f0(-1131366824);
                        String operatorMessage = ((UnifiedPrintState.UnknownResult) state).getOperatorMessage();
                        lxa style = ((ii6) composer6.k(ki6.a)).b.l;
                        mwa.b(operatorMessage, null, ((ii6) composer6.k(ki6.a)).a.j, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, style, composer6, 0, 0, 130042);
                        composer6.r(false);
                    } else if (state instanceof UnifiedPrintState.Busy) {
                        composer6.f0(-1131044672);
                        String message2 = ((UnifiedPrintState.Busy) state).getMessage();
                        lxa style = ((ii6) composer6.k(ki6.a)).b.l;
                        mwa.b(message2, null, ((ii6) composer6.k(ki6.a)).a.j, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, style, composer6, 0, 0, 130042);
                        composer6.r(false);
                    } else if (vj5.g(state, UnifiedPrintState.NoPrinterConfigured.INSTANCE)) {
                        composer6.f0(-1130716847);
                        lxa style = ((ii6) composer6.k(ki6.a)).b.l;
                        mwa.b("Belum ada printer aktif. Pilih printer di Pengaturan Printer.", null, ((ii6) composer6.k(ki6.a)).a.w, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, style, composer6, 6, 0, 130042);
                        composer6.r(false);
                    } else if (state instanceof UnifiedPrintState.Submitted) {
                        composer6.f0(-1130352287);
                        String message3 = ((UnifiedPrintState.Submitted) state).getMessage();
                        lxa style = ((ii6) composer6.k(ki6.a)).b.l;
                        mwa.b(message3, null, ((ii6) composer6.k(ki6.a)).a.a, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, style, composer6, 0, 0, 130042);
                        composer6.r(false);
                    } else if (state instanceof UnifiedPrintState.Success) {
                        composer6.f0(-1130035839);
                        String message4 = ((UnifiedPrintState.Success) state).getMessage();
                        lxa style = ((ii6) composer6.k(ki6.a)).b.l;
                        mwa.b(message4, null, ((ii6) composer6.k(ki6.a)).a.a, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, style, composer6, 0, 0, 130042);
                        composer6.r(false);
                    } else if (state == null || state.equals(UnifiedPrintState.Idle.INSTANCE) || (state instanceof UnifiedPrintState.SystemPrintRequired)) {
                        composer6.f0(-2114651245);
                        composer6.r(false);
                    } else {
                        // Any UnifiedPrintState subtype not named above lands here, and the thrown
                        // value is built by wp3.a with the composer and a key.
                        throw wp3.a(composer6, -2114733354, false);
                    }
                } else {
                    composer6.f0(-1132212876);
                    mrb.d(b0a.e(modifierCompanion, 1.0f), 0L, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composer6, 6, 510);
                    composer6.r(false);
                }
                return unitValue;
            case 7:
                bp AnimatedContent4 = (bp) arg0;
                String it2 = (String) arg1;
                m52 composer7 = (m52) arg2;
                int intValue5 = ((Number) arg3).intValue();
                AnimatedContent4.getClass();
                it2.getClass();
                lxa titleStyle = ((ii6) ((es4) composer7).k(ki6.a)).b.z;
                // Draws the string in the theme's b.z style and forwards the same (flags >> 3) &
                // 14 bits as kind 5, without adding 432.
                mwa.b(it2, null, 0L, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, titleStyle, composer7, (intValue5 >> 3) & 14, 0, 130046);
                return unitValue;
            case 8:
                iw7 eventListener = (iw7) arg0;
                pr6 overlayContent = (pr6) arg1;
                es4 composer8 = (es4) arg2;
                int intValue6 = ((Number) arg3).intValue();
                eventListener.getClass();
                overlayContent.getClass();
                // Kind 8 draws nothing: it only runs the flag test and calls composer.Z when W
                // returns false.
                z = (intValue6 & 129) != 128;
                if (!composer8.W(intValue6 & 1, z)) {
                    composer8.Z();
                }
                return unitValue;
            case 9:
                // The four casts fix the argument types, so a mismatched argument throws
                // ClassCastException before the plugin is called.
                return EpsonEscpRawPlugin.sendWithFallback2((String) arg0, (Integer) arg1, (Integer) arg2, (String) arg3);
            default:
                ic2 coroutineContext = (ic2) arg0;
                Context context = (Context) arg1;
                ig9 aiSuggestionEngine = (ig9) arg2;
                va6 logger = (va6) arg3;
                // Any kind above 9 lands here, and each call builds a new helper.
                return new TextClassificationHelper(coroutineContext, context, aiSuggestionEngine, logger);
        }
    }
}

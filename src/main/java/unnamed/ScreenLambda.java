/*
 * Packs five Compose content blocks into one three-argument callable. Each constructor records a
 * kind number and up to eight captured values in shared untyped fields, and invoke switches on
 * kind to cast those fields back and emit UI through the composer passed as the second argument.
 * Kind 0 lays out a padded box whose content is a nested kind-2 instance, which picks between two
 * filter studio layouts by comparing the box's two dimensions. Kind 1 builds an appearance sheet,
 * kind 3 a photocard settings column that saves through AppSettingsStore, and kind 4 an upload
 * queue sheet. Every branch asks the composer whether to run, emits balanced groups and nodes or
 * calls Z to skip, and returns iab.a.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The fields have no fixed meaning: the same field holds a different kind of value depending on
 * which constructor ran, so any change to a constructor's field assignments must be mirrored in
 * the matching invoke branch, where the fields are cast back by position.
 */
public final class ScreenLambda implements qp4 {
    /**
     * Holds the viewmodel for kinds 0 and 2, the language change callback for kind 1, the fifth
     * state for kind 3 (used by the preview card), and the primary queue action for kind 4.
     */
    public final Object callback;
    /**
     * Holds the FilterEntity state for kinds 0 and 2, the font value string for kind 1, the theme
     * state for kind 3, and the per-item toggle callback for kind 4.
     */
    public final Object filter;
    /**
     * Holds the boolean flag state for kinds 0 and 2, the language value string for kind 1, the
     * vh7 timer counter for kind 3, and the close callback for kind 4.
     */
    public final Object flag;
    /**
     * Chosen by the constructor and never changed; invoke maps 0, 1, 2 and 3 to their own branches
     * and lets every other value, including 4, fall to the upload queue branch.
     */
    public final int kind;
    /**
     * Holds the boolean mode state for kinds 0 and 2, the font change callback for kind 1, the
     * mode string state for kind 3, and the UploadQueueCounts for kind 4.
     */
    public final Object mode;
    /**
     * Holds the permission launcher for kind 0, the back callback for kind 2, the mode value
     * string for kind 1, the coroutine scope for kind 3, and the item list for kind 4.
     */
    public final Object primary;
    /**
     * Holds the title object for kind 0, which is passed unchanged to the nested kind-2 instance
     * and from there to both filter layouts. It holds the mode change callback for kind 1, the
     * settings store for kind 3, and the selection set for kind 4.
     */
    public final Object secondary;
    /**
     * Holds the FilterTab state for kinds 0 and 2, the color change callback for kind 1, the
     * enabled flag state for kind 3, and the state reset by the second queue button for kind 4.
     */
    public final Object state;
    /**
     * Holds the text state for kinds 0 and 2, the color value string for kind 1, the name state
     * for kind 3, and the item state handed to each upload queue row for kind 4.
     */
    public final Object text;

    /**
     * Builds the kind-3 settings screen; the timer arrives as a vh7 and is stored in flag, while
     * the five tw6 states fill filter, text, state, mode and callback in that order.
     */
    public ScreenLambda(tc2 tryEvaluateOrNull, AppSettingsStore appSettingsStore, tw6 mutableState, tw6 mutableState2, tw6 mutableState3, tw6 mutableState4, vh7 counterState2, tw6 mutableState5) {
        this.kind = 3;
        this.primary = tryEvaluateOrNull;
        this.secondary = appSettingsStore;
        this.filter = mutableState;
        this.text = mutableState2;
        this.state = mutableState3;
        this.mode = mutableState4;
        this.flag = counterState2;
        this.callback = mutableState5;
    }

    /**
     * Builds the kind-2 filter layout; case 0 reaches this overload rather than the kind-0 one
     * because it passes this.secondary, whose static type is Object, as the first argument.
     * Overloads are chosen by static type, so changing that argument's declared type would
     * silently switch the kind.
     */
    public ScreenLambda(Object obj, yo4 function0, tw6 mutableState, FilterStudioViewModel filterStudioViewModel, tw6 mutableState2, tw6 mutableState3, tw6 mutableState4, tw6 mutableState5) {
        this.kind = 2;
        this.secondary = obj;
        this.primary = function0;
        this.text = mutableState;
        this.callback = filterStudioViewModel;
        this.state = mutableState2;
        this.filter = mutableState3;
        this.mode = mutableState4;
        this.flag = mutableState5;
    }

    /**
     * Builds the kind-0 wrapper; the launcher is used only to build the back action handed to the
     * nested kind-2 instance, and the other six values pass straight through to it.
     */
    public ScreenLambda(ActivityResultLauncherWrapper launchPermissionCheck, Object title, tw6 mutableState, FilterStudioViewModel filterStudioViewModel, tw6 mutableState2, tw6 mutableState3, tw6 mutableState4, tw6 mutableState5) {
        this.kind = 0;
        this.primary = launchPermissionCheck;
        this.secondary = title;
        this.text = mutableState;
        this.callback = filterStudioViewModel;
        this.state = mutableState2;
        this.filter = mutableState3;
        this.mode = mutableState4;
        this.flag = mutableState5;
    }

    /**
     * Builds the kind-1 appearance sheet from four value/callback pairs in the order mode, color,
     * font, language; each string is shown by a settings group and its ap4 receives that group's
     * changes.
     */
    public ScreenLambda(String str, ap4 status, String str2, ap4 speed, String str3, ap4 bleed, String str4, ap4 grain) {
        this.kind = 1;
        this.primary = str;
        this.secondary = status;
        this.text = str2;
        this.state = speed;
        this.filter = str3;
        this.mode = bleed;
        this.flag = str4;
        this.callback = grain;
    }

    /**
     * Builds the kind-4 upload queue sheet; the list drives the rows while counts drives the
     * summary text and which action buttons appear, so the two can disagree about emptiness.
     */
    public ScreenLambda(List list, Set set, ap4 function1, UploadQueueCounts counts, yo4 function0, tw6 mutableState, yo4 function02, tw6 mutableState2) {
        this.kind = 4;
        this.primary = list;
        this.secondary = set;
        this.filter = function1;
        this.mode = counts;
        this.flag = function0;
        this.text = mutableState;
        this.callback = function02;
        this.state = mutableState2;
    }

    /**
     * Runs the kind-2 block inside a scope that exposes two dimensions through b() and c(), and
     * emits either hslColorChannels or filterSection with the same thirteen inputs. Both branches
     * build five callbacks, each reused from the composer's slot unless a watched input changed.
     */
    private final Object composeFilterItems(Object obj, Object obj2, Object obj3) {
        yo4 onBack = (yo4) this.primary;
        tw6 textState = (tw6) this.text;
        FilterStudioViewModel viewModel = (FilterStudioViewModel) this.callback;
        tw6 tabState = (tw6) this.state;
        q9a filterState = (tw6) this.filter;
        q9a modeState = (tw6) this.mode;
        tw6 flagState = (tw6) this.flag;
        xv0 boxWithConstraintsScope = (xv0) obj;
        m52 rawComposer = (m52) obj2;
        int intValue = (Integer) obj3;
        boxWithConstraintsScope.getClass();
        // When the two low change bits are unset, the scope's own change state fills them: 4 if g
        // reports the scope changed, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= ((es4) rawComposer).g(boxWithConstraintsScope) ? 4 : 2;
        }
        // Returns false only when bits 16 and 2 are set and bit 1 is clear. For example, an
        // incoming 16 whose scope is unchanged becomes 18, and 18 & 0x13 = 18 gives false, so W
        // may skip; if the scope changed it becomes 20, 20 & 0x13 = 16, and the body runs.
        boolean shouldCompose = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        es4 composer = (es4) rawComposer;
        if (composer.W(forceFlag, shouldCompose)) {
            // The sign of a73.a's result alone picks the layout; zero falls to the else branch.
            int sizeComparison = a73.a(boxWithConstraintsScope.b(), boxWithConstraintsScope.c());
            Object secondary = this.secondary;
            tf3 empty = l52.a;
            // Wide layout when the first dimension exceeds the second
            if (sizeComparison > 0) {
                // Each branch sits in its own group with a distinct key so the composer does not
                // reuse one layout's slots for the other when the size comparison flips.
                composer.f0(-1655915768);
                // State values are read before the callbacks are built so the composer records
                // these reads for this pass.
                FilterEntity filterEntity = (FilterEntity) filterState.getValue();
                boolean booleanValue = (Boolean) modeState.getValue();
                boolean booleanValue2 = (Boolean) flagState.getValue();
                String str = (String) textState.getValue();
                boolean textChanged = composer.g(textState);
                Object cachedTextChange = composer.R();
                // The cached slot is rebuilt when g reports textState changed, or when it still
                // holds the l52.a marker on the first pass; otherwise the stored StateUpdater is
                // reused.
                if (textChanged || cachedTextChange == empty) {
                    cachedTextChange = new StateUpdater(textState, 16);
                    composer.p0(cachedTextChange);
                }
                ap4 onTextChange = (ap4) cachedTextChange;
                Object cachedReset = composer.R();
                // Checked only against the marker, so this reset action is built once and keeps
                // its first flagState for as long as the slot lives.
                if (cachedReset == empty) {
                    cachedReset = new ResetStateAction(flagState, 11);
                    composer.p0(cachedReset);
                }
                yo4 onReset = (yo4) cachedReset;
                // The bitwise OR makes both i and g run on every pass, so neither check is skipped
                // when the first one returns true.
                boolean actionChanged = composer.i(viewModel) | composer.g(textState);
                Object cachedAction = composer.R();
                if (actionChanged || cachedAction == empty) {
                    // The action captures both textState and flagState, but only viewModel and
                    // textState are watched, so a new flagState alone does not rebuild it.
                    cachedAction = new FilterActionLambda(1, viewModel, textState, flagState);
                    composer.p0(cachedAction);
                }
                yo4 onAction = (yo4) cachedAction;
                boolean viewModelChanged = composer.i(viewModel);
                Object cachedEdit = composer.R();
                if (viewModelChanged || cachedEdit == empty) {
                    cachedEdit = new FilterEditCallback(viewModel, 17);
                    composer.p0(cachedEdit);
                }
                ap4 onEdit = (ap4) cachedEdit;
                FilterTab filterTab = (FilterTab) tabState.getValue();
                boolean tabChanged = composer.g(tabState);
                Object cachedTabChange = composer.R();
                if (tabChanged || cachedTabChange == empty) {
                    cachedTabChange = new StateUpdater(tabState, 17);
                    composer.p0(cachedTabChange);
                }
                // 12582912 is passed through unchanged as the flags argument; the two branches
                // pass the same value.
                FilterStudioComposables.hslColorChannels(secondary, filterEntity, booleanValue, onBack, booleanValue2, str, onTextChange, onReset, onAction, onEdit, filterTab, (ap4) cachedTabChange, viewModel, composer,
                        12582912);
                // Closes the group opened with f0 above; every f0 here has exactly one r(false).
                composer.r(false);
            } else {
                // The narrow branch builds the same callback set as the wide one but with its own
                // seed numbers, so the two layouts never share callback instances.
                composer.f0(-1655000121);
                FilterEntity filterEntity = (FilterEntity) filterState.getValue();
                boolean booleanValue = (Boolean) modeState.getValue();
                boolean booleanValue2 = (Boolean) flagState.getValue();
                String str = (String) textState.getValue();
                boolean textChanged = composer.g(textState);
                Object cachedTextChange = composer.R();
                if (textChanged || cachedTextChange == empty) {
                    cachedTextChange = new StateUpdater(textState, 18);
                    composer.p0(cachedTextChange);
                }
                ap4 onTextChange = (ap4) cachedTextChange;
                Object cachedReset = composer.R();
                if (cachedReset == empty) {
                    cachedReset = new ResetStateAction(flagState, 7);
                    composer.p0(cachedReset);
                }
                yo4 onReset = (yo4) cachedReset;
                boolean actionChanged = composer.i(viewModel) | composer.g(textState);
                Object cachedAction = composer.R();
                if (actionChanged || cachedAction == empty) {
                    cachedAction = new FilterActionLambda(0, viewModel, textState, flagState);
                    composer.p0(cachedAction);
                }
                yo4 onAction = (yo4) cachedAction;
                boolean viewModelChanged = composer.i(viewModel);
                Object cachedEdit = composer.R();
                if (viewModelChanged || cachedEdit == empty) {
                    cachedEdit = new FilterEditCallback(viewModel, 0);
                    composer.p0(cachedEdit);
                }
                ap4 onEdit = (ap4) cachedEdit;
                FilterTab filterTab = (FilterTab) tabState.getValue();
                boolean tabChanged = composer.g(tabState);
                Object cachedTabChange = composer.R();
                if (tabChanged || cachedTabChange == empty) {
                    cachedTabChange = new StateUpdater(tabState, 15);
                    composer.p0(cachedTabChange);
                }
                // Receives the same arguments in the same order as hslColorChannels; keeping the
                // two calls aligned lets either layout be changed without touching the state
                // wiring.
                FilterStudioComposables.filterSection(secondary, filterEntity, booleanValue, onBack, booleanValue2, str, onTextChange, onReset, onAction, onEdit, filterTab, (ap4) cachedTabChange, viewModel, composer,
                        12582912);
                composer.r(false);
            }
        } else {
            // Z is called when W returns false, so no slots are read or written on this pass.
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Runs the kind-3 block inside a column scope: it emits a padded column holding a header, a
     * name field, an auto/manual mode row, a 0 to 10 timer slider, a theme grid and a preview
     * card. Every write goes through callbacks that capture the coroutine scope and
     * AppSettingsStore.
     */
    private final Object composeSettingsScreen(Object obj, Object obj2, Object obj3) {
        tc2 coroutineScope = (tc2) this.primary;
        AppSettingsStore appSettingsStore = (AppSettingsStore) this.secondary;
        q9a themeState = (q9a) this.filter;
        tw6 nameState = (tw6) this.text;
        q9a enabledState = (tw6) this.state;
        q9a modeState = (q9a) this.mode;
        vh7 timerState = (vh7) this.flag;
        q9a previewState = (q9a) this.callback;
        m02 columnScope = (m02) obj;
        m52 rawComposer = (m52) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // Only bits 16 and 1 are tested here: 16 alone gives false so W may skip, while 17, 0 or 1
        // give true.
        boolean shouldCompose = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        es4 composer = (es4) rawComposer;
        if (composer.W(forceFlag, shouldCompose)) {
            mr6 modifier = mr6.a;
            // Chains width fill, fjd.f scroll wiring with fjd.e(composer), 24 horizontal and 32
            // bottom padding, then vld.c with vld.d.
            pr6 columnModifier = vld.c(tfd.l(tfd.j(fjd.f(b0a.e(modifier, 1.0F), fjd.e(composer), true), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F,
                    7), vld.d);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materializedModifier = v7e.c(composer, columnModifier);
            f52.u.getClass();
            // Opens a layout node: when composer.S is true a new node is built with vx5.b1,
            // otherwise s0 reuses the existing one, and the vnd.d calls that follow set measure
            // policy, local map, key hash and modifier in that order.
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composer, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composer, setLocalMap, localMap);
            Integer hashValue = compositeKeyHash;
            g42 setCompositeKeyHash = r9e.B;
            vnd.d(composer, setCompositeKeyHash, hashValue);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            // The modifier is set last, after vnd.c, matching the order used for every node in
            // this file.
            vnd.d(composer, setModifier, materializedModifier);
            ButtonComponents.MessageText(lcd.j(composer, R.string.studio_photocard_settings_title), lcd.j(composer, R.string.studio_photocard_desc),
                    R.drawable.studio_photocard_preview, composer, 0);
            w8d.b(composer, b0a.g(modifier, 16.0F));
            String str = (String) nameState.getValue();
            boolean booleanValue = (Boolean) enabledState.getValue();
            a89 fieldShape = c89.b(20.0F);
            fsa fieldColors = x2e.u(0L, 0L, 0L, bqd.w(composer).I, 0L, 0L, bqd.w(composer).B, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 2147479519);
            pr6 fieldModifier = b0a.e(modifier, 1.0F);
            // The name handler is rebuilt only when scope or store changes; nameState is captured
            // but not watched, because the same state object is expected for the lifetime of this
            // slot.
            boolean nameChanged = composer.i(coroutineScope) | composer.i(appSettingsStore);
            Object cachedNameChange = composer.R();
            tf3 empty = l52.a;
            if (nameChanged || cachedNameChange == empty) {
                cachedNameChange = new StoreStateAction(coroutineScope, nameState, appSettingsStore, 7);
                composer.p0(cachedNameChange);
            }
            // The field shows nameState's value and is enabled by enabledState, so the store is
            // written only through the cached StoreStateAction.
            m2e.c(str, (ap4) cachedNameChange, fieldModifier, booleanValue, null, TextStyles.fieldLabel, TextStyles.fieldPlaceholder, null, null, null, null, false, null, null,
                    null, true, 0, 0, fieldShape, fieldColors, composer, 14156160, 12582912, 1965872);
            String modeTitle = StringBuilderAppender.spacerThenString(16.0F, R.string.studio_photocard_settings_mode, composer, composer, modifier);
            lxa titleStyle = bqd.z(composer).h;
            qd4 titleWeight = qd4.L;
            mwa.b(modeTitle, null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            w8d.b(composer, b0a.g(modifier, 8.0F));
            // The row spaces its two mode options 8 apart and aligns them with fu6.M.
            m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), fu6.M, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            nr7 rowLocalMap = composer.m();
            pr6 rowModifier = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, rowPolicy);
            vnd.d(composer, setLocalMap, rowLocalMap);
            StringBuilderHelper.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, rowModifier);
            String autoLabel = lcd.j(composer, R.string.studio_photocard_settings_mode_auto);
            // Any mode value other than the exact string "MANUAL", including null, selects auto,
            // so exactly one of the two options is selected on each pass.
            boolean autoSelected = !vj5.g((String) modeState.getValue(), "MANUAL");
            boolean autoChanged = composer.i(coroutineScope) | composer.i(appSettingsStore);
            Object cachedAuto = composer.R();
            if (autoChanged || cachedAuto == empty) {
                // The final number 0 here and 1 in the manual action below is the only thing that
                // tells the two PhotocardModeAction instances apart.
                cachedAuto = new PhotocardModeAction(coroutineScope, appSettingsStore, 0);
                composer.p0(cachedAuto);
            }
            SectionCard.modeOption(autoLabel, autoSelected, (yo4) cachedAuto, composer, 0);
            String manualLabel = lcd.j(composer, R.string.studio_photocard_settings_mode_manual);
            boolean manualSelected = vj5.g((String) modeState.getValue(), "MANUAL");
            boolean manualChanged = composer.i(coroutineScope) | composer.i(appSettingsStore);
            Object cachedManual = composer.R();
            if (manualChanged || cachedManual == empty) {
                cachedManual = new PhotocardModeAction(coroutineScope, appSettingsStore, 1);
                composer.p0(cachedManual);
            }
            SectionCard.modeOption(manualLabel, manualSelected, (yo4) cachedManual, composer, 0);
            // endNodeWithSpacer is passed true and 16 after the manual option, ending the row and
            // adding the gap before the timer section.
            StringBuilderHelper.endNodeWithSpacer(composer, true, modifier, 16.0F, composer);
            String timerTitle = lcd.j(composer, R.string.studio_settings_timer);
            String timerValue;
            // A counter of 0 shows the off string inside its own group; any other value formats
            // the seconds string, so 3 yields the sec format with argument 3.
            if (timerState.g() == 0) {
                timerValue = StringBuilderAppender.groupedString(composer, 1702162519, R.string.studio_settings_timer_off, composer, false);
            } else {
                composer.f0(1702165253);
                timerValue = lcd.i(R.string.studio_settings_timer_sec_fmt, new Object[]{timerState.g()}, composer);
                composer.r(false);
            }
            // The counter is read again for the slider position, so label and position come from
            // the same g() value only while nothing writes to it between the two reads.
            int timerSeconds = timerState.g();
            di5 timerRange = new di5(0, 10, 1);
            Object cachedTimerChange = composer.R();
            if (cachedTimerChange == empty) {
                // The live update handler is created once and never rebuilt, because timerState is
                // its only capture and is not checked for changes.
                cachedTimerChange = new IntConsumer(timerState, 8);
                composer.p0(cachedTimerChange);
            }
            ap4 onTimerChange = (ap4) cachedTimerChange;
            boolean timerChanged = composer.i(coroutineScope) | composer.i(appSettingsStore);
            Object cachedTimerSave = composer.R();
            if (timerChanged || cachedTimerSave == empty) {
                // Saving is split from the live update: IntConsumer writes the local counter while
                // DesignTokenRegisterLambda5 receives the value for the store, and only the latter
                // is rebuilt on scope or store change.
                cachedTimerSave = new DesignTokenRegisterLambda5(coroutineScope, appSettingsStore, 1);
                composer.p0(cachedTimerSave);
            }
            SectionCard.sliderSetting(timerTitle, timerValue, timerSeconds, timerRange, onTimerChange, (ap4) cachedTimerSave, composer, 24576);
            mwa.b(StringBuilderAppender.spacerThenString(16.0F, R.string.studio_photocard_settings_theme, composer, composer, modifier), null, 0L, 0L, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, bqd.z(composer).h, composer, 1572864, 0, 131006);
            String themeHint = lcd.j(composer, R.string.studio_photocard_settings_theme_hint);
            lxa hintStyle = bqd.z(composer).l;
            mwa.b(themeHint, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            w8d.b(composer, b0a.g(modifier, 8.0F));
            r10 themeSpacing = new r10(8.0F, true, new vg(26));
            // Unlike the other handlers, the theme grid content also watches themeState, so a new
            // state object rebuilds the grid content.
            boolean themeChanged = composer.g(themeState) | composer.i(coroutineScope) | composer.i(appSettingsStore);
            Object cachedThemeContent = composer.R();
            if (themeChanged || cachedThemeContent == empty) {
                cachedThemeContent = new StoreGridContent(coroutineScope, appSettingsStore, themeState, 26);
                composer.p0(cachedThemeContent);
            }
            rsd.c(null, null, null, themeSpacing, null, null, false, null, (ap4) cachedThemeContent, composer, 24576, 495);
            w8d.b(composer, b0a.g(modifier, 16.0F));
            a89 cardShape = c89.b(22.0F);
            long cardColor = bqd.w(composer).h;
            // The preview card content is built anew on each pass inside n7e.h with key -29318646,
            // rather than stored in a composer slot.
            ula.a(b0a.e(modifier, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, null, n7e.h(-29318646, new StoreCardContent(coroutineScope, appSettingsStore, previewState, 4), composer), composer,
                    12582918, 120);
            // Closes the column node opened at the top of this method.
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Routes by kind; kinds 2 and 3 are delegated to the two private methods, and the other three
     * are written inline. Every field is first copied to a local so the branches can cast them
     * without rereading.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        p10 topArrangement = u10.c;
        mr6 modifier = mr6.a;
        tf3 empty = l52.a;
        Object secondary = this.secondary;
        iab unit = iab.a;
        Object state = this.state;
        Object callback = this.callback;
        Object text = this.text;
        Object flag = this.flag;
        Object mode = this.mode;
        Object filter = this.filter;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    // Kind 0 fills the low change bits with 2 when the padding values are
                    // unchanged and 4 when they changed, the same rule used by the filter layout.
                    int unsetFlag = 2;
                    boolean skipped = false;
                    ActivityResultLauncherWrapper activityResultLauncherWrapper = (ActivityResultLauncherWrapper) primary;
                    tw6 textState = (tw6) text;
                    FilterStudioViewModel filterStudioViewModel = (FilterStudioViewModel) callback;
                    tw6 tabState = (tw6) state;
                    tw6 filterState = (tw6) filter;
                    tw6 modeState = (tw6) mode;
                    tw6 flagState = (tw6) flag;
                    if7 paddingValues = (if7) obj;
                    m52 rawComposer = (m52) obj2;
                    int intValue = (Integer) obj3;
                    paddingValues.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((es4) rawComposer).g(paddingValues) ? 4 : unsetFlag;
                    }
                    boolean shouldCompose = (intValue & 0x13) != 18 ? true : skipped;
                    int forceFlag = intValue & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceFlag, shouldCompose)) {
                        // The back action depends only on the launcher, so it is rebuilt only when
                        // a different launcher arrives.
                        boolean launcherChanged = composer.i(activityResultLauncherWrapper);
                        Object cachedBack = composer.R();
                        if (launcherChanged || cachedBack == empty) {
                            cachedBack = new PermissionLambda(activityResultLauncherWrapper, 3);
                            composer.p0(cachedBack);
                        }
                        yo4 onBack = (yo4) cachedBack;
                        // The box is sized from b0a.c, padded by the incoming padding values, and
                        // filled with the theme colour n. Its content is a fresh kind-2 instance
                        // built on each pass and wrapped by n7e.h under a fixed key.
                        iyd.a(qm7.b(tfd.g(b0a.c, paddingValues), ((ii6) composer.k(ki6.a)).a.n, zhd.a), null,
                                n7e.h(978425925, new ScreenLambda(this.secondary, onBack, textState, filterStudioViewModel, tabState, filterState, modeState, flagState), composer), composer, 3072, 6);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 reads its four value/callback pairs in the same order the constructor
                    // stored them: mode, color, font, language.
                    String modeValue = (String) primary;
                    ap4 onModeChange = (ap4) secondary;
                    String colorValue = (String) text;
                    ap4 onColorChange = (ap4) state;
                    String fontValue = (String) filter;
                    ap4 onFontChange = (ap4) mode;
                    String languageValue = (String) flag;
                    ap4 onLanguageChange = (ap4) callback;
                    m02 columnScope = (m02) obj;
                    m52 rawComposer = (m52) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    boolean shouldCompose = (intValue & 0x11) != 16;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(intValue & 1, shouldCompose)) {
                        pr6 columnModifier = tfd.l(tfd.j(fjd.f(b0a.e(modifier, 1.0F), fjd.e(composer), true), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                32.0F, 7);
                        // Spacing of 28 between children puts the header and the four settings
                        // groups on even gaps.
                        r10 columnSpacing = new r10(28.0F, true, new vg(26));
                        pm0 startAlignment = fu6.Y;
                        l02 columnPolicy = j02.a(columnSpacing, startAlignment, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materializedModifier = v7e.c(composer, columnModifier);
                        f52.u.getClass();
                        composer.j0();
                        boolean inserting = composer.S;
                        do5 nodeFactory = vx5.b1;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, localMap);
                        Integer hashValue = compositeKeyHash;
                        g42 setCompositeKeyHash = r9e.B;
                        vnd.d(composer, setCompositeKeyHash, hashValue);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materializedModifier);
                        qm0 centerVertically = fu6.Q;
                        pr6 headerModifier = b0a.e(modifier, 1.0F);
                        // The header row fills the width and centres its children vertically: a
                        // 44-unit logo surface, a 14-unit spacer, then a column with title and
                        // subtitle.
                        m89 headerPolicy = l89.a(u10.a, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        nr7 headerLocalMap = composer.m();
                        pr6 headerMaterialized = v7e.c(composer, headerModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, headerPolicy);
                        vnd.d(composer, setLocalMap, headerLocalMap);
                        StringBuilderHelper.updateCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, headerMaterialized);
                        a89 logoShape = c89.b(14.0F);
                        fe3 themeLocal = ki6.a;
                        long logoColor = ((ii6) composer.k(themeLocal)).a.c;
                        ula.a(b0a.n(modifier, 44.0F), logoShape, logoColor, 0L, 0.0F, 0.0F, null, BorderColors.logoContent, composer, 12582918, 120);
                        w8d.b(composer, b0a.r(modifier, 14.0F));
                        l02 textPolicy = j02.a(topArrangement, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        nr7 textLocalMap = composer.m();
                        pr6 textMaterialized = v7e.c(composer, modifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, textPolicy);
                        vnd.d(composer, setLocalMap, textLocalMap);
                        StringBuilderHelper.updateCompositeKeyHash(textKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, textMaterialized);
                        String sheetTitle = lcd.j(composer, R.string.appearance_sheet_title);
                        lxa titleStyle = ((ii6) composer.k(themeLocal)).b.f;
                        mwa.b(sheetTitle, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                                131006);
                        String sheetSubtitle = lcd.j(composer, R.string.appearance_sheet_subtitle);
                        lxa subtitleStyle = ((ii6) composer.k(themeLocal)).b.l;
                        mwa.b(sheetSubtitle, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                                composer, 0, 0, 131066);
                        // The first close ends the title/subtitle column and the second ends the
                        // header row; dropping either would nest the settings groups inside the
                        // header.
                        composer.r(true);
                        composer.r(true);
                        // Each icon is built at most once and kept in a static field: while the
                        // field is null the vector is assembled and stored, and later passes reuse
                        // it.
                        bc5 contrastIcon = lk1.a;
                        if (contrastIcon == null) {
                            ac5 builder = new ac5("Outlined.Contrast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = pjb.a;
                            j5a fill = new j5a(sz1.b);
                            xu5 path = PathOutlines.pathFrom(12.0F, 22.0F);
                            path.e(5.52F, 0.0F, 10.0F, -4.48F, 10.0F, -10.0F);
                            path.l(17.52F, 2.0F, 12.0F, 2.0F);
                            path.l(2.0F, 6.48F, 2.0F, 12.0F);
                            path.l(6.48F, 22.0F, 12.0F, 22.0F);
                            path.c();
                            path.j(13.0F, 4.07F);
                            path.e(3.94F, 0.49F, 7.0F, 3.85F, 7.0F, 7.93F);
                            path.m(-3.05F, 7.44F, -7.0F, 7.93F);
                            path.n(4.07F);
                            path.c();
                            // The outline built in path is added as a single filled path on the
                            // builder before builder.b() produces the icon.
                            ac5.a(builder, path.b, 0, fill);
                            contrastIcon = builder.b();
                            lk1.a = contrastIcon;
                        }
                        String modeTitle = lcd.j(composer, R.string.appearance_mode_title);
                        String modeSubtitle = lcd.j(composer, R.string.appearance_mode_subtitle);
                        // Each settings group gets 3072 as flags and its body from an
                        // AppearanceLambda keyed by a fixed number; the last argument 1 to 4 is
                        // the only thing that tells the four bodies apart.
                        Sections.settingsGroup(3072, n7e.h(1043626802, new AppearanceLambda(modeValue, onModeChange, 1), composer), composer, contrastIcon, modeTitle, modeSubtitle);
                        bc5 colorLensIcon = d6e.a;
                        if (colorLensIcon == null) {
                            ac5 builder = new ac5("Outlined.ColorLens", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = pjb.a;
                            long black;
                            j5a fill = new j5a(black = sz1.b);
                            xu5 path = PathOutlines.pathFrom(12.0F, 22.0F);
                            path.d(6.49F, 22.0F, 2.0F, 17.51F, 2.0F, 12.0F);
                            path.l(6.49F, 2.0F, 12.0F, 2.0F);
                            path.m(10.0F, 4.04F, 10.0F, 9.0F);
                            path.e(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                            path.g(-1.77F);
                            path.e(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                            path.e(0.0F, 0.12F, 0.05F, 0.23F, 0.13F, 0.33F);
                            path.e(0.41F, 0.47F, 0.64F, 1.06F, 0.64F, 1.67F);
                            path.e(0.0F, 1.38F, -1.12F, 2.5F, -2.5F, 2.5F);
                            path.c();
                            path.j(12.0F, 4.0F);
                            path.e(-4.41F, 0.0F, -8.0F, 3.59F, -8.0F, 8.0F);
                            path.m(3.59F, 8.0F, 8.0F, 8.0F);
                            path.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                            path.e(0.0F, -0.16F, -0.08F, -0.28F, -0.14F, -0.35F);
                            path.e(-0.41F, -0.46F, -0.63F, -1.05F, -0.63F, -1.65F);
                            path.e(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                            path.h(16.0F, 15.0F);
                            path.e(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.e(0.0F, -3.86F, -3.59F, -7.0F, -8.0F, -7.0F);
                            path.c();
                            ac5.a(builder, path.b, 0, fill);
                            // The four smaller shapes after the main outline share the same black
                            // fill, each given as its own list of path nodes.
                            j5a fill2 = new j5a(black);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new kn7(6.5F, 11.5F));
                            list.add(new sn7(-1.5F, 0.0F));
                            list.add(new on7(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            list.add(new on7(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            ac5.a(builder, list, 0, fill2);
                            j5a fill3 = new j5a(black);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new kn7(9.5F, 7.5F));
                            list1.add(new sn7(-1.5F, 0.0F));
                            list1.add(new on7(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            list1.add(new on7(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            ac5.a(builder, list1, 0, fill3);
                            j5a fill4 = new j5a(black);
                            ArrayList list2 = new ArrayList<>(32);
                            list2.add(new kn7(14.5F, 7.5F));
                            list2.add(new sn7(-1.5F, 0.0F));
                            list2.add(new on7(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            list2.add(new on7(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            ac5.a(builder, list2, 0, fill4);
                            j5a fill5 = new j5a(black);
                            ArrayList list3 = new ArrayList<>(32);
                            list3.add(new kn7(17.5F, 11.5F));
                            list3.add(new sn7(-1.5F, 0.0F));
                            list3.add(new on7(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            list3.add(new on7(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            ac5.a(builder, list3, 0, fill5);
                            colorLensIcon = builder.b();
                            d6e.a = colorLensIcon;
                        }
                        String colorTitle = lcd.j(composer, R.string.appearance_color_title);
                        String colorSubtitle = lcd.j(composer, R.string.appearance_color_subtitle);
                        // The colour group passes colorValue and onColorChange with seed 2,
                        // reusing the icon cached in d6e.a.
                        Sections.settingsGroup(3072, n7e.h(-874193815, new AppearanceLambda(colorValue, onColorChange, 2), composer), composer, colorLensIcon, colorTitle, colorSubtitle);
                        bc5 textFieldsIcon = pjd.a;
                        if (textFieldsIcon == null) {
                            ac5 builder = new ac5("Outlined.TextFields", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = pjb.a;
                            j5a fill = new j5a(sz1.b);
                            xu5 path = new xu5(1, (byte) 0);
                            path.j(2.5F, 4.0F);
                            path.o(3.0F);
                            path.g(5.0F);
                            path.o(12.0F);
                            path.g(3.0F);
                            path.h(10.5F, 7.0F);
                            path.g(5.0F);
                            path.h(15.5F, 4.0F);
                            path.g(-13.0F);
                            path.c();
                            ComposeOutlines.moveToThenLine(path, 21.5F, 9.0F, -9.0F, 3.0F);
                            path.g(3.0F);
                            path.o(7.0F);
                            path.g(3.0F);
                            path.o(-7.0F);
                            path.g(3.0F);
                            path.h(21.5F, 9.0F);
                            path.c();
                            ac5.a(builder, path.b, 0, fill);
                            textFieldsIcon = builder.b();
                            pjd.a = textFieldsIcon;
                        }
                        String fontTitle = lcd.j(composer, R.string.appearance_font_title);
                        String fontSubtitle = lcd.j(composer, R.string.appearance_font_subtitle);
                        // The font group follows the same pattern with seed 3 and the icon cached
                        // in pjd.a.
                        Sections.settingsGroup(3072, n7e.h(-1102983766, new AppearanceLambda(fontValue, onFontChange, 3), composer), composer, textFieldsIcon, fontTitle, fontSubtitle);
                        bc5 languageIcon = trd.a;
                        if (languageIcon == null) {
                            ac5 builder = new ac5("Outlined.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = pjb.a;
                            j5a fill = new j5a(sz1.b);
                            xu5 path = PathOutlines.pathFrom(11.99F, 2.0F);
                            path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.m(4.47F, 10.0F, 9.99F, 10.0F);
                            path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.l(17.52F, 2.0F, 11.99F, 2.0F);
                            path.c();
                            path.j(18.92F, 8.0F);
                            path.g(-2.95F);
                            path.e(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                            path.e(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                            path.c();
                            path.j(12.0F, 4.04F);
                            path.e(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                            path.g(-3.82F);
                            path.e(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                            path.c();
                            path.j(4.26F, 14.0F);
                            path.d(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                            path.m(0.1F, -1.36F, 0.26F, -2.0F);
                            path.g(3.38F);
                            path.e(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                            path.m(0.06F, 1.34F, 0.14F, 2.0F);
                            PathOutlines.lineCloseMove(path, 4.26F, 14.0F, 5.08F, 16.0F);
                            path.g(2.95F);
                            path.e(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                            path.e(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                            PathCloseOutlines.closeMoveLine(path, 8.03F, 8.0F, 5.08F, 8.0F);
                            path.e(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                            path.d(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                            path.c();
                            path.j(12.0F, 19.96F);
                            path.e(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                            path.g(3.82F);
                            path.e(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                            PathCloseOutlines.closeMoveLine(path, 14.34F, 14.0F, 9.66F, 14.0F);
                            path.e(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                            path.m(0.07F, -1.35F, 0.16F, -2.0F);
                            path.g(4.68F);
                            path.e(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                            path.m(-0.07F, 1.34F, -0.16F, 2.0F);
                            path.c();
                            path.j(14.59F, 19.56F);
                            path.e(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                            path.g(2.95F);
                            path.e(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                            path.c();
                            path.j(16.36F, 14.0F);
                            path.e(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                            path.m(-0.06F, -1.34F, -0.14F, -2.0F);
                            path.g(3.38F);
                            path.e(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                            path.m(-0.1F, 1.36F, -0.26F, 2.0F);
                            path.g(-3.38F);
                            path.c();
                            ac5.a(builder, path.b, 0, fill);
                            languageIcon = builder.b();
                            trd.a = languageIcon;
                        }
                        String languageTitle = lcd.j(composer, R.string.settings_display_language);
                        String languageSubtitle = lcd.j(composer, R.string.appearance_language_subtitle);
                        // The language group uses settings_display_language as its title, unlike
                        // the appearance_ prefix used by the other three groups.
                        Sections.settingsGroup(3072, n7e.h(-1331773717, new AppearanceLambda(languageValue, onLanguageChange, 4), composer), composer, languageIcon, languageTitle, languageSubtitle);
                        w8d.b(composer, b0a.g(modifier, 8.0F));
                        WeakHashMap insetsCache = twb.w;
                        // After an 8-unit gap, a spacer sized from the e insets of dvd.a keeps the
                        // last group above the bottom system area.
                        ho navigationInsets = dvd.a(composer).e;
                        w8d.b(composer, new jx2(navigationInsets));
                        // Closes the outer column opened at the start of this branch.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                return composeFilterItems(obj, obj2, obj3);
            case 3:
                return composeSettingsScreen(obj, obj2, obj3);
            default:
                {
                    // Kind 4, and any unknown kind, renders the upload queue sheet; its casts
                    // assume the kind-4 constructor's field layout.
                    List list = (List) primary;
                    Set set = (Set) secondary;
                    ap4 onToggle = (ap4) filter;
                    UploadQueueCounts counts = (UploadQueueCounts) mode;
                    yo4 onClose = (yo4) flag;
                    tw6 itemState = (tw6) text;
                    yo4 onPrimaryAction = (yo4) callback;
                    tw6 confirmState = (tw6) state;
                    m02 columnScope = (m02) obj;
                    m52 rawComposer = (m52) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    boolean shouldCompose = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceFlag, shouldCompose)) {
                        // The column fills the width with 20 horizontal and 24 bottom padding and
                        // stacks children with no extra spacing.
                        pr6 columnModifier = tfd.l(tfd.j(b0a.e(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        pm0 startAlignment = fu6.Y;
                        l02 columnPolicy = j02.a(topArrangement, startAlignment, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materializedModifier = v7e.c(composer, columnModifier);
                        f52.u.getClass();
                        composer.j0();
                        boolean inserting = composer.S;
                        do5 nodeFactory = vx5.b1;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, localMap);
                        Integer hashValue = compositeKeyHash;
                        g42 setCompositeKeyHash = r9e.B;
                        vnd.d(composer, setCompositeKeyHash, hashValue);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materializedModifier);
                        pr6 headerModifier = b0a.e(modifier, 1.0F);
                        qm0 centerVertically = fu6.Q;
                        // The header row spaces its children 14 apart: an icon surface, a weighted
                        // title column, then the close button.
                        m89 headerPolicy = l89.a(new r10(14.0F, true, new vg(26)), centerVertically, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.T);
                        nr7 headerLocalMap = composer.m();
                        pr6 headerMaterialized = v7e.c(composer, headerModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, headerPolicy);
                        vnd.d(composer, setLocalMap, headerLocalMap);
                        StringBuilderHelper.updateCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, headerMaterialized);
                        ula.a(null, bqd.y(composer).d, bqd.w(composer).h, bqd.w(composer).i, 0.0F, 0.0F, null, ComposeActionLambda2.headerIcon, composer, 12582912, 113);
                        o89 rowScope = o89.a;
                        // Weight 1 with fill true lets the title column take all width left after
                        // the icon and close button.
                        pr6 titleModifier = rowScope.a(modifier, 1.0F, true);
                        l02 titlePolicy = j02.a(new r10(4.0F, true, new vg(26)), startAlignment, composer, 6);
                        int titleKeyHash = Long.hashCode(composer.T);
                        nr7 titleLocalMap = composer.m();
                        pr6 titleMaterialized = v7e.c(composer, titleModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, titlePolicy);
                        vnd.d(composer, setLocalMap, titleLocalMap);
                        StringBuilderHelper.updateCompositeKeyHash(titleKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, titleMaterialized);
                        mwa.b(lcd.j(composer, R.string.upload_queue_sheet_title), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, bqd.z(composer).u, composer, 0, 0, 131070);
                        // The summary follows counts rather than the list: an empty queue shows
                        // the empty-state string, otherwise summaryText formats counts in its own
                        // group.
                        boolean queueEmpty = counts.isEmpty();
                        int pendingCount = counts.pendingCount;
                        String summary;
                        if (queueEmpty) {
                            summary = StringBuilderAppender.groupedString(composer, 875428757, R.string.upload_queue_empty_state, composer, false);
                        } else {
                            composer.f0(875430485);
                            summary = EnumReport.summaryText(counts, composer);
                            composer.r(false);
                        }
                        lxa summaryStyle = bqd.z(composer).k;
                        mwa.b(summary, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0,
                                131066);
                        // Closes the title column; the header row stays open until the close
                        // button has been added.
                        composer.r(true);
                        su9 shapes = ((ii6) composer.k(ki6.a)).c;
                        g95 closeShape = shapes.k;
                        // The close button shape is built from two tu9.a results and stored back
                        // on the theme shapes, so later passes and other callers reuse it.
                        if (closeShape == null) {
                            closeShape = new g95(tu9.a(shapes, 6), tu9.a(shapes, 14));
                            shapes.k = closeShape;
                        }
                        zad.e(onClose, closeShape, null, false, null, ComposeActionLambda2.closeIcon, composer, 1572864, 60);
                        // endNodeWithSpacer with true ends the header row and adds 20 units before
                        // the list area.
                        StringBuilderHelper.endNodeWithSpacer(composer, true, modifier, 20.0F, composer);
                        // An empty item list shows a placeholder card built from counts; otherwise
                        // a lazy list is shown, each branch in its own keyed group.
                        if (list.isEmpty()) {
                            composer.f0(-141943236);
                            ula.a(b0a.e(modifier, 1.0F), bqd.y(composer).e, bqd.w(composer).J, 0L, 0.0F, 0.0F, null,
                                    n7e.h(-725361048, new UploadCardLambda(counts, 6), composer), composer, 12582918, 120);
                            composer.r(false);
                        } else {
                            composer.f0(-140832630);
                            // The list gets weight 1 without fill and passes 0 and 420 to b0a.i,
                            // keeping long queues from pushing the action row off screen.
                            pr6 listModifier = b0a.i(new py5(1.0F, false), 0.0F, 420.0F, 1);
                            r10 listSpacing = new r10(10.0F, true, new vg(26));
                            // Rows are rebuilt when the list, set or toggle callback changes;
                            // itemState is captured but not watched.
                            boolean listChanged = composer.i(list) | composer.i(set) | composer.g(onToggle);
                            Object cachedListContent = composer.R();
                            if (listChanged || cachedListContent == empty) {
                                cachedListContent = new UploadQueueLambda(list, set, onToggle, itemState);
                                composer.p0(cachedListContent);
                            }
                            rsd.b(listModifier, null, null, listSpacing, null, null, false, null, (ap4) cachedListContent, composer, 24576, 494);
                            composer.r(false);
                        }
                        // The action row appears when either count is positive. For example,
                        // pending 3 and completed 0 shows only the primary button; pending 0 and
                        // completed 2 shows only the second; both 0 emits just an empty group.
                        if (pendingCount > 0 || counts.completedCount() > 0) {
                            // groupedSpacer adds 12 units inside its own group, then bic.a draws a
                            // divider in theme colour B before the row.
                            StringBuilderAppender.groupedSpacer(12.0F, -139902878, composer, composer, modifier);
                            bic.a(null, 0.0F, bqd.w(composer).B, composer, 0, 3);
                            pr6 actionsModifier = ComposeOutlines.spacerThenFillWidth(modifier, 12.0F, composer, modifier, 1.0F);
                            m89 actionsPolicy = l89.a(new r10(8.0F, true, new vg(26)), fu6.M, composer, 6);
                            int actionsKeyHash = Long.hashCode(composer.T);
                            nr7 actionsLocalMap = composer.m();
                            pr6 actionsMaterialized = v7e.c(composer, actionsModifier);
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, actionsPolicy);
                            vnd.d(composer, setLocalMap, actionsLocalMap);
                            StringBuilderHelper.updateCompositeKeyHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
                            vnd.d(composer, setModifier, actionsMaterialized);
                            // pendingCount was read once before the list was built, so the button
                            // label and this test use the same value.
                            if (pendingCount > 0) {
                                composer.f0(1157025350);
                                pr6 buttonModifier = rowScope.a(modifier, 1.0F, true);
                                mf7 buttonDefaults = gz0.a;
                                hzd.f(onPrimaryAction, gz0.n(composer), buttonModifier, false, null, null, null,
                                        n7e.h(1951276923, new ValueLambda(pendingCount, 3), composer), composer, 805306368);
                                composer.r(false);
                            } else {
                                // The empty group keeps the slot layout the same shape whether or
                                // not the button is shown.
                                composer.f0(1157997882);
                                composer.r(false);
                            }
                            if (counts.completedCount() > 0) {
                                composer.f0(1158101298);
                                pr6 buttonModifier = rowScope.a(modifier, 1.0F, true);
                                mf7 buttonDefaults = gz0.a;
                                rz0 buttonColors = gz0.n(composer);
                                fz0 buttonBorder = gz0.o(bqd.w(composer).w, 0L, composer, 13);
                                Object cachedConfirm = composer.R();
                                // Built only once since it is checked against the marker alone, so
                                // the reset keeps the first confirmState it was given.
                                if (cachedConfirm == empty) {
                                    cachedConfirm = new StateResetLambda(confirmState, 14);
                                    composer.p0(cachedConfirm);
                                }
                                // 805306374 and 488 are passed as flags; the label comes from
                                // UploadItemLambda over counts.
                                hzd.h((yo4) cachedConfirm, buttonColors, buttonModifier, false, buttonBorder, null, n7e.h(753039865, new UploadItemLambda(counts, 3), composer), composer,
                                        805306374, 488);
                                composer.r(false);
                            } else {
                                composer.f0(1159176378);
                                composer.r(false);
                            }
                            // The first close ends the action row node and the r(false) after it
                            // ends the group opened by groupedSpacer.
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(-137379292);
                            composer.r(false);
                        }
                        // Closes the outer column of the sheet, balancing the node opened at the
                        // start of this branch.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}

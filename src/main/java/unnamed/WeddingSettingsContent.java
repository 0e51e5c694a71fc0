/*
 * Draws the bodies of the wedding settings sections, one body for each value of `variant`: event
 * texts, accent color with a theme list, photo intake and camera, quotas, schedule, gallery,
 * moderation, background tiles and themes. Each body reads current values from `data` and passes
 * `state.isEditable()` to every control. User edits go back through `callbacks`, wrapped in small
 * adapter objects that the composer remembers. Most adapters are rebuilt only when the composer
 * reports `callbacks` as changed or no remembered value exists yet. The accent section nests the
 * theme list (variant 8) and the gallery section nests the moderation choices (variant 6).
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingSettings;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

// Section bodies of the wedding settings screen; `variant` selects which section is drawn.
public final class WeddingSettingsContent implements OneArgFunction {

    /**
     * Picks the branch of invoke. 0 gives event texts, 1 accent plus the theme list, 2 intake,
     * guestbook and camera, 3 quotas, 4 schedule, 5 gallery, 6 moderation and 7 background tiles.
     * 8, or any other value, falls to the default theme list. It is fixed at construction, so one
     * instance always draws the same section.
     */
    public final int variant;
    /**
     * Holds every setting value that is displayed. Each invocation reads the getters again, and
     * the section keeps no value of its own between passes.
     */
    public final WeddingSettings data;
    /**
     * Provides `isEditable()`, passed as the editable argument of every field, toggle and
     * checkbox. It also provides the draft quota numbers read by variant 3, and `savedValue`, the
     * key for the schedule inputs of variant 4.
     */
    public final StepperState state;
    /**
     * The single sink for edits. Each control receives an adapter or callback object that wraps
     * this reference, and the adapter checks compare this reference through `composer.hasChanged`.
     */
    public final UnaryCallback callbacks;

    /**
     * Assigns the same four fields as the other constructor; the two differ only in whether data
     * or state comes first. The nested sections built inside invoke use this one.
     */
    public WeddingSettingsContent(
            final WeddingSettings data,
            final StepperState state,
            final UnaryCallback callbacks,
            final int variant
    ) {
        this.variant = variant;
        this.data = data;
        this.state = state;
        this.callbacks = callbacks;
    }

    /**
     * Takes state before data but otherwise stores the same fields, so either argument order gives
     * an equivalent section.
     */
    public WeddingSettingsContent(
            final StepperState state,
            final WeddingSettings data,
            final UnaryCallback callbacks,
            final int variant
    ) {
        this.variant = variant;
        this.state = state;
        this.data = data;
        this.callbacks = callbacks;
    }

    /**
     * Casts its arguments before drawing. `receiver` becomes a ModifierExt for variants 0 to 5 and
     * an ItemScope for 6, 7 and the default, `composerArg` becomes a UiComposerImpl, and
     * `changedArg` an Integer of change flags. A mismatched argument throws ClassCastException.
     * Each branch either emits its controls or, when the render check says no, calls `skipRest`.
     * Every branch returns `UnitValue.INSTANCE`.
     */
    @Override
    public final Object invoke(
            final Object receiver,
            final Object composerArg,
            final Object changedArg
    ) {
        final int variant = this.variant;

        // There is no fall-through: every case ends in a return, so one call draws exactly one
        // section.
        switch (variant) {
            case 0: {
                final ModifierExt $this$SettingsSection = (ModifierExt) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                final int changed = (Integer) changedArg;

                // The render check gets the low bit of `changed` and whether bits 0x11 differ from
                // 16. For changed = 16 the second argument is false; for 0, 1 or 17 it is true.
                // When the check fails, the else branch skips the section's content instead of
                // emitting it.
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    // The event name goes straight to the field, without the empty-string fallback
                    // used for the title, date, message and thank-you text below.
                    final String name = this.data.getName();
                    final boolean editable = this.state.isEditable();
                    final UnaryCallback callback = this.callbacks;
                    // Every adapter in this class is remembered the same way. `hasChanged` is
                    // evaluated before `getRemembered`. A new adapter is stored only when the
                    // callbacks reference changed or the slot still holds `ComposerEmpty.VALUE`;
                    // otherwise the instance from the previous pass is handed to the field again.
                    final boolean $changedHash = composer.hasChanged(callback);
                    Object symbol = composer.getRemembered();

                    if ($changedHash || symbol == ComposerEmpty.VALUE) {
                        // Tag 25 distinguishes this adapter from those built for the following
                        // fields (26 to 29), all of which wrap the same callbacks object.
                        symbol = new CallbackAdapter2(callback, 25);
                        composer.updateRemembered(symbol);
                    }

                    SettingsFields.textField(
                        "Nama acara",
                        name,
                        120,
                        editable,
                        (UnaryCallback) symbol,
                        false,
                        null,
                        composer,
                        390,
                        0x60
                    );

                    String welcome_title = this.data.getWelcome_title();

                    // A missing title becomes an empty string, so the field always receives a
                    // non-null value.
                    if (welcome_title == null) welcome_title = "";

                    final boolean editable1 = this.state.isEditable();
                    final UnaryCallback callback1 = this.callbacks;
                    final boolean $changedHash1 = composer.hasChanged(callback1);
                    Object symbol1 = composer.getRemembered();

                    if ($changedHash1 || symbol1 == ComposerEmpty.VALUE) {
                        symbol1 = new CallbackAdapter2(callback1, 26);
                        composer.updateRemembered(symbol1);
                    }

                    SettingsFields.textField(
                        "Nama pasangan / judul",
                        welcome_title,
                        120,
                        editable1,
                        (UnaryCallback) symbol1,
                        false,
                        null,
                        composer,
                        390,
                        0x60
                    );

                    String event_date = this.data.getEvent_date();

                    // An absent event date also shows as empty. The hint passed below says the
                    // date may be left blank, so an empty value is expected here.
                    if (event_date == null) event_date = "";

                    final boolean editable2 = this.state.isEditable();
                    final UnaryCallback callback2 = this.callbacks;
                    final boolean $changedHash2 = composer.hasChanged(callback2);
                    Object symbol2 = composer.getRemembered();

                    if ($changedHash2 || symbol2 == ComposerEmpty.VALUE) {
                        symbol2 = new CallbackAdapter2(callback2, 27);
                        composer.updateRemembered(symbol2);
                    }

                    // The argument 10 matches the ten characters of the `YYYY-MM-DD` hint. Unlike
                    // its neighbours, this field passes a hint string and a different pair of
                    // trailing flag values.
                    SettingsFields.textField(
                        "Tanggal acara",
                        event_date,
                        10,
                        editable2,
                        (UnaryCallback) symbol2,
                        false,
                        "YYYY-MM-DD · boleh dikosongkan",
                        composer,
                        1573254,
                        0x20
                    );

                    // The eyebrow text, like the start button label further down, is passed as
                    // returned, with no empty-string fallback.
                    final String welcome_eyebrow = this.data.getWelcome_eyebrow();
                    final boolean editable3 = this.state.isEditable();
                    final UnaryCallback callback3 = this.callbacks;
                    final boolean $changedHash3 = composer.hasChanged(callback3);
                    Object symbol3 = composer.getRemembered();

                    if ($changedHash3 || symbol3 == ComposerEmpty.VALUE) {
                        symbol3 = new CallbackAdapter2(callback3, 28);
                        composer.updateRemembered(symbol3);
                    }

                    SettingsFields.textField(
                        "Teks kecil di atas nama",
                        welcome_eyebrow,
                        80,
                        editable3,
                        (UnaryCallback) symbol3,
                        false,
                        null,
                        composer,
                        390,
                        0x60
                    );

                    String welcome_message = this.data.getWelcome_message();

                    if (welcome_message == null) welcome_message = "";

                    final boolean editable4 = this.state.isEditable();
                    final UnaryCallback callback4 = this.callbacks;
                    final boolean $changedHash4 = composer.hasChanged(callback4);
                    Object symbol4 = composer.getRemembered();

                    if ($changedHash4 || symbol4 == ComposerEmpty.VALUE) {
                        symbol4 = new CallbackAdapter2(callback4, 29);
                        composer.updateRemembered(symbol4);
                    }

                    // The welcome message and the thank-you message are the only text fields in
                    // this section that pass true as the sixth argument, each with its own flag
                    // values; all the others pass false.
                    SettingsFields.textField(
                        "Sambutan",
                        welcome_message,
                        280,
                        editable4,
                        (UnaryCallback) symbol4,
                        true,
                        null,
                        composer,
                        196998,
                        64
                    );

                    final String cta_label = this.data.getCta_label();
                    final boolean editable5 = this.state.isEditable();
                    final UnaryCallback callback5 = this.callbacks;
                    final boolean $changedHash5 = composer.hasChanged(callback5);
                    Object symbol5 = composer.getRemembered();

                    // From here on the adapters are StepCallback instances with tags 0 and 1 (and
                    // 2 for the accent in variant 1) instead of CallbackAdapter2.
                    if ($changedHash5 || symbol5 == ComposerEmpty.VALUE) {
                        symbol5 = new StepCallback(callback5, 0);
                        composer.updateRemembered(symbol5);
                    }

                    SettingsFields.textField(
                        "Tombol mulai",
                        cta_label,
                        40,
                        editable5,
                        (UnaryCallback) symbol5,
                        false,
                        null,
                        composer,
                        390,
                        0x60
                    );

                    String thank_you_message = this.data.getThank_you_message();

                    if (thank_you_message == null) thank_you_message = "";

                    final boolean editable6 = this.state.isEditable();
                    final UnaryCallback callback6 = this.callbacks;
                    final boolean $changedHash6 = composer.hasChanged(callback6);
                    Object symbol6 = composer.getRemembered();

                    if ($changedHash6 || symbol6 == ComposerEmpty.VALUE) {
                        symbol6 = new StepCallback(callback6, 1);
                        composer.updateRemembered(symbol6);
                    }

                    SettingsFields.textField(
                        "Pesan setelah foto terkirim",
                        thank_you_message,
                        400,
                        editable6,
                        (UnaryCallback) symbol6,
                        true,
                        null,
                        composer,
                        196998,
                        64
                    );
                } else {
                    // When the render check fails, none of the fields above are emitted and none
                    // of their remembered adapters are read or rebuilt on this pass.
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            // Variant 1 draws a surface whose content is the theme list, followed by the accent
            // color field.
            case 1: {
                final ModifierExt $this$SettingsSection = (ModifierExt) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                final int changed = (Integer) changedArg;

                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    // Both style objects use the same 10.0F, true and ColorParams(0x1A) arguments,
                    // which recur for the camera row, the schedule row and the gallery surface.
                    final ButtonDefaultsParams gradient = new ButtonDefaultsParams(
                        10.0F,
                        true,
                        new ColorParams(0x1A)
                    );

                    final ButtonDefaultsParams border = new ButtonDefaultsParams(
                        10.0F,
                        true,
                        new ColorParams(0x1A)
                    );

                    // The content is a nested instance with variant 8. That value matches no case,
                    // so it runs the default branch and lists every entry of `ThemeCatalog.THEMES`
                    // as a checkbox. `LambdaCache.remember` wraps it under its own fixed key.
                    SurfaceComponent.surface(
                        null,
                        gradient,
                        border,
                        null,
                        0,
                        0,
                        LambdaCache.remember(
                            1535840942,
                            new WeddingSettingsContent(this.data, this.state, this.callbacks, 8),
                            composer
                        ),
                        composer,
                        1573296,
                        0x39
                    );

                    final String accent = this.data.getAccent();
                    final boolean editable7 = this.state.isEditable();
                    final UnaryCallback callback7 = this.callbacks;
                    final boolean $changedHash7 = composer.hasChanged(callback7);
                    Object symbol7 = composer.getRemembered();

                    if ($changedHash7 || symbol7 == ComposerEmpty.VALUE) {
                        symbol7 = new StepCallback(callback7, 2);
                        composer.updateRemembered(symbol7);
                    }

                    // The argument 7 matches the seven characters of the example code `#d7e7ee` in
                    // the hint. The accent value is passed with no null fallback.
                    SettingsFields.textField(
                        "Warna aksen",
                        accent,
                        7,
                        editable7,
                        (UnaryCallback) symbol7,
                        false,
                        "Kode warna, misalnya #d7e7ee",
                        composer,
                        1573254,
                        0x20
                    );
                } else {
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            // Variant 2 draws two intake toggles, an optional guestbook duration slider, then a
            // label and a row of two checkboxes that choose the default camera.
            case 2: {
                final ModifierExt $this$SettingsSection = (ModifierExt) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                final int changed = (Integer) changedArg;

                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    // The toggle adapters use CallbackAdapter2 tags 18 and 19 and are remembered
                    // like the text field adapters.
                    final boolean enabled = this.data.getEnabled();
                    final boolean editable8 = this.state.isEditable();
                    final UnaryCallback callback8 = this.callbacks;
                    final boolean $changedHash8 = composer.hasChanged(callback8);
                    Object symbol8 = composer.getRemembered();

                    if ($changedHash8 || symbol8 == ComposerEmpty.VALUE) {
                        symbol8 = new CallbackAdapter2(callback8, 18);
                        composer.updateRemembered(symbol8);
                    }

                    SettingsFields.toggleField(
                        "Terima foto",
                        "Matikan sementara untuk menghentikan kiriman baru.",
                        enabled,
                        editable8,
                        (UnaryCallback) symbol8,
                        composer,
                        0x36
                    );

                    final boolean guestbook_enabled = this.data.getGuestbook_enabled();
                    final boolean editable9 = this.state.isEditable();
                    final UnaryCallback callback9 = this.callbacks;
                    final boolean $changedHash9 = composer.hasChanged(callback9);
                    Object symbol9 = composer.getRemembered();

                    if ($changedHash9 || symbol9 == ComposerEmpty.VALUE) {
                        symbol9 = new CallbackAdapter2(callback9, 19);
                        composer.updateRemembered(symbol9);
                    }

                    SettingsFields.toggleField(
                        "Ucapan suara",
                        "Tamu boleh menambahkan ucapan setelah foto.",
                        guestbook_enabled,
                        editable9,
                        (UnaryCallback) symbol9,
                        composer,
                        0x36
                    );

                    // The guestbook flag is read from the getter again rather than reused from the
                    // local. Each branch opens a group with its own key and closes it with
                    // `end(false)`. Both paths therefore leave a matching start and end, even
                    // though the else branch emits nothing.
                    if (this.data.getGuestbook_enabled()) {
                        composer.startGroup(-2057860302);

                        final int audio_max_duration = this.data.getAudio_max_duration();
                        // `StringFormatter2.format` builds the label from the stored duration and
                        // the two fixed pieces. A duration of 30 is combined with "Durasi ucapan ·
                        // " and " detik".
                        final String str2 = StringFormatter2.format(
                            audio_max_duration,
                            "Durasi ucapan · ",
                            " detik"
                        );
                        // The theme is read from the composer local `Theme5.LOCAL` and cast to
                        // SettingsHolder; its label font styles the duration text.
                        final SettingsHolder theme = (SettingsHolder) composer.readLocal(Theme5.LOCAL);

                        TextComposables.text(
                            str2,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            theme.fonts.label,
                            composer,
                            0,
                            0,
                            131070
                        );

                        // The integer duration is widened to float for the slider.
                        // `FlowGroup(1.0F, 60.0F)` is passed as the slider's range, and adapter
                        // tag 20 receives its changes.
                        final float data_slider = (float) this.data.getAudio_max_duration();

                        final FlowGroup range = new FlowGroup(1.0F, 60.0F);

                        final boolean editable10 = this.state.isEditable();
                        final UnaryCallback callback10 = this.callbacks;
                        final boolean $changedHash10 = composer.hasChanged(callback10);
                        Object symbol10 = composer.getRemembered();

                        if ($changedHash10 || symbol10 == ComposerEmpty.VALUE) {
                            symbol10 = new CallbackAdapter2(callback10, 20);
                            composer.updateRemembered(symbol10);
                        }

                        SliderComponent.slider(
                            data_slider,
                            (UnaryCallback) symbol10,
                            null,
                            editable10,
                            range,
                            58,
                            null,
                            null,
                            null,
                            composer,
                            0x30000,
                            0x1C4
                        );

                        composer.end(false);
                    } else {
                        composer.startGroup(-2057542211);
                        composer.end(false);
                    }

                    final SettingsHolder cameraTheme = (SettingsHolder) composer.readLocal(Theme5.LOCAL);

                    TextComposables.text(
                        "Kamera saat dibuka",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        cameraTheme.fonts.label,
                        composer,
                        6,
                        0,
                        131070
                    );

                    final ButtonDefaultsParams _cornerRadius = new ButtonDefaultsParams(
                        10.0F,
                        true,
                        new ColorParams(0x1A)
                    );

                    // This builds a row by hand. It takes a measure policy from the style object
                    // with start alignment, captures the key hash and local map, and builds the
                    // default modifier, all before `startNode`.
                    final DialogState pair = RowLayouts.measurePolicy(
                        _cornerRadius,
                        ComposeDefaults.HORIZONTAL_BIAS_START,
                        composer,
                        6
                    );

                    // `Long.hashCode` folds the composer's 64-bit key hash into an int by XORing
                    // its high and low 32 bits.
                    final int keyHash = Long.hashCode(composer.keyHash);

                    final CompositionRef currentCompositeKeyHash =
                        composer.localMap();

                    final MergeableVisitor modifier = LayoutHelper.buildModifier(
                        composer,
                        ModifierCompanion.Default
                    );

                    composer.startNode();

                    // While the composer is inserting, a new node comes from
                    // `LayoutNodes.FACTORY`; on later passes the existing node is reused. The
                    // setters that follow then push the measure policy, local map, key hash and
                    // modifier onto that node.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.FACTORY);
                    } else {
                        composer.reuseNode();
                    }

                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.MEASURE_POLICY, pair);
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.LOCAL_MAP, currentCompositeKeyHash);

                    ComposeNodeSetters2.set(
                        composer,
                        ComposeNodeSetters.KEY_HASH,
                        (Object) Integer.valueOf(keyHash)
                    );

                    ComposeNodeSetters2.endNode(composer);
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.MODIFIER, modifier);

                    // The two checkboxes work as a pair. The first is checked only when
                    // `default_camera_facing` equals "user", the second only when it equals
                    // "environment". A value that matches neither leaves both unchecked.
                    final String facing = this.data.getDefault_camera_facing();
                    final boolean editable11 = this.state.isEditable();
                    final UnaryCallback callback11 = this.callbacks;
                    final boolean $changedHash11 = composer.hasChanged(callback11);
                    Object symbol11 = composer.getRemembered();

                    if ($changedHash11 || symbol11 == ComposerEmpty.VALUE) {
                        // ValueCallback tags 5 and 6 wrap callbacks as no-argument actions,
                        // because `Check.checkbox` receives them as NoArgCallback.
                        symbol11 = new ValueCallback(callback11, 5);
                        composer.updateRemembered(symbol11);
                    }

                    Check.checkbox(
                        ObjectsUtil.equal(facing, "user"),
                        (NoArgCallback) symbol11,
                        SettingsLabels.FRONT_CAMERA,
                        null,
                        editable11,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        0x3FE8
                    );

                    // The facing value is read a second time for the rear camera box; both reads
                    // use the same data within this pass.
                    final String facing1 = this.data.getDefault_camera_facing();
                    final boolean editable12 = this.state.isEditable();
                    final UnaryCallback callback12 = this.callbacks;
                    final boolean $changedHash12 = composer.hasChanged(callback12);
                    Object symbol12 = composer.getRemembered();

                    if ($changedHash12 || symbol12 == ComposerEmpty.VALUE) {
                        symbol12 = new ValueCallback(callback12, 6);
                        composer.updateRemembered(symbol12);
                    }

                    Check.checkbox(
                        ObjectsUtil.equal(facing1, "environment"),
                        (NoArgCallback) symbol12,
                        SettingsLabels.REAR_CAMERA,
                        null,
                        editable12,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        0x3FE8
                    );

                    // `end(true)` closes the row node opened by `startNode`, after both checkboxes
                    // have been emitted after it. The toggles, slider and label above come before
                    // the node.
                    composer.end(true);
                } else {
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            // Variant 3 shows the account-wide quota line when it is known, then the two photo
            // limit fields and an explanatory caption.
            case 3: {
                final ModifierExt $this$SettingsSection = (ModifierExt) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                final int changed = (Integer) changedArg;

                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    // `remaining` stays null when there is no draft or when the draft has no
                    // remaining count. Both cases take the first group and show no quota line.
                    Number remaining = null;

                    final WorkspaceDraft draft = this.state.draft;

                    if (draft != null) {
                        remaining = draft.remaining;
                    }

                    if (remaining == null) {
                        composer.startGroup(-1306937479);
                    } else {
                        composer.startGroup(-1306937478);

                        final int remainingCount = remaining.intValue();
                        // `state.draft` is dereferenced again without a check. This line is
                        // reached only when `remaining` is non-null, which requires `draft` to
                        // have been non-null above.
                        final Integer rawQuota = this.state.draft.limit;
                        // A missing limit falls back to 2500. With remaining 1200 and limit null,
                        // the line uses 1200 and 2500; with limit 5000 it uses 1200 and 5000.
                        final int totalQuota = ((rawQuota != null) ? rawQuota : 2500);
                        // `HashCombiner.combine` assembles the text from the two numbers and three
                        // fixed pieces: "Sisa akun: ", " dari " and the closing phrase about
                        // sharing across all events.
                        final String quotaText = HashCombiner.combine(remainingCount, "Sisa akun: ", totalQuota, " dari ", " hasil foto periode ini · dibagi ke semua acara");

                        TextComposables.text(
                            quotaText,
                            null,
                            0L,
                            0L,
                            ColorPalette.HIGHLIGHT,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0x180000,
                            0,
                            262078
                        );
                    }

                    // Closes whichever of the two groups opened above, so both paths stay
                    // balanced.
                    composer.end(false);

                    final int max_photos = this.data.getMax_photos();
                    // The event limit range is 1 to 1000 in steps of 1. It goes to
                    // `showValidatedTextField` together with the current `max_photos` and adapter
                    // tag 21.
                    final IntRange2 eventRange = new IntRange2(1, 1000, 1);
                    final boolean editable13 = this.state.isEditable();
                    final UnaryCallback callback13 = this.callbacks;
                    final boolean $changedHash13 = composer.hasChanged(callback13);
                    Object symbol13 = composer.getRemembered();

                    if ($changedHash13 || symbol13 == ComposerEmpty.VALUE) {
                        symbol13 = new CallbackAdapter2(callback13, 21);
                        composer.updateRemembered(symbol13);
                    }

                    final String Chk_Event = "Batas acara";
                    WeddingSettingsScreens.showValidatedTextField(
                        Chk_Event,
                        max_photos,
                        eventRange,
                        editable13,
                        (UnaryCallback) symbol13,
                        composer,
                        6
                    );

                    final int max_photos_per_guest = this.data.getMax_photos_per_guest();
                    // The per-guest range is 1 to 100, a tenth of the event range, paired with
                    // adapter tag 22.
                    final IntRange2 guestRange = new IntRange2(1, 100, 1);
                    final boolean editable14 = this.state.isEditable();
                    final UnaryCallback callback14 = this.callbacks;
                    final boolean $changedHash14 = composer.hasChanged(callback14);
                    Object symbol14 = composer.getRemembered();

                    if ($changedHash14 || symbol14 == ComposerEmpty.VALUE) {
                        symbol14 = new CallbackAdapter2(callback14, 22);
                        composer.updateRemembered(symbol14);
                    }

                    final String Chk_Guest = "Batas per tamu";
                    WeddingSettingsScreens.showValidatedTextField(
                        Chk_Guest,
                        max_photos_per_guest,
                        guestRange,
                        editable14,
                        (UnaryCallback) symbol14,
                        composer,
                        6
                    );

                    // The caption explains how quota is counted: five distinct results sent cost
                    // five units, while a three-pose strip sent once costs one.
                    final String str6 = "Contoh: seorang tamu mengirim 5 hasil berbeda = 5 kuota. Strip 3 pose yang dikirim sekali = 1 kuota.";
                    final SettingsHolder quotaTheme = (SettingsHolder) composer.readLocal(Theme5.LOCAL);

                    TextComposables.text(
                        str6,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        quotaTheme.fonts.caption,
                        composer,
                        6,
                        0,
                        131070
                    );
                } else {
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            // Variant 4 edits the schedule. It holds local date and time text, an error line, and
            // a row with save and clear actions.
            case 4: {
                final ModifierExt $this$SettingsSection = (ModifierExt) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                int $changed = (Integer) changedArg;

                // If the caller supplied neither bit of mask 6, the receiver is compared here and
                // 4 (changed) or 2 (unchanged) is ORed in. The render check then compares bits
                // 0x13 with 18. For changed = 16, an unchanged receiver gives 18 and the second
                // argument is false; a changed receiver gives 20, so 16 after masking, and the
                // argument is true.
                if ((6 & $changed) == 0) {
                    $changed |= composer.hasChanged($this$SettingsSection) ? 4 : 2;
                }

                if (composer.shouldRender($changed & 1, ($changed & 0x13) != 18)) {
                    // The date and time states are remembered with `state.savedValue` as their
                    // key. Their factories, RememberFactory tags 14 and 15, are stored only when
                    // the slot is empty and are never rebuilt afterwards.
                    final Object[] keys = new Object[] { this.state.savedValue };
                    Object dateFactory = composer.getRemembered();

                    if (dateFactory == ComposerEmpty.VALUE) {
                        dateFactory = new RememberFactory(14);
                        composer.updateRemembered(dateFactory);
                    }

                    final StateHolder dateState = (StateHolder) FrameComposables2.rememberSaveableDefault(
                        keys,
                        (NoArgCallback) dateFactory,
                        composer,
                        48
                    );

                    final Object[] timeKeys = new Object[] { this.state.savedValue };
                    Object timeFactory = composer.getRemembered();

                    if (timeFactory == ComposerEmpty.VALUE) {
                        timeFactory = new RememberFactory(15);
                        composer.updateRemembered(timeFactory);
                    }

                    final StateHolder timeState = (StateHolder) FrameComposables2.rememberSaveableDefault(
                        timeKeys,
                        (NoArgCallback) timeFactory,
                        composer,
                        48
                    );

                    // The error state starts at null and is remembered once. Both PairCallback
                    // adapters and the ScheduleCallback receive this same holder, whose value is
                    // read below.
                    Object rememberedError = composer.getRemembered();

                    if (rememberedError == ComposerEmpty.VALUE) {
                        rememberedError = RememberedState.create(null);
                        composer.updateRemembered(rememberedError);
                    }

                    final StateHolder errorState = (StateHolder) rememberedError;
                    final String starts_at = this.data.getStarts_at();

                    // Without a stored start time, only an empty group is opened. Otherwise the
                    // current start is shown above the inputs, using the second group key.
                    if (starts_at == null) {
                        composer.startGroup(-1134313931);
                    } else {
                        composer.startGroup(-1134313930);

                        Object startLabel;

                        // `Instant.parse` expects an ISO-8601 instant text. The result is
                        // formatted in the device's default time zone with the `dd MMM yyyy ·
                        // HH:mm` pattern. Any Throwable, such as a DateTimeParseException for
                        // other text, is caught and kept as a Failure2 instead of ending the pass.
                        try {
                            startLabel = DateTimeFormatter.ofPattern("dd MMM yyyy · HH:mm")
                                    .withZone(ZoneId.systemDefault())
                                    .format(Instant.parse(starts_at));
                        } catch (final Throwable th) {
                            startLabel = new Failure2(th);
                        }

                        final String msg_2 = "Mulai: ";

                        // Falls back to the raw value when it cannot be parsed.
                        if (startLabel instanceof Failure2) {
                            startLabel = starts_at;
                        }

                        // Concatenation turns `startLabel` into text: either the formatted time
                        // or, after a failure, the raw `starts_at` string.
                        final String str_Mulai = msg_2 + startLabel;

                        TextComposables.text(
                            str_Mulai,
                            null,
                            0L,
                            0L,
                            ColorPalette.HIGHLIGHT,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0x180000,
                            0,
                            262078
                        );
                    }

                    composer.end(false);

                    // The date field shows the value held in `dateState`, not `data`. Its
                    // PairCallback (tag 11) is rebuilt only when the composer reports `dateState`
                    // as changed, not when callbacks change.
                    final String dateValue = (String) dateState.getValue();
                    final boolean editable15 = this.state.isEditable();
                    final boolean dateChanged = composer.hasChanged(dateState);
                    Object dateCallback = composer.getRemembered();

                    if (dateChanged || dateCallback == ComposerEmpty.VALUE) {
                        dateCallback = new PairCallback(dateState, errorState, 11);
                        composer.updateRemembered(dateCallback);
                    }

                    // As in variant 0, 10 matches the length of the `YYYY-MM-DD` hint; the time
                    // field's 5 likewise matches `HH:mm`.
                    SettingsFields.textField(
                        "Tanggal mulai",
                        dateValue,
                        10,
                        editable15,
                        (UnaryCallback) dateCallback,
                        false,
                        "YYYY-MM-DD",
                        composer,
                        1573254,
                        0x20
                    );

                    final String timeValue = (String) timeState.getValue();
                    final boolean editable16 = this.state.isEditable();
                    final boolean timeChanged = composer.hasChanged(timeState);
                    Object timeCallback = composer.getRemembered();

                    if (timeChanged || timeCallback == ComposerEmpty.VALUE) {
                        // The time adapter, tag 12, follows the same rule as the date adapter,
                        // keyed on `timeState` and sharing `errorState`.
                        timeCallback = new PairCallback(timeState, errorState, 12);
                        composer.updateRemembered(timeCallback);
                    }

                    final String str_Jam = "Jam";
                    SettingsFields.textField(str_Jam, timeValue, 5, editable16, (UnaryCallback) timeCallback, false, "HH:mm · 24 jam", composer, 1573254, 0x20);

                    // A non-null error text opens the second group and is drawn in the theme's
                    // error color. A null value leaves only an empty group, closed at the
                    // `end(false)` below.
                    final String errorText = (String) errorState.getValue();

                    if (errorText == null) {
                        composer.startGroup(-1133864741);
                    } else {
                        composer.startGroup(-1133864740);

                        final SettingsHolder errorTheme = (SettingsHolder) composer.readLocal(Theme5.LOCAL);

                        TextComposables.text(
                            errorText,
                            null,
                            errorTheme.colors.error,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262138
                        );
                    }

                    composer.end(false);

                    // A second hand-built row, constructed exactly like the camera row in variant
                    // 2, holds the save and clear actions.
                    final ButtonDefaultsParams _cornerRadius = new ButtonDefaultsParams(
                        10.0F,
                        true,
                        new ColorParams(0x1A)
                    );

                    final DialogState pair_d0 = RowLayouts.measurePolicy(
                        _cornerRadius,
                        ComposeDefaults.HORIZONTAL_BIAS_START,
                        composer,
                        6
                    );

                    final int rowKeyHash = Long.hashCode(composer.keyHash);

                    final CompositionRef currentCompositeKeyHash_d_2 =
                        composer.localMap();

                    final MergeableVisitor modifier_d_2 =
                        LayoutHelper.buildModifier(
                            composer,
                            ModifierCompanion.Default
                        );

                    composer.startNode();

                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.FACTORY);
                    } else {
                        composer.reuseNode();
                    }

                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.MEASURE_POLICY, pair_d0);
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.LOCAL_MAP, currentCompositeKeyHash_d_2);

                    ComposeNodeSetters2.set(
                        composer,
                        ComposeNodeSetters.KEY_HASH,
                        (Object) Integer.valueOf(rowKeyHash)
                    );

                    ComposeNodeSetters2.endNode(composer);
                    ComposeNodeSetters2.set(composer, ComposeNodeSetters.MODIFIER, modifier_d_2);

                    final boolean editable17 = this.state.isEditable();
                    // Using `|` instead of `||` makes all three `hasChanged` calls run on every
                    // pass. The ScheduleCallback is rebuilt when either input state or callbacks
                    // changes, so it holds the current ones.
                    final boolean scheduleChanged = composer.hasChanged(dateState) | composer.hasChanged(timeState) | composer.hasChanged(this.callbacks);
                    Object scheduleCallback = composer.getRemembered();

                    if (scheduleChanged || scheduleCallback == ComposerEmpty.VALUE) {
                        scheduleCallback = new ScheduleCallback(dateState, timeState, callbacks, errorState);
                        composer.updateRemembered(scheduleCallback);
                    }

                    // The save action receives the ScheduleCallback, which carries both input
                    // states, callbacks and the error state, and is labelled
                    // `SettingsLabels.SAVE_SCHEDULE`.
                    SwitchComponent.toggle(
                        (NoArgCallback) scheduleCallback,
                        null,
                        editable17,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SettingsLabels.SAVE_SCHEDULE,
                        composer,
                        0x30000000,
                        0x1FA
                    );

                    final boolean editable18 = this.state.isEditable();
                    final UnaryCallback callback18 = this.callbacks;
                    final boolean $changedHash18 = composer.hasChanged(callback18);
                    Object symbol18 = composer.getRemembered();

                    if ($changedHash18 || symbol18 == ComposerEmpty.VALUE) {
                        // The clear action's ValueCallback, tag 7, wraps only callbacks. It is
                        // rebuilt on a callbacks change and ignores the input states.
                        symbol18 = new ValueCallback(callback18, 7);
                        composer.updateRemembered(symbol18);
                    }

                    SwitchComponent.toggleSimple(
                        (NoArgCallback) symbol18,
                        null,
                        editable18,
                        null,
                        null,
                        null,
                        SettingsLabels.CLEAR_SCHEDULE,
                        composer,
                        0x30000000,
                        0x1FA
                    );

                    // Closes the row node started above, after the save and clear actions were
                    // emitted.
                    composer.end(true);
                } else {
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            // Variant 5 draws a gallery heading, a surface with the moderation choices, the wall
            // and album toggles, and a closing note.
            case 5: {
                final ModifierExt $this$SettingsSection = (ModifierExt) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                final int changed = (Integer) changedArg;

                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    final SettingsHolder value6 = (SettingsHolder) composer.readLocal(Theme5.LOCAL);

                    final String str_Arrvd = "Foto masuk ke galeri";

                    TextComposables.text(
                        str_Arrvd,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        value6.fonts.label,
                        composer,
                        6,
                        0,
                        131070
                    );

                    final ButtonDefaultsParams _cornerRadius = new ButtonDefaultsParams(
                        10.0F,
                        true,
                        new ColorParams(0x1A)
                    );

                    // A nested instance with variant 6 supplies the surface content, so the review
                    // and auto checkboxes appear inside this surface.
                    SurfaceComponent.surface(
                        null,
                        _cornerRadius,
                        null,
                        null,
                        0,
                        0,
                        LambdaCache.remember(
                            -1675265977,
                            new WeddingSettingsContent(this.data, this.state, this.callbacks, 6),
                            composer
                        ),
                        composer,
                        0x180030,
                        0x3D
                    );

                    final boolean wall_enabled = this.data.getWall_enabled();
                    final boolean editable19 = this.state.isEditable();
                    final UnaryCallback callback19 = this.callbacks;
                    final boolean $changedHash19 = composer.hasChanged(callback19);
                    Object symbol19 = composer.getRemembered();

                    if ($changedHash19 || symbol19 == ComposerEmpty.VALUE) {
                        // The wall and album toggles use CallbackAdapter2 tags 23 and 24,
                        // remembered the same way as the other adapters.
                        symbol19 = new CallbackAdapter2(callback19, 23);
                        composer.updateRemembered(symbol19);
                    }

                    SettingsFields.toggleField(
                        "Dinding foto",
                        "Tampilkan foto yang disetujui di layar acara.",
                        wall_enabled,
                        editable19,
                        (UnaryCallback) symbol19,
                        composer,
                        0x36
                    );

                    final boolean share_enabled = this.data.getShare_enabled();
                    final boolean editable20 = this.state.isEditable();
                    final UnaryCallback callback20 = this.callbacks;
                    final boolean $changedHash20 = composer.hasChanged(callback20);
                    Object symbol20 = composer.getRemembered();

                    if ($changedHash20 || symbol20 == ComposerEmpty.VALUE) {
                        symbol20 = new CallbackAdapter2(callback20, 24);
                        composer.updateRemembered(symbol20);
                    }

                    SettingsFields.toggleField(
                        "Album pasangan",
                        "Album pribadi untuk foto dan ucapan yang tersimpan.",
                        share_enabled,
                        editable20,
                        (UnaryCallback) symbol20,
                        composer,
                        0x36
                    );

                    // The closing caption says changes apply only after saving and asks the user
                    // to check the photo limits before sharing the QR code.
                    final String str11 = "Perubahan berlaku setelah disimpan. Periksa batas foto sebelum membagikan QR.";
                    final SettingsHolder noteTheme = (SettingsHolder) composer.readLocal(Theme5.LOCAL);

                    TextComposables.text(
                        str11,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        noteTheme.fonts.caption,
                        composer,
                        6,
                        0,
                        131070
                    );
                } else {
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            case 6: {
                final ItemScope $this$LazyColumn = (ItemScope) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                final int changed = (Integer) changedArg;

                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    // Moderation works as a pair of checkboxes. Review is checked when
                    // `moderation_mode` equals "review", auto when it equals "auto"; any other
                    // value leaves both unchecked. The adapters are ValueCallback tags 8 and 9.
                    final boolean equal = ObjectsUtil.equal(
                        this.data.getModeration_mode(),
                        "review"
                    );
                    final boolean editable21 = this.state.isEditable();
                    final UnaryCallback callback21 = this.callbacks;
                    final boolean $changedHash21 = composer.hasChanged(callback21);
                    Object symbol21 = composer.getRemembered();

                    if ($changedHash21 || symbol21 == ComposerEmpty.VALUE) {
                        symbol21 = new ValueCallback(callback21, 8);
                        composer.updateRemembered(symbol21);
                    }

                   Check.checkbox(
                        equal,
                        (NoArgCallback) symbol21,
                        SettingsLabels.MANUAL_REVIEW,
                        null,
                        editable21,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0x180,
                        0x3FE8
                    );

                    final boolean equal1 = ObjectsUtil.equal(
                        this.data.getModeration_mode(),
                        "auto"
                    );
                    final boolean editable22 = this.state.isEditable();
                    final UnaryCallback callback22 = this.callbacks;
                    final boolean $changedHash22 = composer.hasChanged(callback22);
                    Object symbol22 = composer.getRemembered();

                    if ($changedHash22 || symbol22 == ComposerEmpty.VALUE) {
                        symbol22 = new ValueCallback(callback22, 9);
                        composer.updateRemembered(symbol22);
                    }

                    Check.checkbox(
                        equal1,
                        (NoArgCallback) symbol22,
                        SettingsLabels.AUTO_APPROVE,
                        null,
                        editable22,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0x180,
                        0x3FE8
                    );
                } else {
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            // Variant 7 draws one surface card for each entry in `ThemeCatalog.BACKGROUND_IDS`,
            // each 140 wide with 22 rounded corners. The card matching `welcome_background_id`
            // gets the selected color.
            case 7: {
                final ItemScope $this$LazyColumn = (ItemScope) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                int $changedHash23 = (Integer) changedArg;

                if (composer.shouldRender(1 & $changedHash23, ($changedHash23 & 0x11) != 16)) {
                    int index = 0;

                    // `index` counts entries from 0 alongside the iteration, and each element is
                    // cast to a String id.
                    for (Object backgroundEntry : ThemeCatalog.BACKGROUND_IDS) {
                        final int nextIndex = index + 1;

                        // `index` can only turn negative after int overflow, at which point
                        // `throwIndexOverflow` is called. The `throw null` after it ends the
                        // branch even if that call were to return.
                        if (index < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }

                        final String id2 = (String) backgroundEntry;
                        final boolean editable23 = this.state.isEditable();

                        final MergeableVisitor modifier2 =
                            SizeModifiers.width(ModifierCompanion.Default, 140.0F);

                        final CornerShape corner = CornerShapes.rounded(22.0F);

                        long colorSim23;

                        // The color is chosen inside one of two differently keyed groups, each
                        // reading the theme. The matching card gets `colors.selected` and every
                        // other card gets `colors.unselected`.
                        if (ObjectsUtil.equal(this.data.getWelcome_background_id(), id2)) {
                            composer.startGroup(-1853761147);
                            final SettingsHolder value7 = (SettingsHolder) composer.readLocal(Theme5.LOCAL);
                            colorSim23 = value7.colors.selected;
                        } else {
                            composer.startGroup(-1853759608);
                            final SettingsHolder value8 = (SettingsHolder) composer.readLocal(Theme5.LOCAL);
                            colorSim23 = value8.colors.unselected;
                        }

                        composer.end(false);

                        // Rebuilt when callbacks or this card's id changes. The `|` keeps both
                        // `hasChanged` calls running on every iteration.
                        final boolean backgroundChanged = composer.hasChanged(callbacks) | composer.hasChanged(id2);
                        Object backgroundCallback = composer.getRemembered();

                        if (backgroundChanged || backgroundCallback == ComposerEmpty.VALUE) {

                            backgroundCallback = new ThemeCallback(callbacks, id2, 18);
                            composer.updateRemembered(backgroundCallback);
                        }

                        // The card receives the ThemeCallback as its first argument. Its content
                        // is a BackgroundLambda built from the id, its index and data, remembered
                        // under one fixed key shared by every card.
                        SurfaceCard.surface(
                            (NoArgCallback) backgroundCallback,
                            modifier2,
                            editable23,
                            corner,
                            colorSim23,
                            0L,
                            0.0F,
                            0.0F,
                            null,
                            null,
                            LambdaCache.remember(
                                -376112096,
                                new BackgroundLambda(id2, index, data),
                                composer
                            ),
                            composer,
                            0x30,
                            0x3E0
                        );

                        index = nextIndex;
                    }
                } else {
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }

            // The default branch is reached for variant 8 and any value outside 0 to 7. It draws
            // one checkbox per entry of `ThemeCatalog.THEMES`, checked when the entry's id equals
            // `theme_id`.
            default: {
                final ItemScope $this$LazyColumn = (ItemScope) receiver;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                final int changed = (Integer) changedArg;

                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    for (final ThemeOption3 item : (List<ThemeOption3>) ThemeCatalog.THEMES) {
                        final boolean equal2 = ObjectsUtil.equal(
                            this.data.getTheme_id(),
                            item.id
                        );
                        final boolean editable24 = this.state.isEditable();
                        final UnaryCallback callback24 = this.callbacks;
                        // The MultiLambda2 adapter (tag 13) carries the theme item as well as
                        // callbacks, so it is rebuilt when either changes.
                        final boolean $changedHash24 = composer.hasChanged(callback24)
                            | composer.hasChanged(item);
                        Object symbol24 = composer.getRemembered();

                        if ($changedHash24 || symbol24 == ComposerEmpty.VALUE) {
                            symbol24 = new MultiLambda2(callback24, 13, item);
                            composer.updateRemembered(symbol24);
                        }

                        // The label and the extra content each come from a ThemeLambda on the same
                        // item, with selectors 0 and 1, remembered under two fixed keys.
                        Check.checkbox(
                            equal2,
                            (NoArgCallback) symbol24,
                            LambdaCache.remember(
                                1835442145,
                                new ThemeLambda(item, 0),
                                composer
                            ),
                            null,
                            editable24,
                            LambdaCache.remember(
                                -1764519618,
                                new ThemeLambda(item, 1),
                                composer
                            ),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0x30180,
                            0x3FC8
                        );
                    }
                } else {
                    // When the render check fails, no theme checkbox is emitted and the loop does
                    // not run.
                    composer.skipRest();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}

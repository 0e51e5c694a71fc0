/*
 * Both kinds read the dirty int and call shouldExecute with its low bit and a flag; when that call
 * returns false they call skipToGroupEnd and draw nothing. Kind 0 wraps each branch in its own
 * replace group, opened with a distinct key and closed with end(false). Colours and typography
 * come from the SettingsHolder consumed through LocalContentColor.local.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Frame editor composable content: kind 0 renders the save action (a progress
 * indicator while the flag is set, the save icon otherwise); other kinds render
 * the orientation label.
 */
public final class FrameEditorLabel implements BinaryLambda {
    public final int kind;
    /**
     * For kind 0 this flag chooses the progress indicator over the save icon; for other kinds it
     * chooses the portrait or landscape string.
     */
    public final boolean portrait;

    public FrameEditorLabel(boolean portrait, int kind) {
        this.kind = kind;
        this.portrait = portrait;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind){
            case 0:{
                Composer it = (Composer)composerValue;
                int dirty = (Integer)changedValue;
                // The flag is false only when the low two bits equal 2: dirty = 2 gives false,
                // while dirty = 0, 1 or 3 gives true.
                boolean assertion = (dirty & 3) != 2;
                if (((ComposerImpl)it).shouldExecute(dirty & 1, assertion)) {
                    if (this.portrait) {
                        ((ComposerImpl)it).startReplaceGroup(1768929661);
                        // Draws an 18-unit progress indicator tinted with the theme's primary
                        // colour.
                        CoroutineBuilders.progressIndicator(BorderColors.size(Modifier3Companion.INSTANCE, 18.0F), ((SettingsHolder)((ComposerImpl)it).consume(LocalContentColor.local)).colors.primary, null, (ComposerImpl)it, 6, 4);
                        ((ComposerImpl)it).end(false);
                    } else {
                        ((ComposerImpl)it).startReplaceGroup(1769174592);
                        // The save icon uses the localized editor_save_frame string as its
                        // description.
                        IconComposables.icon(EditorIcons.save(), LogUtil.getStringRes((ComposerImpl)it, R.string.editor_save_frame), null, 0L, (ComposerImpl)it, 0, 12);
                        ((ComposerImpl)it).end(false);
                    }
                } else {
                    ((ComposerImpl)it).skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            default:{
                Composer it = (Composer)composerValue;
                int dirty = (Integer)changedValue;
                boolean assertion = (dirty & 3) != 2;
                if (((ComposerImpl)it).shouldExecute(dirty & 1, assertion)) {
                    String label = LogUtil.getStringRes((ComposerImpl)it, this.portrait ? R.string.frame_editor_orientation_portrait : R.string.frame_editor_orientation_landscape);
                    MergeableVisitor modifier = PaddingKt.padding(Modifier3Companion.INSTANCE, 11.0F, 9.0F);
                    TextStyle2 textStyle = ((SettingsHolder)((ComposerImpl)it).consume(LocalContentColor.local)).typography.label;
                    // The label is drawn with the consumed label text style, the EMPHASIS palette
                    // value and the padded modifier built above.
                    TextComposables.text(label, modifier, 0L, 0L, ColorPalette.EMPHASIS, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, (ComposerImpl)it, 1572912, 24576, 114620);
                } else {
                    ((ComposerImpl)it).skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}

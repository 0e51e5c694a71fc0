package unnamed;

import com.ourbooth.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Frame editor composable content: kind 0 renders the save action (a progress
 * indicator while the flag is set, the save icon otherwise); other kinds render
 * the orientation label.
 */
public final class FrameEditorLabel implements Function2 {
    public final int kind;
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
                // Compose change flags: a low-bit value of 2 means the inputs are unchanged, which
                // allows skipping. When skipped, skipToGroupEnd keeps the composer's groups
                // aligned.
                boolean assertion = (dirty & 3) != 2;
                if (((Composer)it).shouldExecute(assertion, dirty & 1)) {
                    // In kind 0 this flag chooses between the progress indicator and the save
                    // icon. Each branch gets its own group key, so switching replaces the content
                    // instead of reusing it.
                    if (this.portrait) {
                        ((Composer)it).startReplaceGroup(1768929661);
                        CoroutineBuilders.progressIndicator(BorderColors.size(Modifier3Companion.INSTANCE, 18.0F), ((SettingsHolder)((Composer)it).consume(LocalContentColor.local)).colors.primary, null, (Composer)it, 6, 4);
                        ((Composer)it).endReplaceGroup();
                    } else {
                        ((Composer)it).startReplaceGroup(1769174592);
                        IconComposables.icon(EditorIcons.save(), LogUtil.getStringRes((Composer)it, R.string.editor_save_frame), null, 0L, (Composer)it, 0, 12);
                        ((Composer)it).endReplaceGroup();
                    }
                } else {
                    ((Composer)it).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:{
                Composer it = (Composer)composerValue;
                int dirty = (Integer)changedValue;
                boolean assertion = (dirty & 3) != 2;
                if (((Composer)it).shouldExecute(assertion, dirty & 1)) {
                    // The flag picks the portrait or landscape string. Padding is 11 horizontal
                    // and 9 vertical.
                    String label = LogUtil.getStringRes((Composer)it, this.portrait ? R.string.frame_editor_orientation_portrait : R.string.frame_editor_orientation_landscape);
                    Modifier modifier = PaddingKt.padding(Modifier3Companion.INSTANCE, 11.0F, 9.0F);
                    TextStyle textStyle = ((SettingsHolder)((Composer)it).consume(LocalContentColor.local)).typography.label;
                    TextComposables.text(label, modifier, 0L, 0L, ColorPalette.EMPHASIS, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, (Composer)it, 1572912, 24576, 114620);
                } else {
                    ((Composer)it).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

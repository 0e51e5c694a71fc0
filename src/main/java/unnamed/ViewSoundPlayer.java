/*
 * Task that plays the standard click sound on the held View when it runs. Whether anything is
 * heard depends on sound effects being enabled for the view and by the user.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.view.View;

public final class ViewSoundPlayer implements Task {
    public final View view;

    public ViewSoundPlayer(final View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.playSoundEffect(SoundEffectConstants.CLICK);
    }
}

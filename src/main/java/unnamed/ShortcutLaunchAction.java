/*
 * One-argument callback that passes the stored context, resolve info, pinned flag, label and user
 * serial (wrapped in a CameraStatus2) to ComposeUtils.b. It then closes the ChannelHandle it
 * received.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ShortcutLaunchAction implements ap4 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean isPinned;
    public final CharSequence label;
    public final long userSerial;

    public ShortcutLaunchAction(Context context, ResolveInfo resolveInfo, boolean isPinned, CharSequence label, long userSerial) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isPinned = isPinned;
        this.label = label;
        this.userSerial = userSerial;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelHandle channelHandle = (ChannelHandle) obj;
        ComposeUtils.b.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.isPinned), this.label, new CameraStatus2(this.userSerial));
        // The handle is closed only after ComposeUtils.b returns.
        channelHandle.close();
        return iab.a;
    }
}

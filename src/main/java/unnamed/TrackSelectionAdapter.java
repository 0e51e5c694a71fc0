/*
 * Adapter for a track settings list: row 0 is a special option and each later row shows one
 * TrackOption, so n tracks give n + 1 rows and an empty list gives none. Mode 0 makes row 0 an
 * automatic option whose check follows the player's current overrides, while other modes make it a
 * none option whose check follows whether any track is selected. Rows are bound only while the
 * host has a player, and setTracks both stores the list and refreshes the host's toggle button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends ListAdapterBase {
    public final int mode;
    public final LayoutRefresher dialogView;
    public final LayoutRefresher host;
    public List tracks = new ArrayList();

    public TrackSelectionAdapter(LayoutRefresher layoutRefresher, int i) {
        this.mode = i;
        // Both fields receive the same object.
        this.dialogView = layoutRefresher;
        this.host = layoutRefresher;
    }

    private final void onTitleChanged(String title) {
    }

    @Override
    public final int itemCount() {
        switch (this.mode) {
            case 0:
                if (this.tracks.isEmpty()) {
                    return 0;
                }
                // Example: three tracks give four rows, the extra one at position 0.
                return this.tracks.size() + 1;
            default:
                if (this.tracks.isEmpty()) {
                    return 0;
                }
                return this.tracks.size() + 1;
        }
    }

    @Override
    public void bindHolder(ItemHolder itemHolder, int i) {
        switch (this.mode) {
            case 1:
                TrackRowHolder holder = (TrackRowHolder) itemHolder;
                bindTrackItem(holder, i);
                return;
            default:
                TrackRowHolder rowHolder = (TrackRowHolder) itemHolder;
                bindTrackItem(rowHolder, i);
                return;
        }
    }

    @Override
    public final ItemHolder createHolder(ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new TrackRowHolder(inflate);
            default:
                View inflate2 = LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new TrackRowHolder(inflate2);
        }
    }

    /**
     * True when the settings hold an override keyed by the format of any listed track; the tracks'
     * own selected flags are not consulted.
     */
    public boolean hasSelectedTrack(LayoutSettings layoutSettings) {
        for (int i = 0; i < this.tracks.size(); i++) {
            WindowWrapper windowWrapper = ((TrackOption) this.tracks.get(i)).groupInfo.format;
            if (layoutSettings.overrides.containsKey(windowWrapper)) {
                return true;
            }
        }
        return false;
    }

    public void setTracks(List list) {
        // The toggle reflects the incoming list, scanned before it replaces the old one; the list
        // is read as an IndexedList through its count and get.
        ImageView imageView = this.dialogView.toggleButton;
        boolean z = false;
        int i2 = 0;
        while (true) {
            if (i2 >= ((IndexedList) list).count) {
                break;
            }
            TrackOption option = (TrackOption) ((IndexedList) list).get(i2);
            if (option.groupInfo.trackSelected[option.trackIndex]) {
                z = true;
                break;
            }
            i2++;
        }
        // A host without a toggle button still receives the new list.
        if (imageView != null) {
            imageView.setImageDrawable(z ? this.dialogView.onDrawable : this.dialogView.offDrawable);
            imageView.setContentDescription(z ? this.dialogView.onDescription : this.dialogView.offDescription);
        }
        this.tracks = list;
    }

    public void bindTrackItem(TrackRowHolder holder, int i) {
        switch (this.mode) {
            case 1:
                bindOptionRow(holder, i);
                // In mode 1 a track row's check is set again from its selected flag alone,
                // replacing the visibility bindOptionRow chose.
                if (i > 0) {
                    View view = holder.checkView;
                    TrackOption option = (TrackOption) this.tracks.get(i - 1);
                    TrackGroupInfo trackGroupInfo = option.groupInfo;
                    view.setVisibility(trackGroupInfo.trackSelected[option.trackIndex] ? 0 : 4);
                    return;
                }
                return;
            default:
                bindOptionRow(holder, i);
                return;
        }
    }

    public final void bindOptionRow(TrackRowHolder holder, int i) {
        int i2;
        boolean z;
        AudioPlayerSession audioPlayerSession = this.host.player;
        // Without a player none of the row's text, check or click listener is set.
        if (audioPlayerSession == null) {
            return;
        }
        if (i == 0) {
            switch (this.mode) {
                case 0:
                    int i3 = 0;
                    holder.textView.setText(R.string.exo_track_selection_auto);
                    AudioPlayerSession dialogPlayer = this.dialogView.player;
                    dialogPlayer.getClass();
                    boolean hasSelectedTrack = hasSelectedTrack(((PlayerController) dialogPlayer).currentSettings());
                    View view = holder.checkView;
                    // In the automatic row the check is visible (0) only when no listed track has
                    // an override, and invisible (4) otherwise.
                    if (hasSelectedTrack) {
                        i3 = 4;
                    }
                    view.setVisibility(i3);
                    holder.itemView.setOnClickListener(new OptionClickListener(this, 1));
                    break;
                default:
                    holder.textView.setText(R.string.exo_track_selection_none);
                    // Starts as 1, meaning nothing selected, and drops to 0 at the first selected
                    // track, so the check shows only when no track is selected.
                    i2 = 1;
                    for (int i4 = 0; i4 < this.tracks.size(); i4++) {
                        TrackOption option = (TrackOption) this.tracks.get(i4);
                        if (option.groupInfo.trackSelected[option.trackIndex]) {
                            i2 = 0;
                            break;
                        }
                    }
                    holder.checkView.setVisibility(i2 != 0 ? 0 : 4);
                    holder.itemView.setOnClickListener(new OptionClickListener(this, 3));
                    break;
            }
            return;
        }
        // Position i shows track i - 1 because row 0 is the special option.
        TrackOption option2 = (TrackOption) this.tracks.get(i - 1);
        WindowWrapper windowWrapper = option2.groupInfo.format;
        // The check shows only when the current settings hold an override for this track's format
        // and the track itself is selected.
        if (((PlayerController) audioPlayerSession).currentSettings().overrides.get(windowWrapper) == null || !option2.groupInfo.trackSelected[option2.trackIndex]) {
            z = false;
        } else {
            z = true;
        }
        holder.textView.setText(option2.label);
        holder.checkView.setVisibility(z ? 0 : 4);
        holder.itemView.setOnClickListener(new TrackClickListener(this, audioPlayerSession, windowWrapper, option2));
    }
}

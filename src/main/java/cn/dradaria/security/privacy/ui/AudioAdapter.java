/*
 * List adapter for hidden audio files, where each row shows the file name taken from the stored
 * original path and a checkbox that appears only in select mode. Tapping a row toggles its
 * selection or asks PrivacyAudioFragment to open it. A long press enters select mode, and every
 * mode change is passed to the fragment through setEditMode.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

class AudioAdapter extends BaseSelectAdapter {
    final PrivacyAudioFragment fragment;
    /**
     * Doubles as the select-mode flag: VISIBLE means select mode and GONE means normal mode.
     */
    private int checkboxVisibility = View.GONE;

    public AudioAdapter(PrivacyAudioFragment audioFragment,
            Context context) {
        super(context, LayoutIds.audio_item, ViewIds.audioname);
        fragment = audioFragment;
    }

    public void setSelectMode(boolean selected) {
        if (selected) {
            checkboxVisibility = View.VISIBLE;
        } else {
            checkboxVisibility = View.GONE;
        }

        // Read back from the flag just set, so the fragment receives the same value as selected.
        boolean resetTitle = isSelectMode();
        fragment.setEditMode(resetTitle);
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return checkboxVisibility == View.VISIBLE;
    }

    @Override
    protected void bindView(SelectableItem item, View convertView) {
        TextView fileNameView = (TextView) convertView
            .findViewById(ViewIds.audioname);
        ZCheckBox checkBox = (ZCheckBox) convertView
            .findViewById(ViewIds.audio_select_checkbox);
        ImageView audioIcon = (ImageView) convertView
            .findViewById(ViewIds.audio_icon);
        audioIcon.setBackgroundResource(DrawableIds.filesafe_icon_music);
        PrivacyInfoTable audioFile = (PrivacyInfoTable) item.value;
        fileNameView.setText(FileUtils.getFileName(audioFile.getOldPath()));
        checkBox.setVisibility(checkboxVisibility);
        checkBox.setChecked(item.selected);
        // Left unclickable so the tap reaches the row and onItemClick does the toggling, which
        // keeps item.selected the single record of the state.
        checkBox.setClickable(false);
    }

    @Override
    protected void onItemClick(SelectableItem item) {
     // 判断当前是处于选择模式
        if (isSelectMode()) {
            // After the toggle, the fragment refreshes the counts on delete and restore and the
            // state of the select-all box.
            toggleItemState(item);
            fragment.updateActionButtons();
        } else {
            fragment.openAudio((PrivacyInfoTable) item.value);
        }

    }

    @Override
    protected void onItemLongClick(SelectableItem item) {
        boolean isSelecting = isSelectMode();
        // A long press only enters select mode; it never leaves it and does not select the pressed
        // item.
        if (!isSelecting) {
            checkboxVisibility = View.VISIBLE;
            fragment.setEditMode(isSelectMode());
            notifyDataSetChanged();
        }
    }
}

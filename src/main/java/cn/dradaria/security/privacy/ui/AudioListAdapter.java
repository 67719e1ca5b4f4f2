/*
 * Turns a list of audio file paths into checkable rows for the audio picker, each showing a music
 * icon, the file name taken from the path and a checkbox that mirrors the item's selection. A tap
 * toggles the item's selection. Every selection change goes back to the owning fragment so that
 * its confirm count and select-all box stay current.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableAdapter;
import cn.dradaria.security.common.util.SelectableItem;

public class AudioListAdapter extends SelectableAdapter {

    final PrivacyAudioSelectFragment fragment;

    public AudioListAdapter(PrivacyAudioSelectFragment fragment, Context context) {
        super(context, LayoutIds.privacy_file_multi_list_item,
                ViewIds.privacy_multi_list_item_text);
        this.fragment = fragment;
    }

    @Override
    protected void onItemClick(SelectableItem item) {
        toggleItemState(item);
    }

    @Override
    protected void onSelectionChanged() {
        fragment.updateConfirmButton();
        // The select-all box is checked only while every item is selected and unchecked as soon as
        // one is not.
        fragment.selectAllBox.setChecked(isAllSelected());
    }

    @Override
    protected final void bindView(SelectableItem item, View view) {
        ImageView thumb = (ImageView) view.findViewById(ViewIds.privacy_multi_list_item_img);
        TextView fileNameText = (TextView) view.findViewById(ViewIds.privacy_multi_list_item_text);
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.privacy_multi_list_item_check);
        String fileName = FileUtils.getFileName((String) item.value);
        thumb.setImageResource(DrawableIds.filesafe_icon_music);
        fileNameText.setText(fileName);
        checkBox.setChecked(item.selected);
        // The checkbox only displays the state; the row click toggles the selection, so the box
        // must not take taps itself.
        checkBox.setClickable(false);
    }

}

/*
 * Handles the restore control: when at least one audio item is selected it calls
 * PrivacyAudioFragment.restoreSelected, and with nothing selected a tap has no effect.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import java.util.List;

class AudioDecryptClickListener implements View.OnClickListener {
    final PrivacyAudioFragment fragment;

    AudioDecryptClickListener(PrivacyAudioFragment aft) {
        fragment = aft;
    }
    @Override
    public void onClick(View v) {
        List audios = fragment.audioAdapter
            .getSelectedPaths();
        if (audios.size() > 0) {
            fragment.restoreSelected();
        }
    }
}

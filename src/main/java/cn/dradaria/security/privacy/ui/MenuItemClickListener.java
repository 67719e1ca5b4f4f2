/*
 * Opens the screen for the tapped main menu entry. It reads the icon at the tapped position and
 * shows the matching image, video, file or audio fragment.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final PrivacyMainMenuFragment fragment;

    MenuItemClickListener(PrivacyMainMenuFragment owner) {
        fragment = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the icon, not the position, so icons must keep the grid's order; for
        // example, position 2 holds the audio icon and opens PrivacyAudioFragment. An icon
        // matching none of the four opens nothing.
        int icon = fragment.icons[position];
        if (icon == DrawableIds.privacy_icon_image) {
            FileUtils.showFragment(fragment.activity, new PrivacyImageFragment());
        } else if (icon == DrawableIds.privacy_icon_video) {
            FileUtils.showFragment(fragment.activity, new PrivateVideoFragment());
        } else if (icon == DrawableIds.privacy_icon_file) {
            FileUtils.showFragment(fragment.activity, new PrivacyFileListFragment());
        } else if (icon == DrawableIds.privacy_icon_audio) {
            FileUtils.showFragment(fragment.activity, new PrivacyAudioFragment());
        }
    }
}

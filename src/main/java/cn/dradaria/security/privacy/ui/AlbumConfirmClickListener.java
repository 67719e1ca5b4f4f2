/*
 * Click handler for the album screen's confirm view; a click tells the fragment's selection
 * controller to commit the chosen items.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class AlbumConfirmClickListener implements android.view.View.OnClickListener
{
    final AlbumSelection fragment;

    @Override
    public void onClick(View view)
    {
        fragment.selectionController.commitSelection();
    }

    AlbumConfirmClickListener(AlbumSelection albumselection)
    {
        fragment = albumselection;
    }
}

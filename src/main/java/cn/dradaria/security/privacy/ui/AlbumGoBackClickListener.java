/*
 * Click handler for the album screen's title bar; a click asks the fragment to pop the fragment
 * back stack.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class AlbumGoBackClickListener implements android.view.View.OnClickListener
{
    final AlbumSelection fragment;

    @Override
    public void onClick(View view)
    {
        fragment.goBack();
    }

    AlbumGoBackClickListener(AlbumSelection albumselection)
    {
        fragment = albumselection;
    }
}

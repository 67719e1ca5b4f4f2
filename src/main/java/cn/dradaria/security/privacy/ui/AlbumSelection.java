/*
 * Shows a grid of media paths for multi-selection, with a back title bar and a confirm button. The
 * caller passes the title, paths and display mode through setAlbumInfo before the view is created.
 * onCreateView then sizes thumbnails to four per row and builds the adapter from those paths. It
 * hands the grid, confirm view, select-all box and adapter to a SelectionController. A broadcast
 * receiver for the encrypt-all-completed action is registered on view creation and unregistered in
 * onDestroy, and onResume pops the back stack when a pending intent with that action is present.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.dradaria.security.common.ScreenAdapter;

import java.util.ArrayList;

public class AlbumSelection extends Fragment
{
    private String title;
    private int thumbnailSize;
    /**
     * Paths shown in the grid; setAlbumInfo replaces this list, and it is read once when the
     * adapter is built.
     */
    private ArrayList selectedPaths;
    /**
     * Passed through to ImageSelectionAdapter, where 0 loads image thumbnails and 1 loads video
     * frames.
     */
    private int displayMode;
    private View.OnClickListener backClickListener;
    private View.OnClickListener confirmClickListener;
    PrivacyMainActivity activity;
    SelectionController selectionController;
    /**
     * Checked and cleared in onResume; only the encrypt-all-completed action makes the screen go
     * back.
     */
    Intent pendingIntent;
    BroadcastReceiver receiver;

    public AlbumSelection()
    {
        title = "";
        thumbnailSize = 0;
        selectedPaths = new ArrayList();
        pendingIntent = null;
        backClickListener = new AlbumGoBackClickListener(this);
        confirmClickListener = new AlbumConfirmClickListener(this);
        receiver = new AlbumEncryptCompleteReceiver(this);
    }

    /**
     * Must run before onCreateView: title, paths and mode are only read when the view is built, so
     * later calls do not change a grid that is already shown.
     */
    public void setAlbumInfo(String title, ArrayList selectedPaths, int displayMode)
    {
        this.title = title;
        this.selectedPaths = selectedPaths;
        this.displayMode = displayMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(LayoutIds.privacy_photo_in_album_select_fragment, container, false);
        activity = (PrivacyMainActivity) getActivity();
        View backView = rootView.findViewById(ViewIds.common_title_go_back_view);
        backView.setOnClickListener(backClickListener);
        TextView headlineView = (TextView)backView.findViewById(ViewIds.common_title_headline);
        headlineView.setText(title);
        PrivacyAllSelectBox selectBox = (PrivacyAllSelectBox) rootView.findViewById(ViewIds.privacy_photo_check);
        TextView confirmView = (TextView) rootView.findViewById(ViewIds.privacy_confirm);
        confirmView.setOnClickListener(confirmClickListener);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Four thumbnails per row
        thumbnailSize = (metrics.widthPixels - ScreenAdapter.dpToPx(getActivity(), 8.0F)) / 4;
        GridView gridView = (GridView) rootView.findViewById(ViewIds.photo_album_select_grid);
        gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        // A transparent selector hides the default grid highlight, so selection shows only through
        // each cell's own background and check box.
        gridView.setSelector(new ColorDrawable(0));
        selectionController = new SelectionController(getActivity(), gridView, confirmView, selectBox, createAdapter());
        // Registered against the activity; onDestroy unregisters this same receiver, so the two
        // calls must stay paired.
        registerEncryptReceiver();
        return rootView;
    }

    private ImageSelectionAdapter createAdapter()
    {
        ImageSelectionAdapter adapter = new ImageSelectionAdapter(getActivity(), thumbnailSize, displayMode);
        adapter.addPaths(selectedPaths);
        return adapter;
    }

    final void goBack()
    {
        getActivity().getFragmentManager().popBackStack();
    }

    private void registerEncryptReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
        getActivity().registerReceiver(receiver, filter);
    }

    private void unregisterEncryptReceiver()
    {
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (pendingIntent != null)
        {
            if (pendingIntent.getAction().equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED"))
            {
                goBack();
            }
            pendingIntent = null;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        unregisterEncryptReceiver();
    }
}

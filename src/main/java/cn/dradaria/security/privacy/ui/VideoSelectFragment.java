/*
 * Shows the video albums from MediaRepository as a grid and closes itself once all encryption
 * tasks report completion. onCreateView sizes four columns from the screen width, starts
 * VideoLoadTask and registers a receiver; the task's onLoaded callback then builds the adapter. A
 * completion broadcast pops the back stack at once if the fragment is resumed, otherwise it waits
 * in pendingIntent for onResume.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.privacy.data.MediaRepository;
import cn.dradaria.security.privacy.data.PhotoAlbum;

import java.util.ArrayList;

public class VideoSelectFragment extends Fragment {

	private GridView gridView = null;
	/**
	 * Video repository that VideoLoadTask fills and buildAdapter reads.
	 */
	MediaRepository repository = MediaRepository.forVideos();
	PhotoAlbumAdapter adapter = null;
	/**
	 * Pixel width of one grid item, set in onCreateView and passed to the adapter.
	 */
	private int itemWidth = 0;
	PrivacyMainActivity activity;
	/**
	 * Holds a completion broadcast that arrived while the fragment was not resumed; onResume
	 * consumes and clears it.
	 */
	Intent pendingIntent = null;
	private View.OnClickListener backListener = new VideoBackListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				LayoutIds.privacy_video_select_fragment, container, false);
		activity = (PrivacyMainActivity) getActivity();
		RelativeLayout backLayout = (RelativeLayout) rootView
				.findViewById(ViewIds.common_title_go_back_view);
		backLayout.setOnClickListener(backListener);
		TextView titleText = (TextView) backLayout
				.findViewById(ViewIds.common_title_headline);
		titleText.setText(ResString.privacy_select_video);

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Four items share the width left after the 8dp margin; if dpToPx gives 22 on a 1080px
		// screen, (1080 - 22) / 4 truncates to 264px.
		itemWidth = (dm.widthPixels - ScreenAdapter
				.dpToPx(activity, 8.0F)) / 4;

		gridView = (GridView) rootView
				.findViewById(ViewIds.privacy_photo_album_grid_list);
		// Loading starts only after gridView and itemWidth are set, since onLoaded uses both.
		loadData();
		registerReceiver();
		return rootView;
	}

	// 数据加载完成之后初始化列表
	final void onLoaded() {
		setupGrid();

	}

	private void setupGrid() {
		adapter = buildAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new VideoItemClickListener(this));
	}

	private void loadData() {
		new VideoLoadTask(this).execute();
	}

	private PhotoAlbumAdapter buildAdapter() {
		PhotoAlbumAdapter adapter = new PhotoAlbumAdapter(activity, itemWidth,
				1);
		adapter.addAll(repository.getAlbums());
		return adapter;
	}

	final void openVideo(PhotoAlbum album) {
		// The paths are copied into a new ArrayList, so the selection fragment gets its own list.
		ArrayList<String> foldMedias = new ArrayList<String>(
				album.getPaths());
		AlbumSelection fragment = new AlbumSelection();
		fragment.setAlbumInfo(album.getName(), foldMedias, 1);
		FileUtils.showFragment(activity, fragment);
	}

	final void popBackStack() {		
		getFragmentManager().popBackStack();
	}

	/**
	 * Pops only when resumed; otherwise the intent is kept, and a later broadcast before onResume
	 * just replaces the earlier one.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action
					.equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED")) {
				if (isResumed()) {
					popBackStack();
				} else {
					pendingIntent = intent;
				}
			}
		}
	};

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");

		activity.registerReceiver(receiver, filter);
	}

	private void unregisterReceiver() {
		activity.unregisterReceiver(receiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Replays at most one deferred broadcast and then forgets it, so the pop happens once
		// however many broadcasts came while paused.
		if (pendingIntent != null) {
			String action = pendingIntent.getAction();
			if (action.equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED")) {
				popBackStack();
			} 
			pendingIntent = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreateView; after this the fragment gets no completion
		// broadcasts.
		unregisterReceiver();
	}

}

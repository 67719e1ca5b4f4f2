/*
 * Lets the user pick photos from a two-page pager: one page lists the camera album's images for
 * multiple selection, the other lists all albums and opens one in an AlbumSelection screen.
 * onCreateView builds the views with loading labels and starts LoadPhotosTask. When that task
 * finishes it calls setupAdapters, which fills both grids, sets the final tab labels and creates
 * the SelectionController that ConfirmListener commits. The tab listeners, PageChangeListener and
 * the receiver reach back into package fields such as pages, cursor, cursorWidth and adapter.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.privacy.data.MediaRepository;
import cn.dradaria.security.privacy.data.PhotoAlbum;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectFragment extends Fragment
{
    /**
     * Read and cleared in onResume; a non-null intent carrying the encrypt-complete action closes
     * this screen on the next resume.
     */
    Intent pendingIntent;
    
    private View rootView = null;
    
    PrivacyMainActivity activity = null;
    
    private TextView cameraTab = null;
    
    private TextView albumTab = null;
    
    private View checkLayoutArea = null;
    
    private PrivacyAllSelectBox selectBox = null;
    
    private int selectedColor = 0;
    
    private int unselectedColor = 0;
    
    private GridView photoGrid = null;
    
    private TextView confirmButton;
    
    /**
     * LoadPhotosTask loads albums into this repository, and both adapter builders read from it.
     */
    MediaRepository repository = MediaRepository.forImages();
    
    /**
     * Null until setupAdapters runs, so updateTabColors(0) and updateConfirmVisibility need
     * loading to have finished.
     */
    ImageSelectionAdapter photoAdapter = null;
    
    private int columnWidth = 0;
    
    ViewPager pager = null;
    
    List pages = null;
    
    /**
     * Pixel width of the tab cursor, 80% of one page's share of the screen; PageChangeListener
     * uses it to keep the cursor centered.
     */
    int cursorWidth = 0;
    
    /**
     * Created in setupAdapters; ConfirmListener commits the selection through it.
     */
    SelectionController adapter;
    
    ImageView cursor = null;
    
    private OnClickListener backListener = new PhotoSelectGoBackListener(this);
    
    private OnClickListener confirmListener = new ConfirmListener(this);
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = inflater.inflate(LayoutIds.privacy_photo_select_fragment,
                container, false);
        activity = (PrivacyMainActivity)getActivity();
        
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Four columns across the screen width minus 8 dp: on a 1080 px screen where 8 dp is 24
        // px, each column is (1080 - 24) / 4 = 264 px.
        columnWidth = (dm.widthPixels - ScreenAdapter.dpToPx(activity,
                (float)8)) / 4;
        
        // Both colors must be resolved before initViews, because bindTabs paints the camera tab
        // with selectedColor.
        selectedColor = activity.getResources().getColor(
                ColorRes.common_color_theme_main);
        unselectedColor = activity.getResources().getColor(
                ColorRes.tab_text_unselected);
        
        initViews(inflater);
        // Stays hidden until loading finishes, when updateConfirmVisibility shows it if the camera
        // album has items; bindSelectBox must already have set checkLayoutArea.
        checkLayoutArea.setVisibility(View.GONE);
        
        // Runs asynchronously, so the grids stay empty and the tabs show loading text until the
        // task's onPostExecute calls setupAdapters.
        loadPhotos();
        
        // Paired with the unregister call in onDestroy.
        registerChangeReceiver();
        return rootView;
    }
    
    final void setupAdapters()
    {
        // The camera page is built first so that photoAdapter exists before SelectionController
        // and updateConfirmVisibility use it.
        initPhotoGrid();
        initAlbumGrid();
        // Replaces the loading labels set in bindTabs.
        cameraTab.setText(ResString.privacy_photo_camera);
        albumTab.setText(ResString.privacy_photo_album);
        
        adapter = new SelectionController(getActivity(),
                photoGrid,
                confirmButton,
                selectBox,
                photoAdapter);
        confirmButton.setOnClickListener(confirmListener);
        
        updateConfirmVisibility();
    }
    
    private void initViews(LayoutInflater inflater)
    {
        bindTitle();
        bindTabs();
        bindPager(inflater);
        // initCursor divides by pages.size(), so bindPager must run before it.
        initCursor();
        bindSelectBox();
    }
    
    private void bindTitle()
    {
        View title_back_tv = rootView.findViewById(ViewIds.common_title_go_back_view);
        title_back_tv.setOnClickListener(backListener);
        
        TextView titleHeadline = (TextView)title_back_tv.findViewById(ViewIds.common_title_headline);
        titleHeadline.setText(ResString.privacy_select_photo);
    }
    
    private void bindTabs()
    {
        cameraTab = (TextView)rootView.findViewById(ViewIds.privacy_table_photo_camera);
        cameraTab.setTextColor(selectedColor);
        cameraTab.setOnClickListener(tabListener);
        
        albumTab = (TextView)rootView.findViewById(ViewIds.privacy_table_photo_album);
        albumTab.setOnClickListener(tabListener);
        
        cameraTab.setText(ResString.privacy_load_photo_camera);
        albumTab.setText(ResString.privacy_loading_photo_album);
    }
    
    private void bindSelectBox()
    {
        checkLayoutArea = rootView.findViewById(ViewIds.privacy_confirm_check_layout_area);
        selectBox = (PrivacyAllSelectBox)rootView.findViewById(ViewIds.privacy_photo_check);
        
        confirmButton = (TextView)rootView.findViewById(ViewIds.privacy_confirm);
    }
    
    private void bindPager(LayoutInflater inflater)
    {
        pager = (ViewPager)rootView.findViewById(ViewIds.pager);
        // Both pages inflate the same grid layout; page 0 becomes the camera photos and page 1 the
        // album list, in the order PhotoPagerAdapter shows them.
        pages = new ArrayList();
        View photoView = inflater.inflate(LayoutIds.privacy_photo_grid, null);
        View albumView = inflater.inflate(LayoutIds.privacy_photo_grid, null);
        
        pages.add(photoView);
        pages.add(albumView);
        
        pager.setAdapter(new PhotoPagerAdapter(this, pages));
        pager.setOnPageChangeListener(pageListener);
    }
    
    private void initPhotoGrid()
    {
        View mainPage = (View)pages.get(0);
        photoAdapter = createPhotoAdapter();
        photoGrid = (GridView)mainPage.findViewById(ViewIds.privacy_photo_grid);
        // Multiple choice lets several photos be checked at once; the transparent selector hides
        // the default press highlight.
        photoGrid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        photoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }
    
    private void initAlbumGrid()
    {
        // Index 1 is the album page; tapping an album there opens it through
        // PhotoItemClickListener.
        View firstPage = (View)pages.get(1);
        GridView albumGrid = (GridView)firstPage.findViewById(ViewIds.privacy_photo_grid);
        PhotoAlbumAdapter albumAdapter = createAlbumAdapter();
        albumGrid.setAdapter(albumAdapter);
        albumGrid.setOnItemClickListener(new PhotoItemClickListener(this, albumAdapter));
    }
    
    private void initCursor()
    {
        cursor = (ImageView)rootView.findViewById(ViewIds.common_tab_cursor);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x / pages.size();
        // With a 1080 px screen and two pages, each page gets 540 px and the cursor 432 px; it
        // starts 54 px in, so it is centered under the first tab.
        cursorWidth = (int)((double)width * 0.8);
        cursor.setMaxWidth(cursorWidth);
        cursor.setMinimumWidth(cursorWidth);
        int offset = (width - cursorWidth) / 2;
        cursor.setX(offset);
    }
    
    private ImageSelectionAdapter createPhotoAdapter()
    {
        ImageSelectionAdapter adapter = new ImageSelectionAdapter(activity,
                columnWidth,
                0);
        PhotoAlbum mainAlbum = repository.findCameraAlbum();
        // A missing camera album leaves the adapter empty, and updateConfirmVisibility then hides
        // the confirm area.
        ArrayList items = mainAlbum == null ? null : mainAlbum.getPaths();
        if (items != null)
        {
            adapter.addPaths(items);
        }
        return adapter;
    }
    
    private PhotoAlbumAdapter createAlbumAdapter()
    {
        PhotoAlbumAdapter adapter = new PhotoAlbumAdapter(activity,
                columnWidth,
                0);
        adapter.addAll(repository.getAlbums());
        return adapter;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Also reassigned in onCreateView; setting it here makes activity available from onCreate
        // onward.
        activity = (PrivacyMainActivity)getActivity();
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        unregisterChangeReceiver();
    }
    
    void updateTabColors(int position)
    {
        // Only the camera page offers the confirm area: switching to the album page always hides
        // it, and switching back recomputes it from the photo count.
        if (position == 0)
        {
            cameraTab.setTextColor(selectedColor);
            albumTab.setTextColor(unselectedColor);
            updateConfirmVisibility();
        }
        else if (position == 1)
        {
            albumTab.setTextColor(selectedColor);
            cameraTab.setTextColor(unselectedColor);
            checkLayoutArea.setVisibility(View.GONE);
        }
    }
    
    private OnClickListener tabListener = new PhotoSelectTabClickListener(this);
    
    ViewPager.OnPageChangeListener pageListener = new PageChangeListener(this);
    
    private void registerChangeReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
        activity.registerReceiver(receiver, filter);
    }
    
    private void unregisterChangeReceiver()
    {
        activity.unregisterReceiver(receiver);
    }
    
    BroadcastReceiver receiver = new PhotoSelectEncryptCompleteReceiver(this);
    
    @Override
    public void onResume()
    {
        super.onResume();
        if (pendingIntent != null)
        {
            if (pendingIntent.getAction().equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED"))
            {
                closeFragment();
            }
            // Cleared whether or not its action matched, so each pending intent is acted on at
            // most once.
            pendingIntent = null;
        }
    }
    
    final void closeFragment()
    {
        // Does nothing if activity was never set.
        if (activity != null)
        {
            activity.getFragmentManager().popBackStack();
        }
    }
    
    void openAlbum(PhotoAlbum album)
    {
        ArrayList images = album.getPaths();
        // AlbumSelection gets a copy, so changes it makes to its list do not reach the list
        // returned by getPaths.
        ArrayList list = new ArrayList(images);
        AlbumSelection selection = new AlbumSelection();
        selection.setAlbumInfo(album.getName(), list, 0);
        FileUtils.showFragment(activity, selection);
    }
    
    private void updateConfirmVisibility()
    {
        int count = photoAdapter.getCount();
        if (count > 0)
        {
            checkLayoutArea.setVisibility(View.VISIBLE);
        }
        else
        {
            checkLayoutArea.setVisibility(View.GONE);
        }
    }
    
    private void loadPhotos()
    {
        LoadPhotosTask task = new LoadPhotosTask(this);
        task.execute();
    }
}

/*
 * Hosts the junk and cache cleaning screen and wires it to the shared StageManager. onCreate
 * builds the views, registers four stage callbacks that drive the status text, bottom button and
 * spinner, and fills a two-group list whose junk group has six labelled rows with blank sizes.
 * onStart picks which stage to enter from the cache manager and scanner states. refreshItems,
 * called by the finished callbacks, copies the collected sizes into the list models and redraws
 * them. Fields are package-private so those callbacks and listeners can reach them directly.
 */
package cn.dradaria.security.greenspace.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.greenspace.DrawableResources;
import cn.dradaria.security.greenspace.IdResources;
import cn.dradaria.security.greenspace.LayoutResources;
import cn.dradaria.security.greenspace.SizeFormatter;
import cn.dradaria.security.greenspace.StringResources;
import cn.dradaria.security.greenspace.cache.CacheManager;
import cn.dradaria.security.greenspace.cache.CacheSizeCollector;
import cn.dradaria.security.greenspace.cache.JunkScanner;
import cn.dradaria.security.greenspace.task.StageManager;
import cn.dradaria.security.greenspace.ui.adapter.ExpandListAdapter;
import cn.dradaria.security.greenspace.ui.adapter.GroupItem;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class GreenSpaceActivity extends Activity {

	TextView statusView;
	Button bottomButton;
	ListView listView;
	ExpandListAdapter adapter;
	
	/**
	 * Same object as this, kept as a field so the helper classes can pass it to the singletons'
	 * getInstance.
	 */
	Context context = this;
	/**
	 * Stays null until the end of onCreate, which is why the callbacks and dismissProgress check
	 * it.
	 */
	CleanProgressDialog progressDialog = null;
	
	/**
	 * The junk group; refreshItems edits its children array in place.
	 */
	GroupItem cleanItem;
	GroupItem cacheItem;
	
	Drawable iconDrawable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.greenspace_activity_greenspace);
		
		// Callbacks are passed as scan progress, scan finished, clean progress, clean finished;
		// each touches the views assigned below, so none may fire before onCreate ends.
		StageManager.getInstance(context).setCallbacks(
				new ScanProgressCallback(this),
				new ScanFinishedCallback(this),
				new CleanProgressCallback(this),
				new CleanFinishedCallback(this));
		
		// Initialize title
		statusView = (TextView)findViewById(IdResources.common_group_title_headline);
		((TextView)findViewById(IdResources.common_title_headline)).setText(
				StringResources.greenspace_module_name);
		findViewById(
				IdResources.common_title_go_back_view).setOnClickListener(
						new FinishClickListener(this));
		
		// Initialize bottom button
		findViewById(IdResources.common_bottom_btn_layout).setVisibility(View.VISIBLE);
		bottomButton = (Button)findViewById(IdResources.common_bottom_btn);
		bottomButton.setText(StringResources.greenspace_space_scan);
		// The callbacks relabel this one button to scan, clean or quit; ScanClickListener decides
		// what a tap does from the stage at tap time.
		bottomButton.setOnClickListener(new ScanClickListener(this));
		
		// Initialize list view
		iconDrawable = getResources().getDrawable(
				DrawableResources.greenspace_content_icon_status_01);
		listView = (ListView)this.findViewById(
				IdResources.geenspace_main_list);
		
		ArrayList<GroupItem> items = new ArrayList<GroupItem>();
		
		cleanItem = new GroupItem();
        cleanItem.setIcon(iconDrawable);
        cleanItem.setExpanded(true);
        cleanItem.setTitle(getResources().getString(
        		StringResources.greenspace_all_rubbish_files));
        // Six rows of [label, size text]; this row order must match the indexes refreshItems
        // writes sizes into.
        String[][] scanItems = new String[6][2];
        scanItems[0][0] = getResources().getString(
        		StringResources.greenspace_scan_item_temp_files);
        scanItems[1][0] = getResources().getString(
        		StringResources.greenspace_scan_item_temp_piture);
        scanItems[2][0] = getResources().getString(
        		StringResources.greenspace_scan_item_software_logs);
        scanItems[3][0] = getResources().getString(
        		StringResources.greenspace_scan_item_unusable_files);
        scanItems[4][0] = getResources().getString(
        		StringResources.greenspace_scan_item_empty_folders);
        scanItems[5][0] = getResources().getString(
        		StringResources.greenspace_broken_apk);
        // Sizes start empty so rows show only labels until a scan finishes; ExpandItemView also
        // skips any row without exactly two entries.
        scanItems[0][1] = "";
        scanItems[1][1] = "";
        scanItems[2][1] = "";
        scanItems[3][1] = "";
        scanItems[4][1] = "";
        scanItems[5][1] = "";
        cleanItem.setChildren(scanItems);
        items.add(cleanItem);
        
        cacheItem = new GroupItem();
        cacheItem.setIcon(iconDrawable);
        cacheItem.setTitle(getResources().getString(
        		StringResources.greenspace_cache_files));
        // With no children set, expanding this group shows an empty area.
        cacheItem.setExpanded(false);
        items.add(cacheItem);
        
        adapter = new ExpandListAdapter(items, this);
        listView.setAdapter(adapter);
            
        progressDialog = new CleanProgressDialog(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// When the activity comes back while a cache count or scanner state is 2, jump to stage 3;
		// when either is 4, jump to stage 5; otherwise start from Idle again. The first branch is
		// checked first, so a 2 on either side wins over a 4 on the other.
		if (CacheManager.getInstance(context).getCacheCount() == 2
				|| JunkScanner.getInstance(context).getState() == 2) {
			StageManager.getInstance(context).switchTo(3);
		} else if (CacheManager.getInstance(context).getCacheCount() == 4
				|| JunkScanner.getInstance(context).getState() == 4) {
			StageManager.getInstance(context).switchTo(5);
		} else {
			StageManager.getInstance(context).switchTo(1);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The analytics agent's resume and pause calls are made as a pair from onResume and
		// onPause.
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	   
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	/**
	 * Writes formatted sizes into column 1 of the junk rows in label order: temp, thumbnail,
	 * crash, lost-dir, empty-dir and apk sizes, then the scanner total into the junk tips and the
	 * collector total into the cache tips. ExpandItemView reads these arrays on bind, so
	 * notifyDataSetChanged makes the list redraw with the new strings.
	 */
	final void refreshItems() {
		cacheItem.setTips(SizeFormatter.formatSize(
				CacheSizeCollector.getInstance(context).getTotalSize()));
		cleanItem.getChildren()[0][1] = SizeFormatter.formatSize(
				JunkScanner.getInstance(context).getTempSize());
		cleanItem.getChildren()[1][1] = SizeFormatter.formatSize(
				JunkScanner.getInstance(context).getThumbnailSize());
		cleanItem.getChildren()[2][1] = SizeFormatter.formatSize(
				JunkScanner.getInstance(context).getCrashSize());
		cleanItem.getChildren()[3][1] = SizeFormatter.formatSize(
				JunkScanner.getInstance(context).getLostDirSize());
		cleanItem.getChildren()[4][1] = SizeFormatter.formatSize(
				JunkScanner.getInstance(context).getEmptyDirSize());
		cleanItem.getChildren()[5][1] = SizeFormatter.formatSize(
				JunkScanner.getInstance(context).getApkSize());
		cleanItem.setTips(SizeFormatter.formatSize(
				JunkScanner.getInstance(context).getTotalSize()));
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
    @Override
    protected void onDestroy() {
    	// Closing the dialog before super.onDestroy keeps its window from outliving the activity
    	// it belongs to.
    	dismissProgress();
        super.onDestroy();
    }  
    
    final void dismissProgress() {
    	// Dismisses only a dialog that exists and is showing, so a second call or a call with no
    	// stage running does nothing.
    	if (progressDialog != null && progressDialog.isShowing()) {
    		progressDialog.dismiss();
    	}
    }
}

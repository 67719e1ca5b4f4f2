/*
 * Lists running processes in a swipe list and reloads them through LoadProcessesTask on every
 * resume. It shares the code.db WhiteAppList table with the whitelist screen. addToWhiteList and
 * removeFromWhiteList keep the in-memory whiteList and the table in step for the process at a list
 * position. Swipe dismissal, item clicks, the toolbar kill button and select-all go to listener
 * objects built with this activity, which can call its package-private methods such as
 * dismissItem, updateCountText and updateSelectAll.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.appmanage.processmanage.LayoutIds;
import cn.dradaria.security.appmanage.processmanage.ProcessManageDimens;
import cn.dradaria.security.appmanage.processmanage.ProcessManageDrawables;
import cn.dradaria.security.appmanage.processmanage.StringIds;
import cn.dradaria.security.appmanage.processmanage.ViewIds;
import cn.dradaria.security.appmanage.processmanage.core.ActivityCollector;
import cn.dradaria.security.appmanage.processmanage.core.AppInfo;
import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.appmanage.processmanage.b.WhiteListDbHelper;
import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.common.customview.BottomToolBarButtonCheckBox;
import cn.dradaria.security.common.customview.ButtonClickListener;
import cn.dradaria.security.common.util.SelectableItem;

import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.List;

public class ProcessManageActivity extends Activity {

	/**
	 * Static, so the list outlives any single instance of this activity.
	 */
	public static List<ProcessItem> cachedProcesses;
	ProcessListAdapter adapter;
	ActivityManager activityManager;
	private BottomToolBarButtonCheckBox toolbar;
	int appCount;
	WhiteListDbHelper dbHelper;
	private TextView countText;
	public List whiteList;
	String tag="ProcessManageActivity";
	int counter = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(LayoutIds.appmanage_process_manage_activity);
		
		
		activityManager=(ActivityManager)this.getSystemService(ACTIVITY_SERVICE);
		dbHelper=new WhiteListDbHelper(this, "code.db", null, 1);//用于数据库操作
		adapter=new ProcessListAdapter(this, this);
		SwipeListView listView=(SwipeListView)findViewById(ViewIds.app_listView);
		listView.setDivider(getResources().getDrawable(ProcessManageDrawables.split));
		listView.setOnDismissCallback(new ProcessActionListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
		listView.setAdapter(adapter);
		countText = (TextView)findViewById(ViewIds.common_sub_title_headline);
		toolbar = (BottomToolBarButtonCheckBox) findViewById(ViewIds.process_toolbar);
		// Scale initialisation runs before adjustToolbarLayout, which sizes the toolbar through
		// ScreenAdapter.scaleDimension.
		ScreenAdapter.initScale(this);
		adjustToolbarLayout();
		findViewById(ViewIds.common_title_go_back_view).setOnClickListener(new BackClickListener2(this));
		ActivityCollector.getInstance().addActivity(this);
		TextView textView = (TextView)findViewById(ViewIds.common_title_headline);
		textView.setText(StringIds.appmanage_process_manage_name);
		
		ButtonClickListener[] listeners = {new KillClickListener(this)};
        toolbar.setButtonClickListeners(listeners);
        toolbar.setSelectAllClickListener(new RefreshListener(this));
		
	}
	
	/**
	 * Returns the number of table rows deleted, or 0 when the package is not in whiteList.
	 * whiteList must be non-null. Only the first in-memory match is removed, but the delete
	 * removes every row with that pkgname; a package stored twice returns 2.
	 */
	protected int removeFromWhiteList(int position) {
        SelectableItem item = (SelectableItem) adapter.getItem(position);
        ProcessItem pkg = (ProcessItem) item.value;
        int count = 0;
        if (dbHelper.containsPackage(whiteList, pkg.getPackageName())) {
            for (int i = 0; i < whiteList.size(); i++) {
                if (((AppInfo) whiteList.get(i)).getPackageName().equals(pkg.getPackageName())) {
                    // remove(Object) drops the first equal element. The break stops the scan once
                    // the list has shrunk and its indices have shifted.
                    whiteList.remove(whiteList.get(i));
                    break;
                }
            }
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String strExec = "pkgname=?";
            count = db.delete("WhiteAppList", strExec, new String[] { pkg.getPackageName() });
            db.close();
        }
        return count;
    }

    /**
     * Adds the ProcessItem itself to whiteList. Because containsPackage casts each element to
     * AppInfo, items added here must be AppInfo instances. Nothing is written when the package is
     * already listed.
     */
    protected void addToWhiteList(int position) {
        SelectableItem item = (SelectableItem) adapter.getItem(position);
        ProcessItem pkg = (ProcessItem) item.value;
        if (!dbHelper.containsPackage(whiteList, pkg.getPackageName())) {
            whiteList.add(pkg);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("pkgname", pkg.getPackageName());
            values.put("name", pkg.getLabel());
            // With "id" as the null-column hack and pkgname and name set, SQLite assigns id and
            // leaves percent NULL.
            db.insert("WhiteAppList", "id", values);
            db.close();
        }
    }
	
    /**
     * The item is unselected while it is still at this position, because removeItem changes what
     * getItem(position) returns. The count text and appCount are then refreshed from the shrunken
     * adapter.
     */
    final void dismissItem(int position) {
        if (((SelectableItem) adapter.getItem(position)).selected) {
            adapter.unselectItem((SelectableItem) adapter.getItem(position));
        }
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
        updateCountText();
        appCount = adapter.getCount();
    }
    
	@Override
	public void onResume(){
		super.onResume();
		// Runs on every resume, so coming back from the whitelist screen reloads the process list.
		loadProcesses();
		MobclickAgent.onResume(this);
	}
	
	private void adjustToolbarLayout() {
        // Width -1 is MATCH_PARENT; the height is the dimension resource scaled for this screen.
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
                -1,
                ScreenAdapter.scaleDimension((int) getResources().getDimension(
                		ProcessManageDimens.adjust_toolbar_height)));
        toolbar.setLayoutParams(layoutParams);
    }
	
    final void loadProcesses() {
        LoadProcessesTask loadProcessesTask = new LoadProcessesTask(this);
        loadProcessesTask.execute(new Void[0]);
    }
    
    /**
     * Matches by package name; whiteList must be non-null and hold only AppInfo elements.
     */
    final boolean containsPackage(List whiteList, ProcessItem pkg) {
        Iterator iterator = whiteList.iterator();
        while (iterator.hasNext()) {
            AppInfo whitelist = (AppInfo) iterator.next();
            if (whitelist.getPackageName().equals(pkg.getPackageName())) {
                return true;
            }
        }
        return false;
    }
    
    final void updateCountText() {
        String text = String.format(getResources().getString(StringIds.appmanage_bkgapp_countvar),
                Integer.valueOf(adapter.getCount()));
        this.countText.setText(text);
    }
    
    final void setCountTextRes(int resId) {
        this.countText.setText(resId);
    }
    
    /**
     * An empty list always shows select-all unchecked, whatever isAllSelected would report.
     */
    final void updateSelectAll() {
        if (adapter.getCount() == 0) {
            toolbar.setSelectAll(false);
        } else {
        	toolbar.setSelectAll(adapter.isAllSelected());
        }
    }
    
    /**
     * Removes itself from ActivityCollector before finishAll runs, then lets the superclass finish
     * this activity.
     */
    public void onBackPressed(){
    	ActivityCollector.getInstance().removeActivity(this);
    	ActivityCollector.getInstance().finishAll();
    	super.onBackPressed();
    }
    
    public void onPause(){
    	super.onPause();
    	// Paired with MobclickAgent.onResume in onResume.
    	MobclickAgent.onPause(this);
    }
    
    /**
     * Opens the whitelist screen; the title bar's whitelist view calls it through android:onClick.
     */
    public void openWhiteList(View view) {
    	startActivity(new Intent(this, Add_whitelist_activity.class));
    }
}

/*
 * Adapter for the whitelist screen. Each row shows an app's icon, label and a checkbox whose state
 * comes from selectionMap, keyed by row position. The constructor loads the stored whitelist and
 * marks each row whose package is on it. A tap on the checkbox or the row container reaches
 * toggleSelection through CheckBoxClickListener and ItemCheckListener. toggleSelection flips the
 * map entry and inserts or deletes the WhiteAppList row through addWhiteApp or removeWhiteApp,
 * keeping whiteList in step.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.appmanage.processmanage.LayoutIds;
import cn.dradaria.security.appmanage.processmanage.ViewIds;
import cn.dradaria.security.appmanage.processmanage.core.AppInfo;
import cn.dradaria.security.appmanage.processmanage.b.WhiteListDbHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhiteListAdapter extends BaseAdapter {
	private Context context;
	private List items = new ArrayList();
	private WhiteListDbHelper dbHelper;
	private boolean debug = false;
	private String logTag = "Add whitelist Adapter";
	/**
	 * Static, so every adapter instance shares one map, and each constructor replaces it with a
	 * new one.
	 */
	private static Map selectionMap;
	/**
	 * Public so the activity can replace it in onResume. addWhiteApp and removeWhiteApp check
	 * membership against this list rather than the table.
	 */
	public List whiteList;
    
	public WhiteListAdapter(List list, Context context, WhiteListDbHelper whiteListDbHelper) {
        dbHelper = whiteListDbHelper;
        items = list;
        this.context = context;
        // Must be loaded before initSelection, which reads it.
        whiteList = dbHelper.loadWhiteApps();
        initSelection();
    }

	@SuppressLint("UseSparseArrays")
	private void initSelection() {
        selectionMap = new HashMap();
        for (int i = 0; i < items.size(); i++) {
            AppInfo appInfo = (AppInfo) items.get(i);
            boolean isInWhiteList = dbHelper.containsPackage(whiteList,
                    appInfo.getPackageName());
            selectionMap.put(i, isInWhiteList);
        }
    }

	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					LayoutIds.appmanage_whitelist_app_list, null);
			viewHolder.icon = (ImageView) convertView
					.findViewById(ViewIds.add_app_icon);
			viewHolder.name = (TextView) convertView
					.findViewById(ViewIds.add_app_name);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(ViewIds.add_checkBox);
			viewHolder.container = (LinearLayout) convertView
					.findViewById(ViewIds.add_app_list_bg);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row reuses the holder's views, so every field below is rebound for the
			// new position.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.position = position;
		AppInfo appInfo = (AppInfo) items.get(position);
		viewHolder.icon.setImageDrawable(appInfo.getIcon());
		viewHolder.name.setText(appInfo.getLabel());
		// Unboxing requires an entry for this position, so items must not change size after
		// initSelection.
		boolean selected = (Boolean) selectionMap.get(position);
		viewHolder.checkBox.setChecked(selected);
		viewHolder.checkBox.setTag(position);
		Integer cbPos = viewHolder.position;
		CheckBox checkBox = viewHolder.checkBox;
		// New listeners are created on every bind to capture the current position, so a recycled
		// view never acts on its previous row.
		viewHolder.checkBox.setOnClickListener(new CheckBoxClickListener(this,
				checkBox, cbPos));
		viewHolder.container.setOnClickListener(new ItemCheckListener(this,
				checkBox, cbPos));
		return convertView;
	}
	
	/**
	 * A CheckBox flips its own state before its click listener runs. setChecked therefore forces
	 * the widget to match the map, whether the tap came from the box or from the row container.
	 */
	final void toggleSelection(CheckBox checkBox, int position) {
		AppInfo appInfo = (AppInfo) items.get(position);
		boolean selected = (Boolean) selectionMap.get(position);
		selected = !selected;
		checkBox.setChecked(selected);
		selectionMap.put(position, selected);
		if (selected) {
			addWhiteApp(appInfo);
		} else {
			removeWhiteApp(appInfo);
		}
	}

	/**
	 * Skips an app that is already listed; otherwise it appends to whiteList and inserts a row
	 * with pkgname and name only.
	 */
	void addWhiteApp(AppInfo appInfo) {
        boolean isInWhiteList = dbHelper.containsPackage(whiteList,
                appInfo.getPackageName());
        if (!isInWhiteList) {
            if (debug) {
                Log.d(logTag, "add pkg:" + appInfo.getPackageName()); 
            }
            whiteList.add(appInfo);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("pkgname", appInfo.getPackageName());
            values.put("name", appInfo.getLabel());
            db.insert("WhiteAppList", "id", values);
            db.close();
        }
    }

    void removeWhiteApp(AppInfo appInfo) {
        boolean isInWhiteList = dbHelper.containsPackage(whiteList,
                appInfo.getPackageName());
        if (isInWhiteList) {
            if (debug) {
                Log.d(logTag, "del pkg:" + appInfo.getPackageName()); 
            }
            for (int i = 0; i < whiteList.size(); i++) {
                if (((AppInfo) whiteList.get(i)).getPackageName().equals(appInfo.getPackageName())) {
                    // Removal by index, then break, because the list has shrunk.
                    whiteList.remove(i);
                    break;
                }
            }
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String strExec = "pkgname=?";
            // Deletes every row with this pkgname, not only the first one.
            db.delete("WhiteAppList", strExec, new String[] { appInfo.getPackageName() });
            db.close();
        }
    }
}

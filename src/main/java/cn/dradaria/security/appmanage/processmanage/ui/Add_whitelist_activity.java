/*
 * Shows installed apps with checkboxes so the user can choose which ones are on the whitelist.
 * onCreate builds the app list from PackageManager, filtered by filterMode and sorted by display
 * label. It hands that list, together with a WhiteListDbHelper on "code.db", to WhiteListAdapter,
 * which writes each checkbox change straight to the database. onResume swaps a fresh copy of the
 * stored whitelist into the adapter. The activity registers itself with ActivityCollector.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.appmanage.processmanage.ViewIds;
import cn.dradaria.security.appmanage.processmanage.LayoutIds;
import cn.dradaria.security.appmanage.processmanage.ProcessManageDrawables;
import cn.dradaria.security.appmanage.processmanage.StringIds;
import cn.dradaria.security.appmanage.processmanage.core.ActivityCollector;
import cn.dradaria.security.appmanage.processmanage.core.AppInfo;
import cn.dradaria.security.appmanage.processmanage.b.WhiteListDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Add_whitelist_activity extends Activity {
	private Context context;
	private WhiteListDbHelper dbHelper;
	private WhiteListAdapter adapter;
	private List appList;
	// 0: all apps, 1: system apps, 2: non-system apps
	private int filterMode = 2;
	private PackageManager packageManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(LayoutIds.appmanage_activity_add_whitelist);
		// context must be set before loadApps runs, because loadApps reads
		// context.getPackageName().
		context = this;
		
		ListView listView=(ListView)findViewById(ViewIds.whitelist_app_listview);
		listView.setDivider(getResources().getDrawable(ProcessManageDrawables.split));
		appList = loadApps(filterMode);
		// The file name and version match ProcessManageActivity, so both screens read and write
		// the same WhiteAppList table.
		dbHelper = new WhiteListDbHelper(context, "code.db", null, 1);
		
		// The helper must exist before the adapter is built, since the constructor loads the
		// whitelist to set the initial checkboxes. appList must not be null, which holds only for
		// filterMode 0, 1 or 2.
		adapter = new WhiteListAdapter(appList,context,dbHelper);
		listView.setAdapter(adapter);
		findViewById(ViewIds.common_title_go_back_view).setOnClickListener(new BackClickListener(this));
		TextView textView=(TextView)findViewById(ViewIds.common_title_headline);
		textView.setText(StringIds.appmanage_whitelist);
		ActivityCollector.getInstance().addActivity(this);
	}
	
	/**
	 * Only the adapter's membership list is replaced here, not its checkbox states. Because
	 * onResume also follows onCreate, the first display loads the table twice.
	 */
	public void onResume() {
        super.onResume();
        List list = dbHelper.loadWhiteApps();
        adapter.whiteList=list;
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Returns AppInfo items for mode 0 (every app), 1 (system apps) or 2 (non-system apps other
	 * than this one), and null for any other mode. It also stores packageManager, which
	 * buildAppItem depends on.
	 */
	private List loadApps(int filterMode) {
        packageManager = this.getPackageManager();
        List apps = packageManager
                .getInstalledApplications(0);
        // Sorting happens before filtering, so every mode keeps alphabetical order by label.
        Collections.sort(apps, new ApplicationInfo.DisplayNameComparator(
                packageManager));
        List list = new ArrayList();

        String appPackageName = context.getPackageName();

        switch (filterMode) {
            case 0:
                list.clear();
                for (Iterator iterator = apps.iterator(); iterator.hasNext();) {
                    ApplicationInfo ai = (ApplicationInfo) iterator.next();
                    list.add(buildAppItem(ai));
                }
                break;

            case 1:
                list.clear();
                for (Iterator iterator = apps.iterator(); iterator.hasNext();) {
                    ApplicationInfo ai = (ApplicationInfo) iterator.next();
                    if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                        list.add(buildAppItem(ai));
                    }
                }

                break;

            case 2:
                list.clear();
                for (Iterator iterator = apps.iterator(); iterator.hasNext();) {
                    ApplicationInfo ai = (ApplicationInfo) iterator.next();
                    // The mask 1 is the value of ApplicationInfo.FLAG_SYSTEM, so this keeps
                    // exactly the apps that case 1 drops, minus this app's own package.
                    if ((ai.flags & 1) <= 0
                            && !ai.packageName.equals(appPackageName)) {
                        list.add(buildAppItem(ai));
                    }
                }

                break;

            default:
                list = null;
                break;
        }
        return list;
    }

    /**
     * Loads each app's icon when the list is built; weight is left unset.
     */
    private AppInfo buildAppItem(ApplicationInfo ai) {
        AppInfo appInfo = new AppInfo();
        appInfo.setIcon(ai.loadIcon(packageManager));
        appInfo.setPackageName(ai.packageName);
        // getApplicationLabel returns a CharSequence, so it is converted to a String here.
        appInfo.setLabel(packageManager.getApplicationLabel(ai).toString());
        return appInfo;
    }
}

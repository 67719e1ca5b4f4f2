/*
 * Shows a system-alert window over other apps for one number, built from the number and type
 * extras that launch puts in the intent. The window lists mark labels read from a private
 * SharedPreferences file, seeds that file through MarkerManager when it is empty, and reloads it
 * on every resume. Clicks, list selection, the checkbox and a 30-second delayed message are handed
 * to helper classes built with this activity, which is why markInfo, markItems, markAdapter and
 * saveButton are package-private.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StyleRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.data.MarkerCategory;
import cn.dradaria.security.harassintercept.data.MarkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A floating window in which a calling number can be marked.
 * After the window opens, a delayed message is sent to {@link HarassCallShowMark#timeoutHandler}.
 */
public class HarassCallShowMark extends Activity {
    MarkerCategory markInfo;
    private ListView markList;
    UnmarkListAdapter markAdapter;
    Button saveButton;
    /**
     * Raw list of UnmarkItem entries; markAdapter holds this same instance, so loadMarks must
     * change it in place rather than replace it.
     */
    List markItems = new ArrayList();

    AdapterView.OnItemClickListener itemClickListener = new MarkItemClickListener(this);

    /**
     * Receives the delayed message sent after the window opens.
     */
    private Handler timeoutHandler = new MarkFinishHandler(this);

    /**
     * Handles clicks on the close, add and save buttons.
     */
    private View.OnClickListener clickListener = new MarkSaveClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setWindowAnimations(StyleRes.harass_call_show_marker);
        // TYPE_SYSTEM_ALERT places this window above other apps and needs the SYSTEM_ALERT_WINDOW
        // permission.
        window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        Intent intent = getIntent();
        // A missing type extra becomes -1.
        markInfo = new MarkerCategory(intent.getStringExtra("number"),
                intent.getIntExtra("type", -1));
        initViews();
        // Sends message 0 to MarkFinishHandler after 30000 ms, which is 30 seconds after creation.
        timeoutHandler.sendEmptyMessageDelayed(0, 30000L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt from preferences each time the window
        // returns to the foreground.
        loadMarks();
    }

    private void initViews() {
        setContentView(Layout.harass_call_show_unmark);

        // Set unmarked number
        TextView numberView = (TextView) findViewById(ViewResourceIds.harass_call_show_mark_number);
        numberView.setText(markInfo.getLabel());

        View closeButton = findViewById(ViewResourceIds.harass_call_show_mark_close);
        Button addButton = (Button) findViewById(ViewResourceIds.harass_call_show_mark_button);
        saveButton = (Button) findViewById(ViewResourceIds.harass_call_show_mark_save_button);

        closeButton.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
        saveButton.setOnClickListener(clickListener);

        // Set mark category list
        markList = (ListView) findViewById(ViewResourceIds.harass_call_show_mark_list);
        markAdapter = new UnmarkListAdapter(this, markItems);
        markList.setAdapter(markAdapter);
        markList.setOnItemClickListener(itemClickListener);

        // Set check_box
        boolean isStrangerChecked = !HarassSettings.isStrangerEnabled(HarassCallShowMark.this);
        CheckBox checkBox = (CheckBox) findViewById(ViewResourceIds.harass_call_show_check);
        checkBox.setChecked(isStrangerChecked);
        checkBox.setOnCheckedChangeListener(new MarkCheckedListener(this));
    }

    private void loadMarks() {
        // Clearing first prevents duplicate rows when onResume runs more than once.
        markItems.clear();
        SharedPreferences markPrefs = getMarkPrefs();

        // Defaults are seeded only when the file has no entries; getAll is then called again
        // below, so the seeded values are included.
        if (markPrefs.getAll().size() == 0) {
            MarkerManager.initSharedPreferenceDataOnce(this);
        }

        // set the data in the sp to the markListAdapter
        List<Map.Entry<String, Integer>> markedEntries = MarkerManager.sortByValue(markPrefs.getAll());
        for (int i = 0; i < markedEntries.size(); i++) {
            String name = markedEntries.get(i).getKey().toString();
            Integer category = markedEntries.get(i).getValue();
            UnmarkItem markItem = new UnmarkItem();
            markItem.text = name;
            markItem.type = category;
            markItems.add(markItem);
        }

        markAdapter.notifyDataSetChanged();
    }

    /**
     * Preferences holding the mark labels and their categories.
     */
    private SharedPreferences getMarkPrefs() {
        return getSharedPreferences("cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared",
                Context.MODE_PRIVATE);
    }

    public static void launch(Context context, MarkerCategory markInfo) {
        Intent intent = new Intent(context, HarassCallShowMark.class);
        // Needed because callers may pass a non-Activity context, such as a receiver or a service,
        // which can start an activity only in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", markInfo.getType());
        intent.putExtra("number", markInfo.getLabel());
        context.startActivity(intent);
    }

    final void addToContacts(String phoneNumber) {
        String scheme = "content://com.android.contacts";
        Uri uri = Uri.withAppendedPath(Uri.parse(scheme), "contacts");
        Intent addContactsIntent = new Intent(Intent.ACTION_INSERT, uri);
        addContactsIntent.putExtra("phone", markInfo.getLabel());
        startActivity(addContactsIntent);
    }

}

/*
 * Edits a list of contact, message or call-log records chosen by mode 0, 1 or 2, which matches the
 * title resources. The caller gives the mode and a list of maps through setItems. onCreateView
 * turns each map into an EditItem, wires the back, select-all, delete and decrypt views, and sets
 * the button labels. The delete view's listener encrypts in mode 0, handles messages in mode 1 and
 * deletes call logs in mode 2; the decrypt view is shown only in mode 0. Both actions pass the
 * selected values to the shared PrivacyManager and then close the fragment.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.data.PrivacyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivacyContactsEditFragment extends Fragment {

    private View rootView = null;
    private Activity activity = null;
    private PrivacyManager encryptManager = null;
    PrivacyAllSelectBox selectAllBox = null;
    ContactsEditAdapter adapter = null;
    private ArrayList itemList = new ArrayList();
    /**
     * 0 is contacts, 1 is messages and 2 is call history, as getTitleResId maps them; the value is
     * set through setItems.
     */
    int mode = 0;

    private OnClickListener goBackListener = new ContactsGoBackListener(this);

    private OnClickListener deleteListener = new ContactsConfirmListener(this);

    private OnClickListener decryptListener = new ContactsDecryptListener(this);

    private OnClickListener selectAllListener = new ContactsSelectAllListener(this);

    /**
     * Must be called before onCreateView, because buildEditItems reads itemList and shows an empty
     * list otherwise. The list is copied so later changes by the caller do not affect it.
     */
    public void setItems(int mode, List list) {
        this.mode = mode;
        if (list != null) {
            this.itemList = new ArrayList(list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                LayoutIds.privacy_contacts_edit_fragment, container, false);
        initTitle();
        TextView deleteText = (TextView) rootView.findViewById(ViewIds.privacy_delete);
        deleteText.setOnClickListener(deleteListener);
        TextView decryptText = (TextView) rootView.findViewById(ViewIds.privacy_decryption);
        decryptText.setOnClickListener(decryptListener);
        selectAllBox = (PrivacyAllSelectBox) rootView.findViewById(ViewIds.privacy_check);
        selectAllBox.setOnClickListener(selectAllListener);
        adapter = new ContactsEditAdapter(this, activity);
        // The EditItems are built with the current mode, so the mode must be set before the view
        // is created.
        adapter.setItems(buildEditItems());
        ListView contactsList = (ListView) rootView
                .findViewById(ViewIds.privacy_contacts_edit_list);
        contactsList.setAdapter(adapter);
        contactsList.setSelector(DrawableIds.privacy_list_selector);
        // Runs after the setOnClickListener calls, which make both views clickable; it turns them
        // off again when nothing is selected.
        updateButtons();
        // Only the decrypt view is hidden, so in modes 1 and 2 the delete view is the one action
        // left.
        hideViewForMode(decryptText);
        return rootView;
    }

    private void hideViewForMode(TextView decryptTextView) {
        if (mode == 1) {
            decryptTextView.setVisibility(View.GONE);
        } else if (mode == 2) {
            decryptTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Each element of itemList must be a HashMap with String values under first_line and
     * second_line. The id key is read only for the mode that uses it, so the other id keeps its
     * default of -1.
     */
    private ArrayList buildEditItems() {
        ArrayList editItems = new ArrayList(itemList.size());
        for (int i = 0; i < itemList.size(); i++) {
            EditItem editItem = new EditItem();
            HashMap map = (HashMap) itemList.get(i);
            editItem.firstLine = (String) map.get("first_line");
            editItem.secondLine = (String) map.get("second_line");
            if (mode == 1) {
                editItem.messagesId = (Integer) map.get("messages_id");
            } else if (mode == 2) {
                editItem.callLogId = (Integer) map.get("calllog_id");
            }
            editItems.add(editItem);
        }
        return editItems;
    }

    private void initTitle() {
        View goBack = rootView.findViewById(ViewIds.common_title_go_back_view);
        goBack.setOnClickListener(goBackListener);
        TextView headline = (TextView) rootView.findViewById(ViewIds.common_title_headline);
        headline.setText(getTitleResId());
    }

    private int getTitleResId() {
        // Stays 0 for any mode other than 0, 1 or 2.
        int resId = 0;
        if (mode == 0) {
            resId = ResString.privacy_contacts;
        } else if (mode == 1) {
            resId = ResString.privacy_meaasge;
        } else if (mode == 2) {
            resId = ResString.privacy_callhistory;
        }
        return resId;
    }

    /**
     * Both buttons share the adapter's count. With 2 selected, each shows its label followed by
     * (2) and can be clicked; with 0, each shows the bare label and cannot be clicked.
     */
    private void updateButtonText(int bid, int titleResId) {
        int selectedSize = adapter.getSelectedCount();
        boolean clickable = selectedSize > 0 ? true : false;
        TextView function = (TextView) rootView.findViewById(bid);
        String title = activity.getString(titleResId);
        String cTitle = selectedSize > 0 ? title + "(" + selectedSize + ")" : title;
        function.setClickable(clickable);
        function.setText(cTitle);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Uses the activity assigned on the line above.
        encryptManager = PrivacyManager.getInstance(activity);
    }

    final void updateButtons() {
        updateButtonText(ViewIds.privacy_delete, ResString.privacy_delete);
        updateButtonText(ViewIds.privacy_decryption, ResString.privacy_decryption);
    }

    final void deleteSelected() {
        // The ids are message ids as strings; insertSmsList is called before deleteSmsList with
        // the same list.
        ArrayList ids = new ArrayList(getSelectedIds());
        if (ids != null && ids.size() > 0) {
            encryptManager.insertSmsList(ids);
            encryptManager.deleteSmsList(ids);
        }
    }

    private ArrayList getSelectedIds() {
        ArrayList ids = new ArrayList();
        ArrayList list = adapter.getSelectedItems();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                EditItem item = (EditItem) list.get(i);
                // messagesId holds the messages_id value that buildEditItems reads only in mode 1.
                ids.add(item.messagesId.toString());
            }
        }
        return ids;
    }

    final void deleteCallLogs() {
        ArrayList ids = new ArrayList(getSelectedCallLogIds());
        if (ids != null && ids.size() > 0) {
            encryptManager.deleteFiles(ids);
        }
    }

    private ArrayList getSelectedCallLogIds() {
        ArrayList ids = new ArrayList();
        ArrayList selectedItems = adapter.getSelectedItems();
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                EditItem item = (EditItem) selectedItems.get(i);
                Integer id = item.callLogId;
                // Comparing an Integer with the int -1 unboxes it, so values rather than
                // references are compared, and ids left unset are skipped.
                if (id != -1) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /**
     * Records are picked by their secondLine text rather than by an id, and status 2 is passed for
     * encryption.
     */
    final void encryptSelectedRecords() {
        ArrayList ids = new ArrayList(getSelectedTexts());
        if (ids != null && ids.size() > 0) {
            encryptManager.updateFilesStatus(ids, 2);
        }
    }

    /**
     * Uses the same selection as encryption, with status 0.
     */
    final void decryptSelectedRecords() {
        ArrayList ids = new ArrayList(getSelectedTexts());
        if (ids != null && ids.size() > 0) {
            encryptManager.updateFilesStatus(ids, 0);
        }
    }

    private ArrayList getSelectedTexts() {
        ArrayList ids = new ArrayList();
        ArrayList list = adapter.getSelectedItems();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                EditItem item = (EditItem) list.get(i);
                String text = item.secondLine;
                // Rows without a second line are left out.
                if (text != null) {
                    ids.add(text);
                }
            }
        }
        return ids;
    }

    /**
     * Every action listener ends here; nothing happens if onCreate never set activity.
     */
    final void closeFragment() {
        if (activity != null) {
            activity.getFragmentManager().popBackStack();
        }
    }

}

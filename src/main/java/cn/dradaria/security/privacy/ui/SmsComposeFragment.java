/*
 * Conversation screen for one private SMS thread. It reads the thread id, contact name and
 * recipient from its arguments, lists that thread's messages from PrivacyManager, and keeps an
 * unsent draft per thread in DraftStore. The draft is restored when the view is built and saved
 * when the view is destroyed. Menu choices map to shareMessage, deleteMessage and resendMessage by
 * list position, and every change reloads the list with a new adapter.
 */
package cn.dradaria.security.privacy.ui;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.privacy.data.DraftStore;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.database.SmsContent;

import java.util.List;

public class SmsComposeFragment extends Fragment {
    private ListView smsList;
    private EditText inputEdit;
    private String contactName;
    private String address;
    private MessageAdapter smsAdapter;
    private List messages;
    private PrivacyManager smsManager;
    String recipient;
    private ImageView deleteButton;
    ImageView sendButton = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.compose_message, container,
                false);
        // Arguments are required, because THREAD_ID, PERSON and ADDRESS are read from them without
        // a null check.
        Bundle smsInfo = getArguments();
        sendButton = (ImageView) root.findViewById(ViewIds.privacy_sendsmsbtn);
        sendButton.setOnClickListener(new RefreshClickListener(this));
        smsList = (ListView) root.findViewById(ViewIds.privacy_smslist);
        smsList.setDivider(null);
        smsList.setClipToPadding(false);
        smsList.setItemsCanFocus(false);
        smsList.setRecyclerListener(new ScrapListener(this));
        smsList.setOnItemLongClickListener(new ItemLongPressListener(this));
        smsManager = PrivacyManager.getInstance(getActivity());
        // The address field holds the THREAD_ID value and keys both the message query and the
        // draft; recipient holds ADDRESS and is used when sending.
        address = smsInfo.getString(SmsContent.THREAD_ID);
        contactName = smsInfo.getString(SmsContent.PERSON);
        recipient = smsInfo.getString(SmsContent.ADDRESS);
        ((TextView) root.findViewById(ViewIds.privacy_contact_name))
                .setText(contactName);
        messages = smsManager.getSmsByThread(address);
        smsAdapter = new MessageAdapter(messages, getActivity());
        smsList.setAdapter(smsAdapter);
        inputEdit = (EditText) root.findViewById(ViewIds.privacy_smsendittext);
        inputEdit.addTextChangedListener(new SearchTextWatcher(this));
        restoreDraft(inputEdit);
        deleteButton = (ImageView) root.findViewById(ViewIds.privacy_smsdiabtn);
        deleteButton.setOnClickListener(new OpenMenuClickListener(this));
        // Runs after the send listener is attached, since attaching one makes the view clickable;
        // an empty restored draft leaves send disabled.
        updateSendButton();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Saved before super while the input is still available; the current text is stored even
        // when it is empty.
        String draft = inputEdit.getText().toString();
        saveDraft(address, draft);
        super.onDestroyView();
    }

    private void saveDraft(String sender, String draft) {
        DraftStore ds = DraftStore.getInstance(getActivity());
        ds.putDraft(sender, draft);
    }

    private String loadDraft(String sender) {
        DraftStore ds = DraftStore.getInstance(getActivity());
        return ds.getDraft(sender);
    }

    private void restoreDraft(EditText edit) {
        String draft = loadDraft(address);
        // Only a non-empty draft is put back, and getDraft must not return null here.
        if (!draft.equals("")) {
            edit.setText(draft);
        }
    }

    void showMessageMenu(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(ResString.privacy_smsmenutitle).setItems(
                ViewIdRes.smsoperate, new DialogClickListener(this, position));
        builder.create().show();
    }

    final void shareMessage(int position) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "牛盾管家");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                smsAdapter.getMessage(position).body);
        getActivity().startActivity(
                Intent.createChooser(shareIntent, "选择要使用的应用："));
    }

    final void deleteMessage(int position) {
        String smsId = new StringBuilder(String.valueOf(smsAdapter
                .getMessage(position).messageId)).toString();
        smsManager.moveToTrash(smsId);
        reloadMessages();
    }

    /**
     * Builds a new adapter instead of updating the old one, so smsAdapter and messages always
     * match what the list shows.
     */
    private void reloadMessages() {
        messages = smsManager.getSmsByThread(address);
        smsAdapter = new MessageAdapter(messages, getActivity());
        smsList.setAdapter(smsAdapter);
    }

    final void resendMessage(int position) {
        // Returns early when no messages are listed.
        if (smsAdapter == null || smsAdapter.getCount() <= 0) {
            return;
        }
        String smsId = new StringBuilder(String.valueOf(smsAdapter
                .getMessage(position).messageId)).toString();
        smsManager.clearThread(smsId);
        reloadMessages();
    }

    final void sendMessage() {
        // Passes recipient and the typed text to renameFile, then clears the input and reloads the
        // thread.
        smsManager.renameFile(recipient, inputEdit.getText().toString());
        inputEdit.setText("");
        reloadMessages();
    }

    final void updateSendButton() {
        if (getActivity() != null) {
            String inputText = inputEdit.getText().toString();
            // Send is clickable only when the input text is non-empty, the same rule the
            // add-contact form applies to its number field.
            boolean clickable = inputText != null && !inputText.isEmpty();
            sendButton.setClickable(clickable);
        }
    }
}

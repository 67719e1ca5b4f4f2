/*
 * Turns a list of row maps into two-line rows for either the contacts page or the messages page,
 * chosen by the mode passed at construction. In contacts mode, each row's call and message buttons
 * get listeners bound to that row's number and name. Those listeners reach back through the
 * adapter's context and fragment fields. In messages mode both buttons are hidden. Rows are
 * recycled through a ContactsViewHolder kept in the view's tag.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ContactsAdapter2 extends BaseAdapter {

    /**
     * These values are compared against the mode field. The fragment passes MODE_CONTACTS for the
     * contacts list and MODE_MESSAGES for the message list.
     */
    static int MODE_CONTACTS = 0;

    static int MODE_MESSAGES = 1;

    private LayoutInflater inflater = null;

    private List data = null;

    private String[] keys = null;

    private int[] ids = null;

    Context context = null;

    private int mode = MODE_CONTACTS;

    PrivacyContactsFragment fragment = null;

    public ContactsAdapter2(Context context, List adapterData, int dataView,
                           String[] from, int[] to, int mode, PrivacyContactsFragment fragment) {
        this.context = context;

        data = adapterData;

        keys = new String[from.length];
        ids = new int[to.length];

        System.arraycopy(from, 0, keys, 0, from.length);
        System.arraycopy(to, 0, ids, 0, to.length);

        inflater = LayoutInflater.from(context);
        this.mode = mode;
        this.fragment = fragment;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsViewHolder holder;
        if (convertView == null) {
            holder = new ContactsViewHolder(this);
            convertView = inflater.inflate(LayoutIds.privacy_contacts_list_item, null);
            holder.nameView = (TextView)convertView.findViewById(ViewIds.contacts_name);
            holder.numberView = (TextView)convertView.findViewById(ViewIds.contacts_num);
            holder.callButton = (ImageView)convertView.findViewById(ViewIds.privacy_contacts_call);
            holder.messageButton = (ImageView)convertView.findViewById(ViewIds.privacy_contacts_message);

            // Buttons are hidden only when a row is inflated. That is enough because the mode is
            // fixed for the adapter's life, so every recycled row was created in the same mode.
            if (mode == MODE_MESSAGES) {
                holder.callButton.setVisibility(View.GONE);
                holder.messageButton.setVisibility(View.GONE);
            }

            convertView.setTag(holder);
        } else {
            holder = (ContactsViewHolder)convertView.getTag();
        }

        HashMap data = (HashMap)getItem(position);
        if (data != null) {
            String fst = (String)data.get("first_line");
            holder.nameView.setText(fst);

            String snd = (String)data.get("second_line");
            holder.numberView.setText(snd);

            // Listeners are replaced on every bind, so a recycled row dials or messages the number
            // of the row it now shows, not the row it was created for. Here snd is the number and
            // fst is the name.
            if (mode == MODE_CONTACTS) {
                holder.callButton.setOnClickListener(new CallClickListener(this, snd));
                holder.messageButton.setOnClickListener(new SendMessageClickListener(this, snd, fst));
            }
        }

        return convertView;
    }

}

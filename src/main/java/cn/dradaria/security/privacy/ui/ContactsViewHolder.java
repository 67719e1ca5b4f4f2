/*
 * Caches the name, number, call and message views of one contacts row. ContactsAdapter2 fills the
 * holder at inflation and stores it as the row's tag.
 */
package cn.dradaria.security.privacy.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class ContactsViewHolder {
    final ContactsAdapter2 adapter;

    public TextView nameView;

    public TextView numberView;

    public ImageView callButton;

    public ImageView messageButton;

    public ContactsViewHolder(ContactsAdapter2 adapterParent) {
        adapter = adapterParent;
        nameView = null;
        numberView = null;
        callButton = null;
        messageButton = null;
    }
}

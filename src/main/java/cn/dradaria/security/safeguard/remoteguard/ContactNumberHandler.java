/*
 * Stores a number picked on the contacts page, with spaces removed, in the picker fragment's
 * arguments under "ContactNumber", then shows page 6, which copies that value into the urgent
 * contact page.
 */
package cn.dradaria.security.safeguard.remoteguard;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import cn.dradaria.security.common.contacts.OnContactPickedListener;

class ContactNumberHandler implements OnContactPickedListener {
    private final Fragment fragment;

    ContactNumberHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContactPicked(String number, Context context) {
        // This must run before showPage: case 6 reads the number from whatever fragment fills the
        // container, which is still this picker. A null pick stores a single space, not null.
        fragment.getArguments().putString("ContactNumber",
                (number != null) ? number.replace(" ", "") : " ");
        PageNavigator.showPage(6,
                (Activity) context);
    }
}

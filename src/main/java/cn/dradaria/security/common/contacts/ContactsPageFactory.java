/*
 * Builds a contact picker fragment from a type code. 1 gives a SingleContactFragment with its
 * title shown, 2 the same without the title, and any other value a multi-select PhonebookFragment.
 */
package cn.dradaria.security.common.contacts;

import android.app.Fragment;
import android.os.Bundle;

public class ContactsPageFactory {

	public static int TYPE_WITH_TITLE = 1;
	public static int TYPE_WITHOUT_TITLE = 2;
	public static int TYPE_OTHER = 3;

	public Fragment createFragment(int type) {
		Fragment fragment = null;
		if (type == TYPE_WITH_TITLE) {
			fragment = new SingleContactFragment();
			Bundle args = new Bundle();
			// SingleContactFragment.onCreateView reads this key to decide whether its title view
			// stays visible.
			args.putBoolean("title", true);
			fragment.setArguments(args);
		} else if (type == TYPE_WITHOUT_TITLE) {
			fragment = new SingleContactFragment();
			Bundle args = new Bundle();
			args.putBoolean("title", false);
			fragment.setArguments(args);
		} else {
			fragment = new PhonebookFragment();
		}
		return fragment;
	}

	public void setPickListener(Fragment fragment,
			OnContactPickedListener listener) {
		// A listener is only attached to a SingleContactFragment; any other fragment is left as
		// is.
		if (fragment instanceof SingleContactFragment) {
			SingleContactFragment contactFragment = (SingleContactFragment) fragment;
			contactFragment.setCallback(listener);
		}
	}
}

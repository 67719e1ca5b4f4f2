package cn.dradaria.security.privacy.ui;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PrivacyContactsFragment fragment;

    TabClickListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An unknown view id falls back to tab 0, contacts. Index values match the order of the
        // pages list.
        int id = v.getId();
        int select = 0;
        if (id == ViewIds.privacy_table_contacts)
            select = 0;
        else if (id == ViewIds.privacy_table_callhistory)
            select = 1;
        else if (id == ViewIds.privacy_table_message)
            select = 2;
        fragment.selectTab(select);

        // Colors are set first. The page change then fires onPageSelected, which calls selectTab again with
        // the same position.
        fragment.viewPager.setCurrentItem(select);
    }
}

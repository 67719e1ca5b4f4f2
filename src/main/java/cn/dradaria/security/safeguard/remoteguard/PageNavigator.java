/*
 * Swaps the fragment in the remote guard container by numeric page id, and keeps the last id in
 * static state that several fragments read to choose their look. Each showPage call begins one
 * transaction, replaces the container's fragment (or, for id 11, shows a loading dialog), records
 * the id, then commits. goBack maps the recorded id to the page to return to, through showPage
 * again, or finishes the activity. Several ids share a fragment class and differ only in the id
 * that fragment reads back.
 */
package cn.dradaria.security.safeguard.remoteguard;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import cn.dradaria.security.common.LoadingDialogFragment;
import cn.dradaria.security.common.contacts.ContactsPageFactory;
import cn.dradaria.security.safeguard.remoteguard.ui.GuardingFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.GuidelineFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.PasswordInputFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.PasswordSettingFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.SmsInfoFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.UrgentContactFragment;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;
import cn.dradaria.security.safeguard.remoteguard.util.ManoeuvreIllustrateFragment;

public class PageNavigator {
    /**
     * Shared by every caller and set for any id, even one no case matches. GuardingFragment,
     * OptionAdapter, PasswordInputFragment and PasswordInputListener all judge the current page by
     * it. It starts at 0.
     */
    private static int currentPage = 0;

    public static int getCurrentPage() {
        return currentPage;
    }

    /**
     * Ids 0 and 4 both show GuardingFragment, 1 and 7 PasswordSettingFragment, and 8 and 10
     * PasswordInputFragment. For example, 4 gives GuardingFragment its open look and 0 its closed
     * look.
     */
    public static void showPage(int id, Activity activity) {
        FragmentTransaction trans = activity.getFragmentManager()
                .beginTransaction();
        switch (id) {
        case 0:
            trans.replace(IdRes.remoteguard_main_ui, new GuardingFragment());
            break;

        case 1:
        case 7:
            // Hides the soft keyboard only when some view has focus, because that view's window
            // token is needed. Ids 4, 9 and 12 repeat the same step.
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getApplicationContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);
            }
            trans.replace(IdRes.remoteguard_main_ui,
                    new PasswordSettingFragment());
            break;

        case 2:
            trans.replace(IdRes.remoteguard_main_ui, new UrgentContactFragment());
            break;

        case 3:
            trans.replace(IdRes.remoteguard_main_ui, new SmsInfoFragment());
            break;
        case 4:
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getApplicationContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);
            }
            trans.replace(IdRes.remoteguard_main_ui, new GuardingFragment());
            break;

        case 6:
            Bundle args = new Bundle();
            Fragment f = activity.getFragmentManager().findFragmentById(
                    IdRes.remoteguard_main_ui);
            // Copies the number out of the fragment now in the container; after the picker (id
            // 13), that is the picker whose arguments ContactNumberHandler filled. With no
            // fragment or no arguments, the new page gets an empty bundle, and a missing key is
            // stored as null.
            if (f != null && f.getArguments() != null) {
                args.putString("ContactNumber", f
                        .getArguments().getString(
                                "ContactNumber", null));
            }
            trans.replace(IdRes.remoteguard_main_ui,
                    UrgentContactFragment.newInstance(args));
            break;
        case 8:
        case 10:
            trans.replace(IdRes.remoteguard_main_ui,
                    new PasswordInputFragment());
            break;

        case 9:
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getApplicationContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);
            }
            trans.replace(IdRes.remoteguard_main_ui, new GuidelineFragment());
            break;

        // Shows a loading dialog over the current page instead of replacing it. The transaction
        // begun above is still committed with nothing in it, and currentPage becomes 11, so goBack
        // from here finishes the activity.
        case 11:
            LoadingDialogFragment dialog = new LoadingDialogFragment();
            Bundle bunle = new Bundle();
            bunle.putString("message",
                    activity.getResources().getString(StringRes.remoteguard_openning));
            dialog.setArguments(bunle);
            dialog.show(activity.getFragmentManager(), "dialog");
            break;
        case 12:
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getApplicationContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);
            }
            trans.replace(IdRes.remoteguard_main_ui,
                    new ManoeuvreIllustrateFragment());
            break;
        case 13:
            // Builds the contact picker without a title and gives it a ContactNumberHandler bound
            // to that same fragment, so a pick writes into the arguments that case 6 later reads.
            ContactsPageFactory factory = new ContactsPageFactory();
            Fragment fragment = factory
                    .createFragment(ContactsPageFactory.TYPE_WITHOUT_TITLE);
            factory.setPickListener(fragment, new ContactNumberHandler(
                    fragment));
            trans.replace(IdRes.remoteguard_main_ui, fragment);
            break;
        // Unknown ids, such as 5, change nothing on screen but are still recorded below.
        default:
            break;
        }
        // Set before commit so that the new fragment's onCreateView, which runs only after the
        // transaction executes, already sees this id.
        currentPage = id;

        trans.commit();
    }

    // Sub pages return to the guarding page, the contact picker returns to
    // the urgent contact page, anything else closes the activity.
    public static void goBack(Activity activity) {
        // Example: on page 2 with guard state 2, Back goes to page 4; on page 2 in any other
        // state, as on pages 0, 1, 8 or 9, the activity finishes.
        if (currentPage == 6
                || currentPage == 7
                || (currentPage == 2 && GuardHelper.getGuardState(activity) == 2)
                || currentPage == 3 || currentPage == 10
                || currentPage == 12) {
            showPage(4, activity);
        } else if (currentPage == 13) {
            // Re-enters case 6, which takes the number from the picker's arguments if a pick
            // stored one, and null otherwise.
            showPage(6, activity);
        } else {
            activity.finish();
        }
    }
}

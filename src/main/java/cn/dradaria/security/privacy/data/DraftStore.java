/*
 * Keeps one draft string per phone number in a private shared-preferences file, reached through a
 * single lazily created instance.
 */
package cn.dradaria.security.privacy.data;

import android.content.Context;
import android.content.SharedPreferences;

public class DraftStore {
    private static DraftStore instance = null;
    private SharedPreferences preferences = null;

    private DraftStore(Context context) {
        preferences = context
                .getSharedPreferences("draft_content", Context.MODE_PRIVATE);
    }

    public static DraftStore getInstance(Context context) {
        // The check is not synchronized, so two threads calling this at the same moment could each
        // build an instance.
        if (instance == null) {
            // Binding to the application context keeps the singleton from holding a short-lived
            // context such as an activity.
            instance = new DraftStore(context.getApplicationContext());
        }
        return instance;
    }

    public void putDraft(String number, String draft) {
        SharedPreferences.Editor ed = preferences.edit();
        ed.putString(number, draft);
        // commit writes before returning, so a draft is on disk once putDraft returns.
        ed.commit();
    }

    public String getDraft(String number) {
        // A number with no saved draft yields the empty-string default, not null.
        return preferences.getString(number, "");
    }
}

/*
 * Maps numeric canonical-address ids from the mms-sms provider to address strings. On a cache miss
 * it loads the whole canonical-addresses table into a HashMap. A single instance is created lazily
 * with double-checked locking. The same static lock also guards lookups and reloads, so a reload
 * never runs alongside a lookup.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class AddressCache {
    private final Uri canonicalUri = Uri.parse("content://mms-sms/canonical-addresses");
    private static AddressCache instance;
    /**
     * Shared by getInstance, resolveAddress and loadAddresses.
     */
    private static Object lock = new Object();
    private Context context;
    private final Map addressById;

    private AddressCache(Context context) {
        this.context = context;
        addressById = new HashMap();
    }
    /**
     * {@link AddressCache} is singleton instance.
     */
    public static AddressCache getInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        synchronized (lock) {
            if (instance != null) {
                return instance;
            } else {
                // Only the first caller's context is kept, and every later call gets this instance
                // whatever context it passes.
                instance = new AddressCache(context);
                return instance;
            }
        }
    }


    public String resolveAddress(String addressId) {
        synchronized (lock) {
            if (addressId == null) {
                return null;
            }
            // A value holding several space-separated ids, such as "12 34", yields null rather
            // than any single address.
            String[] ids = addressId.split(" ");
            if (ids.length > 1) {
                return null;
            }
            long address;
            try {
                address = Long.parseLong(ids[0]);
            } catch (NumberFormatException ex) {
                // A non-numeric token, such as a plain phone string, is returned unchanged.
                return ids[0];
            }

            String addr = (String) addressById.get(address);
            if (addr == null) {
                // A miss reloads the full table, and an id still absent after the reload returns
                // null.
                loadAddresses();
                addr = (String) addressById.get(address);
            }
            return addr;
        }
    }

    private void loadAddresses() {
        // A null cursor leaves the existing map untouched.
        Cursor cursor = instance.context.getContentResolver().query(canonicalUri, null, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            synchronized (lock) {
                // Clearing before refilling drops ids no longer in the provider, but an exception
                // mid-loop is swallowed and leaves the map partly filled.
                addressById.clear();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String address = cursor.getString(1);
                    addressById.put(Long.valueOf(id), address);
                }
            }
        } catch (Exception e) {

        } finally {
            cursor.close();
        }
    }

}

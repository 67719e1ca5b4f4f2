/*
 * Copies each table from the database files named privacyInfo_db and contactsInfo_db into the
 * files the helpers' default constructors open. The contacts data goes contacts first, then call
 * info, SMS threads and SMS content. If a source file does not exist yet, opening it runs
 * onCreate, so nothing is copied.
 */
package cn.dradaria.security.privacy.database;

import android.content.Context;

public class DatabaseMigration {
    public static void migratePrivacyDatabase(Context context) {
        PrivacyDatabaseHelper newPrivacyDb = new PrivacyDatabaseHelper(context);
        PrivacyDatabaseHelper oldPrivacyDb = new PrivacyDatabaseHelper(context, "privacyInfo_db",null, 3);
        PrivacyInfoTable.copyAll(oldPrivacyDb, newPrivacyDb);
    }

    public static void migrateContactsDatabase(Context context) {
        ContactsDatabaseHelper newContactsDb = new ContactsDatabaseHelper(context);
        ContactsDatabaseHelper oldContactsDb = new ContactsDatabaseHelper(context, "contactsInfo_db",null, 1);
        ContactsTable.copyRows(oldContactsDb, newContactsDb);
        CallInfoTable.copyRows(oldContactsDb, newContactsDb);
        SmsThread.copyTo(oldContactsDb, newContactsDb);
        SmsContent.copyTo(oldContactsDb, newContactsDb);

    }
}

/*
 * Application start-up: calls RootManager.init, creates the main notification, then moves two
 * legacy databases into place. Both steps run on every process start, but each database step only
 * acts while its legacy file exists.
 */
package cn.dradaria.security;

import android.app.Application;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.common.notification.NBSecurityMainNotification;
import cn.dradaria.security.privacy.database.ContactsTable;
import cn.dradaria.security.privacy.database.DatabaseMigration;
import cn.dradaria.security.privacy.database.PrivacyDatabaseHelper;
import cn.dradaria.security.privacy.file.FileListLoader;

public class SecurityApp
  extends Application
{
  @Override
  public void onCreate()
  {
    super.onCreate();
    RootManager.init();
    new NBSecurityMainNotification(this);
    migratePrivacyDatabases();
  }
  
  // Moves a legacy database to its new location, or merges it when the new one already exists,
  // then deletes the legacy file.
  private void migratePrivacyDatabases()
  {
    // A missing current database gets the legacy file copied over whole; an existing one has the
    // legacy data merged in through DatabaseMigration.
    if (FileListLoader.exists("data/data/cn.dradaria.security/databases/privacyInfo_db"))
    {
      if (!FileListLoader.exists(PrivacyDatabaseHelper.databaseName)) {
        FileListLoader.copy("data/data/cn.dradaria.security/databases/privacyInfo_db", PrivacyDatabaseHelper.databaseName);
      } else {
        DatabaseMigration.migratePrivacyDatabase(getApplicationContext());
      }
      // Deleting the legacy file after either branch means the next start skips this block, so a
      // change here must finish the migration within this call.
      FileListLoader.delete("data/data/cn.dradaria.security/databases/privacyInfo_db");
    }
    // Same steps for the contacts database, run whether or not the privacy block acted.
    if (FileListLoader.exists("data/data/cn.dradaria.security/databases/contactsInfo_db"))
    {
      if (!FileListLoader.exists(ContactsTable.databaseName)) {
        FileListLoader.copy("data/data/cn.dradaria.security/databases/contactsInfo_db", ContactsTable.databaseName);
      } else {
        DatabaseMigration.migrateContactsDatabase(getApplicationContext());
      }
      FileListLoader.delete("data/data/cn.dradaria.security/databases/contactsInfo_db");
    }
  }
}

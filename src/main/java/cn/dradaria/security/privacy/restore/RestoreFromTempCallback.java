/*
 * Listener for the password's decryption in rollbackRestore. On every progress call, whatever its
 * value, it reads the plaintext password file into the manager, saves it to preferences and
 * deletes the file.
 */
package cn.dradaria.security.privacy.restore;

import cn.dradaria.security.common.crypto.ProgressListener;

class RestoreFromTempCallback implements ProgressListener
{
    final PasswordRestoreManager manager;

    String path;

    public RestoreFromTempCallback(PasswordRestoreManager manager, String tempFile)
    {
        this.manager = manager;
        this.path = tempFile;
    }

    @Override
    public void onProgress(int progress)
    {
        manager.loadPassword(path);
        manager.savePassword();
        manager.deleteFile(path);
    }
}

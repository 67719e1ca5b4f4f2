/*
 * Listener for the key's decryption in rollbackRestore. On every progress call, whatever its
 * value, it reads the plaintext key file into the manager, saves it to preferences and deletes the
 * file.
 */
package cn.dradaria.security.privacy.restore;

import cn.dradaria.security.common.crypto.ProgressListener;

class RestoreCallback implements ProgressListener
{
    final PasswordRestoreManager manager;

    String path;

    public RestoreCallback(PasswordRestoreManager manager, String tempFile)
    {
        this.manager = manager;
        this.path = tempFile;
    }

    @Override
    public void onProgress(int progress)
    {
        manager.loadKeyValue(path);
        manager.saveKey();
        manager.deleteFile(path);
    }
}

/*
 * Listener for each encryption started by stageRestore. On any progress call, whatever its value,
 * it deletes the plaintext temp file it was given.
 */
package cn.dradaria.security.privacy.restore;

import cn.dradaria.security.common.crypto.ProgressListener;

class TempDeleteCallback implements ProgressListener
{
    final PasswordRestoreManager manager;

    String path;

    public TempDeleteCallback(PasswordRestoreManager manager, String tempFile)
    {
        this.manager = manager;
        this.path = tempFile;
    }

    @Override
    public void onProgress(int progress)
    {
        manager.deleteFile(path);
    }
}

/*
 * Handles file events for audio on top of FileEventAdapter. An added file has its MediaStore audio
 * row deleted by path, and a removal hands the watched path to the callback's scanFile.
 */
package cn.dradaria.security.privacy.data;

import android.net.Uri;
import android.provider.MediaStore;

public class AudioFileProcessor extends FileEventAdapter {
    static final Uri AUDIO_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    PrivacyManager2 callback;
    private MediaCleaner mediaHelper;

    public AudioFileProcessor(MediaCleaner mediaHelper, PrivacyManager2 callback) {
        super(callback);
        this.mediaHelper = mediaHelper;
        this.callback = callback;
    }

    @Override
    protected void onAdded(String realPath, String watchedPath) {
        this.mediaHelper.deleteAudio(realPath);
    }

    @Override
    protected void onRemoved(String realPath, String watchedPath) {
        this.callback.scanFile(watchedPath);
    }

    @Override
    protected int getMediaType() {
        // 2 is the same audio code that MediaCleaner.getMediaType returns.
        return 2;
    }
}

package cn.dradaria.security.privacy.data;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Video variant of FileEventAdapter. After a type 1 success it has MediaCleaner delete the video
 * at the task's source path; after a type 2 success it scans the task's dest path; it reports
 * media type 1.
 */
public class VideoFileHandler extends FileEventAdapter {
	static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	private MediaCleaner mediaCleaner;
	PrivacyManager2 owner;
	
	public VideoFileHandler(MediaCleaner mediaCleaner, PrivacyManager2 owner){
		super(owner);
		this.mediaCleaner = mediaCleaner;
		this.owner = owner;
	}
	
	@Override
	protected void onAdded(String destPath, String sourcePath) {
		mediaCleaner.deleteVideo(destPath);
	}

	@Override
	protected void onRemoved(String destPath, String sourcePath) {
		owner.scanFile(sourcePath);
	}
	
	@Override
	protected int getMediaType(){
		return 1;
	}
}

/*
 * Image variant of FileEventAdapter. After a type 1 success it has MediaCleaner delete the image
 * at the task's source path; after a type 2 success it scans the task's dest path; it reports
 * media type 3.
 */
package cn.dradaria.security.privacy.data;

import android.net.Uri;
import android.provider.MediaStore;

public class ImageFileHandler extends FileEventAdapter {
	static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	private MediaCleaner mediaCleaner;
	PrivacyManager2 owner;
	
	public ImageFileHandler(MediaCleaner mediaCleaner, PrivacyManager2 owner){
		super(owner);
		this.mediaCleaner = mediaCleaner;
		this.owner = owner;
	}

	@Override
	protected void onAdded(String destPath, String sourcePath) {
		mediaCleaner.deleteImage(destPath);
	}

	@Override
	protected void onRemoved(String destPath, String sourcePath) {
		owner.scanFile(sourcePath);
	}

	@Override
	protected int getMediaType(){
		return 3;
	}
}

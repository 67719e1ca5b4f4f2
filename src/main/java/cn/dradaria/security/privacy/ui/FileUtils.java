/*
 * Gathers helpers for the privacy screens: placing a fragment in the main container with a
 * back-stack entry, pulling a file name, tail or extension out of a path, picking an icon from a
 * file's MIME type, and showing a modal spinner dialog.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;

import cn.dradaria.security.privacy.MimeTypeUtils;
import cn.dradaria.security.privacy.encrypt.EncryptController;

import java.util.Locale;

public class FileUtils {
    
    /**
     * Each early return leaves the screen unchanged: a null argument, no fragment manager, a
     * fragment already found under the given fragment's id, or no transaction.
     */
    public static void showFragment(Activity activity, Fragment fragment) {
        if (fragment == null || activity == null) {
            return;
        }

        FragmentManager fm = activity.getFragmentManager();
        if (fm == null) {
            return;
        }

        Fragment f = fm.findFragmentById(fragment.getId());
        if (f != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (ft == null) {
            return;
        }
        // The back-stack entry lets a back press, or popBackStack as used by
        // SdFileBrowserFragment.closeFragment, restore the previous fragment.
        ft.addToBackStack(null);
        // Whatever is in the privacymainui container is replaced by the new fragment.
        ft.replace(ViewIds.privacymainui, fragment);
        ft.commit();

    }

    /**
     * Returns the text after the last slash, e.g. "/sdcard/a/b.txt" gives "b.txt"; null, empty
     * input, a path without a slash, or one ending in a slash such as "/sdcard/a/" give null.
     */
    public static String getFileName(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }

        if (path.contains("/")) {
            int start = path.lastIndexOf("/") + 1;
            if (start < path.length()) {
                return path.substring(start);
            }
        }

        return null;
    }

    /**
     * Starts with the text icon and overrides it by the MIME type's prefix, tested in the order
     * audio, video, image; the zip icon is chosen only when the text after the last slash is
     * exactly "zip".
     */
    public static int getFileIconResId(String path) {
        int res = DrawableIds.privacy_file_type_txt;
        String mimeTypeForExt = MimeTypeUtils.getMimeType(path);
        if (mimeTypeForExt.startsWith("audio")) {
            res = DrawableIds.filesafe_icon_music;
        } else if (mimeTypeForExt.startsWith("video")) {
            res = DrawableIds.privacy_icon_video;
        } else if (mimeTypeForExt.startsWith("image")) {
            res = DrawableIds.privacy_icon_image;
        } else if ("zip".equals(getFileName(path))) {
            res = DrawableIds.privacy_file_type_zip;
        }

        return res;
    }

    /**
     * Unlike getFileName there is no null handling: without a slash the whole string comes back,
     * e.g. "b.txt" gives "b.txt", and a trailing slash gives an empty string.
     */
    public static String getPathTail(String filePath) {
        return filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
    }

    /**
     * The extension keeps its dot and is lower-cased with the default locale, e.g.
     * "/sdcard/Photo.JPG" gives ".jpg"; with no dot the result is an empty string.
     */
    public static String getFileExtension(String filePath) {
        String extension = "";
        if (filePath.contains(".")) {
            extension = filePath.substring(filePath.lastIndexOf("."), filePath.length())
                    .toLowerCase(Locale.getDefault());
        }
        return extension;
    }

    /**
     * message is a string resource id, resolved through getString.
     */
    public static ProgressDialog showProgressDialog(Context context, int message) {
        // An EncryptController is used as a plain ProgressDialog here; the dialog cannot be
        // cancelled by the user, so the caller must dismiss the returned instance.
        ProgressDialog progresser = new EncryptController(context);
        progresser.setMessage(context.getString(message));
        progresser.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progresser.setCancelable(false);
        progresser.show();
        return progresser;
    }
}

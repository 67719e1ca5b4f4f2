package cn.dradaria.security.privacy;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * MIME type of a file from its name's extension.
 */
public class MimeTypeUtils {
    /**
     * Never null: a name without a known extension gives the wildcard type.
     */
    public static String getMimeType(String path) {
        String type = null;
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/')) {
                String extension = path.substring(dot + 1).toLowerCase(Locale.US);
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        return type == null ? "*/*" : type;
    }
}

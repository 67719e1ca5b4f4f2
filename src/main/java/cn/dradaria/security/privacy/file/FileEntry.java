package cn.dradaria.security.privacy.file;

import cn.dradaria.security.privacy.ui.DrawableIds;
import cn.dradaria.security.privacy.ui.FileUtils;

/**
 * One entry of a folder listing in the storage browser.
 */
public class FileEntry
{
    public String name;
    public String path;
    public boolean isDirectory;

    public FileEntry(String name, String path, boolean isDirectory)
    {
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
    }

    /**
     * A folder icon for folders, else the icon of the file's type.
     */
    public int getIconResId()
    {
        return isDirectory ? DrawableIds.privacy_browser_icon_folder : FileUtils.getFileIconResId(path);
    }
}

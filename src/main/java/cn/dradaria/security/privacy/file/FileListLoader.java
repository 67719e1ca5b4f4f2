package cn.dradaria.security.privacy.file;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import cn.dradaria.security.common.util.IoUtil;

/**
 * File helpers of the privacy space.
 */
public class FileListLoader
{
    public static boolean exists(String path)
    {
        return new File(path).exists();
    }

    /**
     * Copies one file, making the target's folder; false when the copy fails.
     */
    public static boolean copy(String src, String dst)
    {
        File target = new File(dst);
        if (target.getParentFile() != null)
        {
            target.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try
        {
            in = new FileInputStream(src);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e)
        {
            e.printStackTrace();
            return false;
        } finally
        {
            IoUtil.close(in);
            IoUtil.close(out);
        }
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean delete(String path)
    {
        return delete(new File(path));
    }

    private static boolean delete(File file)
    {
        File[] children = file.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean isSdCardAvailable()
    {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The visible entries of a folder, folders first, each part by name; null when the path is no
     * readable folder.
     */
    public static ArrayList<FileEntry> listFiles(String path)
    {
        File[] files = new File(path).listFiles();
        if (files == null)
        {
            return null;
        }
        ArrayList<FileEntry> folders = new ArrayList<FileEntry>();
        ArrayList<FileEntry> others = new ArrayList<FileEntry>();
        Arrays.sort(files);
        for (File file : files)
        {
            if (file.isHidden())
            {
                continue;
            }
            FileEntry entry = new FileEntry(file.getName(), file.getAbsolutePath(), file.isDirectory());
            (entry.isDirectory ? folders : others).add(entry);
        }
        folders.addAll(others);
        return folders;
    }

    /**
     * The folder's own name, shown as the browser's title.
     */
    public static String getTitle(String path)
    {
        return new File(path).getName();
    }
}

/*
 * Feeds the browser's ListView with one row per file item and tracks which files are checked. Rows
 * show an icon, a name and, for files only, a checkbox; each row gets a FileItemClickListener, so
 * taps on a row flow back to the fragment. toggleItem, selectAll and deselectAll change both the
 * items' checked flags and a running count, which updateConfirmButton uses to enable the confirm
 * button. getCheckedFiles and isAllSelected instead scan the items themselves.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.privacy.file.FileEntry;

import java.util.ArrayList;

public class FileListAdapter extends ArrayAdapter<FileItem> {

    /**
     * Running number of checked items, changed only by toggleItem, selectAll and deselectAll;
     * getCheckedFiles uses it only as a starting capacity and collects paths from the items'
     * flags.
     */
    private int checkedCount = 0;
    final SdFileBrowserFragment fragment;
    SdFileBrowserFragment browserFragment;

    /**
     * The fragment is passed in twice; the browser fragment is the one handed to each row's click
     * listener. SdFileBrowserFragment passes itself for both.
     */
    FileListAdapter(SdFileBrowserFragment fragment, Context context, SdFileBrowserFragment browserFragment) {
        // The layout and text view ids let the base ArrayAdapter inflate or reuse a row and place
        // text in its name view.
        super(context, LayoutIds.privacy_sd_file_browser_item, ViewIds.privacy_sd_browser_file_name);
        this.fragment = fragment;
        this.browserFragment = browserFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileItem item = getItem(position);
        // The base adapter inflates or reuses the row and writes the item's toString into the name
        // view; bindItemView then overwrites that text with the file name.
        View v = super.getView(position, convertView, parent);
        bindItemView(item, v);
        return v;
    }

    /**
     * Each field is set on every call because ListView reuses row views: a row once used for a
     * directory may later show a file, so the checkbox visibility, its state and the click
     * listener are all reset here.
     */
    private void bindItemView(FileItem item, View v) {
        ImageView fileIcon = (ImageView) v.findViewById(ViewIds.privacy_sd_browser_file_icon);
        TextView fileName = (TextView) v.findViewById(ViewIds.privacy_sd_browser_file_name);
        CheckBox fileCheck = (CheckBox) v.findViewById(ViewIds.privacy_sd_browser_choose_item);
        fileIcon.setImageResource(item.file.getIconResId());
        fileName.setText(item.file.name);
        
        if (item.file.isDirectory) {
            fileCheck.setVisibility(View.GONE);
        } else {
            fileCheck.setVisibility(View.VISIBLE);
            fileCheck.setChecked(item.checked);
            // The checkbox only displays state; being unclickable, it leaves taps to the row's own
            // listener, which goes through toggleItem so the count stays in step.
            fileCheck.setClickable(false);
        }
        
        v.setClickable(true);
        // A new listener per bind ties a reused view to its current item rather than to the item
        // it showed before.
        v.setOnClickListener(new FileItemClickListener(browserFragment, item));
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    /**
     * Flips one item and adjusts the count by one, e.g. two checked files plus one newly checked
     * gives a count of 3.
     */
    public void toggleItem(FileItem item) {
        item.checked = !item.checked;
        if (item.checked) {
            checkedCount++;
        } else {
            checkedCount--;
        }
    }

    public ArrayList<String> getCheckedFiles() {
        // Collects paths in list order from the items' flags, so the result is correct even if the
        // count has drifted; with nothing checked it returns an empty list.
        ArrayList<String> selected = new ArrayList<String>(checkedCount);
        for (int i = 0; i < getCount(); i++) {
            FileItem item = getItem(i);
            if (item.checked) {
                selected.add(item.file.path);
            }
        }

        return selected;
    }

    /**
     * Checks only non-directory items and recounts from zero, so a list of 2 folders and 3 files
     * ends with a count of 3 and the folders unchecked.
     */
    public void selectAll() {
        checkedCount = 0;
        for (int i = 0; i < getCount(); i++) {
            FileItem item = getItem(i);
            if (!item.file.isDirectory) {
                item.checked = true;
                checkedCount++;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Clears every item, folders included, then sets the count to zero.
     */
    public void deselectAll() {
        for (int i = 0; i < getCount(); i++) {
            FileItem item = getItem(i);
            item.checked = false;
        }

        checkedCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Only files are tested, so an empty list or one holding only folders counts as all selected.
     */
    public boolean isAllSelected() {
        for (int i = 0; i < getCount(); i++) {
            FileItem item = getItem(i);
            if (!item.file.isDirectory && !item.checked) {
                return false;
            }
        }

        return true;
    }
    
    // true if the list holds at least one entry that is not a directory
    public boolean hasSelectableFiles() {
      for (int i = 0; i < getCount(); i++) {
          FileEntry file = getItem(i).file;
          if (!file.isDirectory) {
              return true;
          }
      }

      return false;
    }
    

}

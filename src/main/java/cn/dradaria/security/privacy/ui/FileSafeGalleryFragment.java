/*
 * Full-screen pager over the vault's encrypted photos, with tap-to-toggle title and footer bars
 * and buttons to decrypt or delete the current photo. onCreateView starts a GalleryLoadTask that
 * fills items and sets currentPosition to the photo named by the "path" argument. That task then
 * installs the pager adapter and makes this fragment the page listener. The adapter starts
 * GalleryBitmapTasks, which register themselves in loadTasks, and onDetach cancels them. Page
 * callbacks keep currentPosition and the "n/total" indicator in step, and show an edge toast at
 * most once every two seconds.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import java.util.ArrayList;

public class FileSafeGalleryFragment extends Fragment implements ViewPager.OnPageChangeListener
{
    LayoutInflater inflater;
    TextView positionIndicator;
    ViewPager viewPager;
    private ImageButton deleteButton;
    private ImageButton backButton;
    RelativeLayout titleBar;
    private ImageButton decryptButton;
    RelativeLayout footerBar;
    private Handler handler;
    /**
     * Flipped by GalleryPagerAdapter.toggleControls; the first tap sets it true and makes both
     * bars visible.
     */
    boolean controlsVisible = false;
    PrivacyManager vault;
    /**
     * Set while an edge toast is up; ToastResetRunnable clears it two seconds later.
     */
    boolean toastShowing = false;
    /**
     * Index into items of the shown photo; the load task sets it first, then onPageSelected keeps
     * it current, and applyCurrentAction reads it.
     */
    int currentPosition = 0;
    ArrayList items = new ArrayList();
    /**
     * GalleryBitmapTask instances still running; each task adds itself when built and removes
     * itself once its bitmap is delivered.
     */
    ArrayList loadTasks = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        vault = PrivacyManager.getInstance(getActivity());
        View rootView = layoutinflater.inflate(LayoutIds.layout_filesafe_gallery_dual, viewgroup, false);
        // Kept for GalleryPagerAdapter, which inflates every page from this inflater.
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        positionIndicator = (TextView) rootView.findViewById(ViewIds.position_indicator);
        // The task's result is delivered on the main thread after onCreateView returns, so
        // viewPager and the other fields below are already set when showPhotos uses them.
        loadItems();
        viewPager = (ViewPager) rootView.findViewById(ViewIds.viewpager);
        titleBar = (RelativeLayout) rootView.findViewById(ViewIds.layout_title);
        footerBar = (RelativeLayout) rootView.findViewById(ViewIds.layout_footer);
        // Bound to the main looper so the delayed toast reset runs on the UI thread.
        handler = new Handler(getActivity().getMainLooper());
        backButton = (ImageButton) rootView.findViewById(ViewIds.back);
        decryptButton = (ImageButton) rootView.findViewById(ViewIds.decrypt_button);
        deleteButton = (ImageButton) rootView.findViewById(ViewIds.delete_button);
        backButton.setOnClickListener(new BackButtonListener(this));
        decryptButton.setOnClickListener(new DecryptButtonListener(this));
        deleteButton.setOnClickListener(new DeleteButtonListener(this));
        return rootView;
    }

    /**
     * Deletes or decrypts the photo at currentPosition through the vault's transfer manager, with
     * isDelete choosing the action, then goes back through the activity.
     */
    void applyCurrentAction(boolean isDelete)
    {
        PrivacyInfoTable photo = (PrivacyInfoTable) items.get(currentPosition);
        if (isDelete)
        {
            vault.getTransferManager().deleteFile(photo.getCurrentPath());
        }
        else
        {
            vault.getTransferManager().decryptFile(photo.getCurrentPath());
        }
        getActivity().onBackPressed();
    }

    private void loadItems()
    {
        new GalleryLoadTask(this).execute(new Void[0]);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        for (GalleryBitmapTask bitmapTask : (ArrayList<GalleryBitmapTask>)loadTasks)
        {
            // Cancelled tasks do not reach onPostExecute, so pages of a detached fragment get no
            // bitmaps; the list is then emptied.
            bitmapTask.cancel(true);
        }
        loadTasks.clear();
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // Called on every scroll step. On the last page any scroll shows the last-page toast; on
        // page 0 it also needs a zero pixel offset, so a partial swipe toward page 1 shows
        // nothing. showToastOnce stops repeats.
        if (position == items.size() - 1)
        {
            showToastOnce(ResString.privacy_photoview_last);
        }
        else if ((position == 0) && (positionOffsetPixels == 0))
        {
            showToastOnce(ResString.privacy_photoview_first);
        }
    }

    private void showToastOnce(int resId)
    {
        if (!toastShowing)
        {
            Toast.makeText(getActivity(), resId, 0).show();
            toastShowing = true;
            handler.postDelayed(new ToastResetRunnable(this), 2000L);
        }
    }

    @Override
    public void onPageSelected(int position)
    {
        // Shown one-based: position 0 of 12 reads "1/12".
        positionIndicator.setText(position + 1 + "/" + items.size());
        currentPosition = position;
    }
}

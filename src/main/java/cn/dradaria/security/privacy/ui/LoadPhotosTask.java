/*
 * Loads the image albums off the UI thread, then builds the photo and album grids on the UI thread
 * through PhotoSelectFragment.setupAdapters.
 */
package cn.dradaria.security.privacy.ui;

import android.os.AsyncTask;

class LoadPhotosTask extends AsyncTask<Void, Void, Void>
{
    
    final PhotoSelectFragment fragment;
    
    LoadPhotosTask(PhotoSelectFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    protected Void doInBackground(Void... params)
    {
        return loadInBackground(params);
        
    }
    
    @Override
    protected void onPostExecute(Void result)
    {
        onLoaded(result);
    }
    
    protected Void loadInBackground(Void... params)
    {
        // A repository that already holds albums is not reloaded, but setupAdapters still runs
        // afterwards.
        if (fragment.repository.isEmpty())
        {
            fragment.repository.loadAlbums(fragment.activity);
        }
        return null;
    }
    
    protected void onLoaded(Void data)
    {
        // onPostExecute runs on the UI thread, so view setup can safely happen here.
        fragment.setupAdapters();
    }
    
}

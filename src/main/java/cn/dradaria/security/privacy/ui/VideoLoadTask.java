/*
 * Loads the video albums off the UI thread, then returns control to the select fragment. The
 * repository is filled only while it is empty, so later runs reuse the albums already loaded, and
 * onLoaded builds the grid on the UI thread.
 */
package cn.dradaria.security.privacy.ui;

import android.os.AsyncTask;

class  VideoLoadTask extends AsyncTask<Void, Void, Void> {
    final VideoSelectFragment owner;
    
    VideoLoadTask(final VideoSelectFragment fragment) {
    	owner = fragment;
    }
    
    @Override
    protected Void doInBackground(final Void... parameters) {
        return this.loadVideos(parameters);
    }
    
    @Override
    protected void onPostExecute(final Void parameter) {
        this.onLoadFinished(parameter);
    }

    protected Void loadVideos(final Void... parameters) {
        if (owner.repository.isEmpty()) {
            owner.repository.loadAlbums(owner.activity);
        }
        return null;
    }

    protected void onLoadFinished(final Void parameter) {
        owner.onLoaded();
    }
}

package cn.dradaria.security.appmanage.selfstart.ui;

/**
 * Tells the host screen after a switch was toggled whether at least one app is still allowed.
 */
public interface OnAllowChangedListener {

    /**
     * Called after an app's self-start was allowed or forbidden
     */
    public void onAllowChanged(boolean somebodyHasBeenAllowed);
}

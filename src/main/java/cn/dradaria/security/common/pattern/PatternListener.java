package cn.dradaria.security.common.pattern;

/*
 * Interface for pattern listener integrating LockPatternView.
 */
interface PatternListener extends cn.dradaria.security.common.view.PatternListener {
    /*
     * when this listener gets attached.
     */
    public void onStart();
}

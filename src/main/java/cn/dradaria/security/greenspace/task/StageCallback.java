/*
 * Fired on a stage when the stage before it allows the transition into it.
 */
package cn.dradaria.security.greenspace.task;

public interface StageCallback {
    public void onStageDone();
}

/*
 * Callbacks signalling that an item was blocked or the blocked count was cleared.
 */
package cn.dradaria.security.harassintercept.data;

public interface BlockCountListener {
    public void notifyBlocked();

    public void notifyCleared();
}

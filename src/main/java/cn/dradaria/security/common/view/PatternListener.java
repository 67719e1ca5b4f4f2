/*
 * Callbacks for the stages of drawing a pattern; the List arguments hold pattern cells.
 */
package cn.dradaria.security.common.view;

import java.util.List;

public interface PatternListener {
    void onPatternStart();
    void onPatternDetected(List pattern);
    void onPatternCleared();
    void onPatternCellAdded(List pattern);
}

/*
 * Gives every PatternListener callback an empty body and keeps the hosting fragment, so stages
 * override only the events they handle, mainly onPatternDetected and onStart.
 */
package cn.dradaria.security.common.pattern;

import java.util.List;

class EmptyPatternListener implements PatternListener {
    final PatternFragment host;
    
    EmptyPatternListener(PatternFragment fragment) {
        host = fragment;
    }

    @Override
    public void onPatternStart() {
    }
    
    @Override
    public void onPatternCleared() {
    }
    
    @Override
    public void onPatternDetected(List pattern) {
    }
    
    @Override
    public void onPatternCellAdded(List pattern) {
    }

    @Override
    public void onStart() {
    }
}

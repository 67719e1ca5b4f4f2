/*
 * Orders AppEntry objects by label using the default locale's Collator, so names sort by language
 * rules instead of raw character codes.
 */
package cn.dradaria.security.appopssummary.ui;

import java.text.Collator;
import java.util.Comparator;

import cn.dradaria.security.appopssummary.AppEntry;

/**
  * 
     * Application list sorter
     * 
     */
class LabelComparator implements Comparator
{
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(Object object1, Object object2)
    {
        // Any argument that is not an AppEntry raises ClassCastException here.
        return compareLabels((AppEntry) object1, (AppEntry) object2);
    }

    /**
     * <比较 >
     * 
     * @param object1
     * @param object2
     * @return
     */
    public int compareLabels(AppEntry object1, AppEntry object2)
    {
        int result = collator.compare(object1.getLabel(), object2.getLabel());

        return result;
    }

}

/*
 * A marker category is a display label plus an integer type. The static arrays are parallel and
 * indexed by type: entry i gives the name and drawable for type i, and index 0 is an empty
 * placeholder.
 */
package cn.dradaria.security.harassintercept.data;

import cn.dradaria.security.harassintercept.DrawableResourceIds;

public class MarkerCategory {
    public static final String[] CATEGORY_NAMES = new String[] { "", "骚扰电话", "广告推销", "房产中介", "其他" };
    public static final int[] CATEGORY_RES_IDS = new int[] {
            0,
            DrawableResourceIds.harass_callshow_marker_bother,
            DrawableResourceIds.harass_callshow_marker_ad,
            DrawableResourceIds.harass_callshow_marker_house,
            DrawableResourceIds.harass_callshow_marker_other
    };

    private String label;
    private int type;

    public MarkerCategory(String label) {
        // Type -1 means no category assigned, the same default BlockDao.addMissingNames uses for
        // unmapped names.
        this(label, -1);
    }

    public MarkerCategory(String label, int type) {
        this.label = label;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

}

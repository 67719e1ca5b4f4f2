/*
 * Holds the three resource ids, icon, title and summary, that OptionAdapter shows in one row of
 * the guard page's option list.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

class OptionItem {
    final GuardingFragment owner;
    
    int iconRes;
    int titleRes;
    int summaryRes;

    public OptionItem(GuardingFragment frag, int icon, int str, int summary) {
        this.owner = frag;
        this.iconRes = icon;
        this.titleRes = str;
        this.summaryRes = summary;
    }

}

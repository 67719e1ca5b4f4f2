/*
 * Holds one row of the anti-theft settings list: a string resource id for its title, whether the
 * row shows a switch, and the state of that switch.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

class SettingItem {
    final AntitheftSettingDialog owner;

    public int title;
    public boolean hasSwitch;
    public boolean switchOn;

    public SettingItem(final AntitheftSettingDialog owner, final int title,
            final boolean hasSwitch, final boolean switchOn) {
        this.owner = owner;
        this.title = title;
        this.hasSwitch = hasSwitch;
        this.switchOn = switchOn;
    }
}

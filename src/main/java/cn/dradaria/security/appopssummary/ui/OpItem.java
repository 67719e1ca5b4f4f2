package cn.dradaria.security.appopssummary.ui;

/**
  * 
     * Single operating record
     * 
     */
public class OpItem
{
    // Operating records
    public cn.dradaria.security.appopssummary.OpItem op;

    // Operating mode
    public int mode;

    // Whether to display the operation mode options
    public boolean modeVisible = false;
}

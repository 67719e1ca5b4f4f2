package cn.dradaria.security.appopssummary.ui;

/**
  * 
     * Permissions group statistics data structure 
     * 
     */
public class AuthorityInfo
{
    // Application quantity
    public int appCount;

    // Permissions Group of icons
    public int iconResource;

    // Authority set the name
    public String label;

    // Permissions group of operation
    public String operationKeys[];

    // sort
    public int sortOrder;
}

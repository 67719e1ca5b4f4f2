package cn.dradaria.security.appopssummary.ui;

import android.widget.Adapter;

/**
  * 
     * List scroll section data structure 
     * 
     */
public class AdapterSection
{
    // Fragment data management unit Adapter
    private Adapter adapter;

    // Scroll section header display name
    private CharSequence title;

    /**
     * <根据数据管理单元和标题初始化 >
     * 
     * @param title
     * @param adapter
     */
    public AdapterSection(CharSequence title, Adapter adapter)
    {
        // Either argument may be null; SectionedAdapter calls getCount on the adapter, so a null
        // adapter fails there.
        this.title = title;
        this.adapter = adapter;
    }

    /**
     * @return the title
     */
    public CharSequence getTitle()
    {
        return title;
    }

    /**
     * @return the adapter
     */
    public Adapter getAdapter()
    {
        return adapter;
    }
}

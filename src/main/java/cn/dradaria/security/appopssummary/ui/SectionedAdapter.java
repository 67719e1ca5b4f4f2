package cn.dradaria.security.appopssummary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.appopssummary.ColorResources;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.LayoutResources;

/**
  * 
     * Organization list Adapter assembly
     * 
     */
public class SectionedAdapter extends BaseAdapter
{
    private List sections = new ArrayList();

    // Layout loading tool
    private LayoutInflater inflater;

    private Context context;

    public SectionedAdapter(Context context)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void addSection(AdapterSection section)
    {
        sections.add(section);
    }

    @Override
    public int getCount()
    {
        // Each section adds one header row before its items, e.g. sections of 3 and 2 items give
        // 3+1 + 2+1 = 7 rows.
        int total = 0;

        for (Object element : sections)
        {
            Adapter adapter = ((AdapterSection) element).getAdapter();
            // Counts are read again on every call, so a change in a child adapter shows up here at
            // once.
            total += adapter.getCount() + 1; // add one for header
        }

        return total;
    }

    @Override
    public Object getItem(int position)
    {
        Object returnValue = null;

        for (Object element : sections)
        {
            AdapterSection section = (AdapterSection) element;
            Adapter adapter = section.getAdapter();

            // Positions are local to the current section: 0 is its header, 1..size-1 map to child
            // items 0..size-2.
            int size = adapter.getCount() + 1;

            // check if position inside this section
            if (position == 0)
            {
                // Headers have no data item, so callers get null for any header position.
                return null;
            }
            if (position < size)
            {
                return adapter.getItem(position - 1);
            }

            // otherwise jump into next section
            position -= size;
        }

        // Null is also returned for a position past the last section.
        return returnValue;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        int type = 1;

        for (Object element : sections)
        {
            AdapterSection section = (AdapterSection) element;
            Adapter adapter = section.getAdapter();

            int size = adapter.getCount() + 1;

            if (position == 0)
            {
                return 0;
            }
            if (position < size)
            {
                // The offset skips the shared header type plus the earlier sections' type counts,
                // matching the total that getViewTypeCount reports.
                return type + adapter.getItemViewType(position - 1);
            }

            position -= size;
            type += adapter.getViewTypeCount();
        }

        // -1 for a position past every section is the value ListView treats as ignored for
        // recycling.
        return -1;
    }

    @Override
    public int getViewTypeCount()
    {
        // One header type shared by all sections, plus each child adapter's own types.
        int total = 1; // add one for header view

        for (Object element : sections)
        {
            AdapterSection s = (AdapterSection) element;
            total += s.getAdapter().getViewTypeCount();
        }
        return total;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        int sectionIndex = 0;
        View returnView = null;

        for (Object element : sections)
        {
            AdapterSection section = (AdapterSection) element;
            Adapter adapter = section.getAdapter();
            int size = adapter.getCount() + 1;
            // check if position inside this section
            if (position == 0)
            {
                // Headers are inflated fresh each time and convertView is ignored, so headers are
                // never recycled.
                returnView = createHeaderView(section.getTitle(), sectionIndex, convertView, parent);

                return returnView;
            }
            if (position < size)
            {
                // The recycled view is passed on to the child adapter, which relies on types from
                // getItemViewType not mixing views between sections.
                return adapter.getView(position - 1, convertView, parent);
            }

            // otherwise jump into next section
            position -= size;

            sectionIndex++;
        }

        // Null is returned for a position past the last section, which ListView cannot display.
        return returnView;
    }

    /**
     * <创建标头显示>
     * 
     * @param sectionTitle
     * @param sectionIndex
     * @param convertView
     * @param parent
     * @return
     */
    private View createHeaderView(CharSequence sectionTitle, int sectionIndex, View convertView, ViewGroup parent)
    {
        // Load the group title Layout
        View headerView = inflater.inflate(LayoutResources.common_group_title, null);

        // Set Title Bar background color
        headerView.setBackgroundColor(context.getResources().getColor(ColorResources.common_color_white));

        TextView title = (TextView) headerView.findViewById(IdResources.common_group_title_headline);

        if (null != title)
        {
            title.setText(sectionTitle);
        }

        // If not in the first place, the first title bar at the top in
        // front of the dotted line is visible
        if (sectionIndex > 0)
        {
            // Only headers after the first show the top placeholder; since headers are never
            // reused, none needs it hidden again.
            headerView.findViewById(IdResources.common_group_title_top_placeholder).setVisibility(View.VISIBLE);
        }

        return headerView;
    }
}

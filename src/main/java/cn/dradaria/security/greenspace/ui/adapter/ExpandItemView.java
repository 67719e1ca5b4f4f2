/*
 * Renders one GroupItem as a header of icon, title and tips with a collapsible area beneath it.
 * bindItem copies the model into the views and, when the item is expanded, rebuilds one
 * label-and-size row per child; a click toggles the model's flag and binds it again.
 */
package cn.dradaria.security.greenspace.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.greenspace.IdResources;
import cn.dradaria.security.greenspace.LayoutResources;

public class ExpandItemView extends LinearLayout {

    private ImageView icon;

    private TextView tips;

    private TextView title;

    private LinearLayout expandLayout;

    /**
     * The item last bound; the click listener reads and toggles it.
     */
    GroupItem data;

    public ExpandItemView(String[] info, Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as parent attaches the layout's views inside this LinearLayout.
        View view = inflater
				.inflate(LayoutResources.greenspace_item_expand_view, this);
        icon = (ImageView)view.findViewById(IdResources.icon);
        tips = (TextView)view.findViewById(IdResources.tips);
        title = (TextView)view.findViewById(IdResources.title);
        expandLayout = (LinearLayout)view.findViewById(IdResources.expand_layout);
        setBackgroundResource(android.R.color.transparent);
        setOnClickListener(new ItemClickListener(this));
    }      

    public void bindItem(GroupItem d) {
        data = d;
        icon.setImageDrawable(d.getIcon());
        title.setText(d.title);
        tips.setText(d.tips);
        if (d.isExpanded()) {
            expandLayout.setVisibility(View.VISIBLE);
            refreshChildren();
        } else {
            // Collapsing only hides the area; old rows stay until the next expanded bind clears
            // them.
            expandLayout.setVisibility(View.GONE);
        }
    }

    private void refreshChildren() {
        // Cleared first so repeated binds do not stack duplicate rows; a null or empty children
        // array leaves the area empty.
        expandLayout.removeAllViews();
        String[][] children = data.getChildren();
        // rebuild one row per child entry
        if (children == null || children.length <= 0)
            return;
        for (String[] s : children) {
            addChildRow(s);
        }
    }

    private void addChildRow(String[] item) {
        // Rows that are null or not exactly [label, size] are skipped.
        if (item == null || item.length != 2) {
            return;
        }
        TextView t1 = new TextView(getContext());
        t1.setText(item[0]);
        FrameLayout insertSpace = new FrameLayout(getContext());
        // The weight-1 spacer takes the spare width, pushing the size text to the right edge.
        LayoutParams spaceParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        spaceParams.weight = 1;
        TextView t2 = new TextView(getContext());
        if(item[1] == null) {
        	// A null size is replaced in the model's own array, not just in the view.
        	item[1] = "";
        }
        t2.setText(item[1]);
        LinearLayout childLayout = new LinearLayout(getContext());
        childLayout.addView(t1);
        childLayout.addView(insertSpace, spaceParams);
        childLayout.addView(t2);
        
        LayoutParams childParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        childParams.gravity = Gravity.CENTER_VERTICAL;
        childLayout.setLayoutParams(childParams);
        
        expandLayout.addView(childLayout);
    }
}

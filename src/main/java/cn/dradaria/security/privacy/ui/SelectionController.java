/*
 * Links an image grid, its confirm text and a select-all box to one ImageSelectionAdapter. The
 * constructor attaches the adapter and the click listeners, and every tap or select-all click ends
 * in refreshState. commitSelection starts an EncryptController with an EncryptSelectedTask when at
 * least one path is selected, and that task later moves the selected files.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import cn.dradaria.security.privacy.encrypt.EncryptController;

public class SelectionController {
    private GridView gridView;
    private TextView confirmView;
    private PrivacyAllSelectBox selectAllBox;
    ImageSelectionAdapter adapter;
    Context context;

    public SelectionController(Context context, GridView gridView,
            TextView confirmView, PrivacyAllSelectBox selectAllBox,
            ImageSelectionAdapter adapter) {
        this.context = context;
        this.gridView = gridView;
        this.confirmView = confirmView;
        this.selectAllBox = selectAllBox;
        this.adapter = adapter;
        this.gridView.setAdapter(adapter);
        this.gridView.setOnItemClickListener(new ItemClickListener(this));
        this.selectAllBox.setOnClickListener(new SelectAllClickListener(this));
    }

    /**
     * Example: with 2 of 5 images selected, the confirm text is the OK label plus "(2)" and is
     * clickable, and the select-all box is unchecked. At 5 of 5 the box is checked.
     */
    final void refreshState() {
        int selectedCount = adapter.getSelectedCount();
        boolean hasSelection = selectedCount > 0;
        String okText = context
                .getString(ResString.common_label_ok);
        String text = okText;
        if (hasSelection) {
            StringBuilder sb = new StringBuilder(okText).append("(");
            sb.append(adapter.getSelectedCount()).append(")");
            text = sb.toString();
        }
        confirmView.setClickable(hasSelection);
        confirmView.setText(text);
        selectAllBox.setChecked(adapter.isAllSelected());
    }

    public void commitSelection() {
        if (adapter.getSelectedPaths().size() > 0) {
            encryptSelected();
        }
    }

    /**
     * The total is counted once, when encryption starts. The EncryptController is passed as the
     * task's progress dialog, so the same object runs the task and reports its progress.
     */
    private void encryptSelected() {
        int total = adapter.getSelectedPaths().size();
        EncryptController fileHelper = new EncryptController(
                context);
        EncryptSelectedTask task = new EncryptSelectedTask(this, context,
                fileHelper, total);
        fileHelper.start(context
                .getString(ResString.privacy_progress_encrypt), total, task);
    }
}

/*
 * Opens MoreOperateDialog for the call record at a fixed position and passes that record's number
 * and _id as arguments.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {

	private final int position;
	final CallRecordAdapter adapter;

	ShowDialogClickListener(CallRecordAdapter calllogadapter, int i) {
		adapter = calllogadapter;
		// The position is fixed when the listener is built, so a recycled row needs a new listener
		// for its new record.
		position = i;
	}

	@Override
	public void onClick(View view) {
		DialogFragment dialog = MoreOperateDialog.newInstance();
		Bundle args = new Bundle();
		args.putString("number",
				adapter.records.get(position).number);
		args.putInt("_id", adapter.records.get(position).id);
		dialog.setArguments(args);
		dialog.show(adapter.call.getActivity().getFragmentManager(), "Dialog");
	}
}

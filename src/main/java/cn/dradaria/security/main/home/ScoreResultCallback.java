/*
 * Receives the upload rank and shows it in a congratulation dialog with an OK button that
 * dismisses it.
 */
package cn.dradaria.security.main.home;

import android.app.AlertDialog;

import cn.dradaria.security.R;
import cn.dradaria.security.markingsystem.RankResultCallback;

public class ScoreResultCallback implements RankResultCallback {
	final SpeedupFragment fragment;
	public ScoreResultCallback(SpeedupFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onRankResult(int rank, int totalusers) {
		// The percentage is (totalusers-rank)/totalusers*100 in float, printed with
		// String.valueOf. Example: rank 20 of 100 gives "80.0". Because this is float division, a
		// totalusers of 0 gives NaN or infinity rather than an exception.
		String msg=fragment.activity.getResources().getString(R.string.score_rank)+String.valueOf(rank)
				+fragment.activity.getResources().getString(R.string.score_unit)+String.valueOf((((float)(totalusers-rank)/(float)totalusers*100))+fragment.activity.getResources().getString(R.string.score_people));
		// The message uses the stored activity field, but the dialog is built only while the
		// fragment is still attached.
		if(fragment.getActivity()!= null){
			 AlertDialog.Builder dialog =new AlertDialog.Builder(fragment.getActivity());
		     dialog.setMessage(msg);
		     dialog.setTitle(R.string.score_congra);
		     dialog.setPositiveButton(R.string.common_label_ok, new DismissClickListener(this));
		     dialog.create().show();
		}
	}
}

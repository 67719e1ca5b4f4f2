package cn.dradaria.security.common;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Dialog showing a message and a spinner image that steps 45 degrees every half second until the
 * dialog is dismissed.
 */
public class LoadingDialogFragment extends DialogFragment {

    private ImageView spinnerView;
    private TextView messageView;
    private int rotation = 45;

    /**
     * The ticker thread polls this flag, and clearing it in onDismiss ends that thread.
     */
    boolean running = true;

    RotationHandler handler = new RotationHandler(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(CommonLayouts.common_loading, null, false);
        spinnerView = (ImageView) view.findViewById(ResIds.remoteguard_loading_iv);
        messageView = (TextView) view.findViewById(ResIds.common_loading_message);
        // The arguments must contain a "message" string. Without arguments, getArguments() returns
        // null and this line throws.
        messageView.setText(getArguments().getString("message"));
          Dialog dialog = new AlertDialog.Builder(getActivity())
    .setView(view)
    .setCancelable(false)
.create();
        // Each call to onCreateDialog starts one more ticker thread.
        startSpin();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        running = false;
        super.onDismiss(dialog);
    }

    @SuppressLint("NewApi")
	private void startSpin(){
         new Thread(new SpinnerTicker(this)).start();
   }

    /**
     * The angle cycles through 45, 90, ..., 360 and then wraps back to 45, so it stays bounded.
     */
    final void  advanceRotation() {
         spinnerView.animate().rotation(rotation).setDuration(0);
        rotation += 45;
        if (rotation == 405) {
            rotation = 45;
        }
    }
}

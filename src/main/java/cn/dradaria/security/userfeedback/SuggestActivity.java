/*
 * Screen for writing a suggestion. It has a back control, laugh and angry face buttons, a custom
 * text box and a send button, each wired to its own listener class. Analytics sessions are started
 * and stopped in onResume and onPause. Pressing back with unsent text asks for confirmation in a
 * dialog instead of leaving right away.
 */
package cn.dradaria.security.userfeedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class SuggestActivity extends Activity
{
    int initialized;
    ImageView laughFace;
    ImageView angryFace;
    CustomEditText suggestInput;
    FeedbackSender faceSelector;
    private final int modeOn = 1;
    private final int modeOff = 0;
    private View sendButton;
    /**
     * The listeners are built while the field is initialised, before onCreate, and each keeps a
     * reference to this activity.
     */
    private View.OnClickListener sendListener = new SendClickListener(this);
    
    private View.OnClickListener angryListener = new AngryFaceClickListener(this);
    private View.OnClickListener laughListener = new LaughFaceClickListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.activity_main);
        // Created before the callback is set on it below, and before any click can use it.
        faceSelector = new FeedbackSender();
        findViewById(IdRes.title_go_back_view).setOnClickListener(
                new GoBackClickListener(this));
        laughFace = (ImageView) findViewById(IdRes.title_face_laugh);
        laughFace.setOnClickListener(laughListener);
        angryFace = (ImageView) findViewById(IdRes.title_face_angry);
        angryFace.setOnClickListener(angryListener);
        suggestInput = (CustomEditText) findViewById(IdRes.suggestContent);
        faceSelector.setListener(new FeedbackSendCallback(this));
        sendButton = findViewById(IdRes.button_send);
        sendButton.setOnClickListener(sendListener);
        // Set last, after every view and listener is wired.
        initialized = 1;
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    
    @Override
    public void onBackPressed()
    {
        // Only text that is not empty leads to the dialog; an empty box leaves the screen through
        // the normal back handling.
        if (!TextUtils.isEmpty(suggestInput.getSuggestContent()))
        {
            showQuitDialog();
        }
        else
        {
            super.onBackPressed();
        }
    }
    
    private void showQuitDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Confirm and cancel each get a listener that holds this activity.
        builder.setMessage(StringRes.userfeed_quit_msg)
                .setTitle(StringRes.userfeed_quit)
                .setPositiveButton(StringRes.common_label_ok,
                        new QuitConfirmListener(this))
                .setNegativeButton(StringRes.common_label_cancle, new QuitCancelListener(this));
        
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    
}

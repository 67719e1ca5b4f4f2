/*
 * Inflates a text box for feedback, a remaining-characters label and a clear control into itself
 * once the layout has finished inflating, then wires them together. The counter watcher keeps
 * maxLength equal to the characters left out of 800. The clear control resets both the text and
 * the label. This view also acts as the paste listener of the inner text box.
 */
package cn.dradaria.security.userfeedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomEditText extends RelativeLayout implements PasteListener
{
    /**
     * Characters still allowed, updated by CounterTextWatcher; it can briefly be negative while
     * over-long text is being trimmed.
     */
    int maxLength = 800;
    MailContentEditText contentEdit;
    TextView sizeText;
    private View operationView;
    
    public CustomEditText(Context context)
    {
        super(context);
    }
    
    public CustomEditText(Context context, AttributeSet as)
    {
        super(context, as);
    }
    
    public CustomEditText(Context context, AttributeSet as, int style)
    {
        super(context, as, style);
    }
    
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Done in onFinishInflate so the children exist before bindViews looks them up; the
        // listeners need those views.
        LayoutInflater.from(getContext())
                .inflate(LayoutRes.main_customedit, this);
        bindViews();
        bindListeners();
    }
    
    private void bindViews()
    {
        contentEdit = (MailContentEditText) findViewById(IdRes.mailcontent);
        contentEdit.setPasteListener(this);
        sizeText = (TextView) findViewById(IdRes.textsize);
        operationView = findViewById(IdRes.mail_operation);
    }
    
    private void bindListeners()
    {
        operationView.setOnClickListener(new ClearClickListener(this));
        contentEdit.addTextChangedListener(new CounterTextWatcher(this));
    }
    
    public String getSuggestContent()
    {
        return contentEdit.getText().toString();
    }
    
    public void clearContent()
    {
        contentEdit.setText("");
    }
    
    @Override
    public boolean canPaste(int length)
    {
        return maxLength != 0;
    }
    
}

/*
 * Text box that asks a PasteListener before a paste from the context menu. It reads the first
 * clipboard item as text and passes its length to the listener. If the listener refuses, the
 * action is consumed and nothing is pasted. An empty clipboard, and every other menu action, goes
 * to the normal EditText handling.
 */
package cn.dradaria.security.userfeedback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MailContentEditText extends EditText
{
    private PasteListener pasteListener;
    
    public MailContentEditText(Context context)
    {
        super(context);
    }
    
    public MailContentEditText(Context context, AttributeSet as, int style)
    {
        super(context, as, style);
    }
    
    public MailContentEditText(Context context, AttributeSet as)
    {
        super(context, as);
    }
    
    @Override
    public boolean onTextContextMenuItem(int id)
    {
        if (id == android.R.id.paste)
        {
            ClipboardManager clipboard = (ClipboardManager) getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null)
            {
                String text = clip.getItemAt(0).coerceToText(getContext())
                        .toString();
                if (!pasteListener.canPaste(text.length()))
                {
                    // Returning true marks the menu item as handled, so the base class never
                    // performs the paste.
                    return true;
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }
    
    public void setPasteListener(PasteListener listener)
    {
        this.pasteListener = listener;
    }
}

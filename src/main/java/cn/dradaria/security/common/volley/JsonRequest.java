/*
 * Base for requests that carry a string body sent as UTF-8 JSON, passing each parsed result
 * straight to a stored listener. Subclasses supply parseNetworkResponse, while this class fixes
 * the content type and converts the body string to bytes on demand.
 */
package cn.dradaria.security.common.volley;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

public abstract class JsonRequest extends Request
{

    /**
     * Evaluates to "application/json; charset=utf-8", and both content-type getters return it.
     */
    private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", new Object[] {
        "utf-8"
    });
    private final Listener listener;
    private final String requestBody;

    public JsonRequest(int i, String s, String body, Listener listener, ErrorListener errorListener)
    {
        super(i, s, errorListener);
        this.listener = listener;
        requestBody = body;
    }

    protected void deliverResponse(Object obj)
    {
        // Receives whatever the subclass put into its success response; a null listener makes this
        // throw NullPointerException.
        listener.onResponse(obj);
    }

    public String getBodyContentType()
    {
        return getDefaultBodyContentType();
    }

    /**
     * getBody and getBodyBytes return the same encoding of requestBody.
     */
    public byte[] getBody()
    {
        return getBodyBytes();
    }

    public String getDefaultBodyContentType()
    {
        return PROTOCOL_CONTENT_TYPE;
    }

    public byte[] getBodyBytes()
    {
        byte bytes[];
        try
        {
            // A null body yields null bytes.
            if (requestBody != null)
            {
                bytes = requestBody.getBytes("utf-8");
            } else
            {
                bytes = null;
            }
        }
        catch (UnsupportedEncodingException unsupportedencodingexception)
        {
            // An encoding failure is only logged, and the method also returns null in that case.
            VolleyLog.d("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[] {
                requestBody, "utf-8"
            });
            return null;
        }
        return bytes;
    }
}

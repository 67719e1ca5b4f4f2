/*
 * Sends an optional JSON object as the request body and parses the reply into a JSONObject, which
 * is handed to the listener.
 */
package cn.dradaria.security.common.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends JsonRequest
{

    protected Response parseNetworkResponse(NetworkResponse networkResponse)
    {
        Response response;
        try
        {
            // Decodes the bytes with the charset named in the response headers before parsing, and
            // builds the cache entry from those same headers.
            response = Response.success(new JSONObject(new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers))), HttpHeaderParser.parseCacheHeaders(networkResponse));
        }
        catch (UnsupportedEncodingException e)
        {
            // Both decoding failures and JSON failures become a ParseError for the error listener,
            // never a success.
            return Response.error(new ParseError(e));
        }
        catch (JSONException e)
        {
            return Response.error(new ParseError(e));
        }
        return response;
    }

    public JsonObjectRequest(int i, String s, JSONObject jsonobject, Listener listener, ErrorListener errorListener)
    {
        // A null object means a null body; otherwise the object's toString text becomes the body.
        super(i, s, jsonobject == null ? null : jsonobject.toString(), listener, errorListener);
    }
}

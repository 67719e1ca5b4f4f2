package android.net.http;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * Stand-in for the platform's AndroidHttpClient, which SDK 35 no longer has: newInstance gives an
 * Apache HttpClient with the user agent, from the served httpclient.
 */
public final class AndroidHttpClient {

    public static HttpClient newInstance(String userAgent) {
        return HttpClientBuilder.create().setUserAgent(userAgent).build();
    }
}

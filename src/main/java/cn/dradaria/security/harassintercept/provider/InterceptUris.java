/*
 * Public collection URIs for the provider's four tables; their authority and paths match the
 * provider's URI matcher, and the provider sends change notifications on them.
 */
package cn.dradaria.security.harassintercept.provider;

import android.net.Uri;

public class InterceptUris {

	public static final Uri SMS_URI = Uri.parse("content://harassintercept/sms");
	public static final Uri CALL_LOG_URI = Uri.parse("content://harassintercept/calllog");
	public static final Uri CONTACTS_URI = Uri.parse("content://harassintercept/contacts");
	public static final Uri MARKER_URI = Uri.parse("content://harassintercept/marker");
	
}

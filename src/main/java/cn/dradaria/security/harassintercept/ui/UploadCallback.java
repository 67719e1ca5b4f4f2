/*
 * Declares no methods, and SmsUploader.uploadSpamSms takes one as a parameter.
 */
package cn.dradaria.security.harassintercept.ui;

public abstract interface UploadCallback {
}

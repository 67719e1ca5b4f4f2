package cn.dradaria.security.privacy.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import cn.dradaria.security.privacy.PhoneNumberNormalizer;
import cn.dradaria.security.privacy.database.SmsContent;

import java.util.List;

public class SmsRestoreThread extends Thread{
	private final int MODE_BY_THREAD = 0;
	private final int MODE_BY_ADDRESS = 1;
	private PrivacyManager manager;
	private ContentResolver resolver;
	private List keys;
	private Uri smsUri = Uri.parse("content://sms");
	private int mode;
	
	public SmsRestoreThread(Context context, int mode, List keys){
		resolver = context.getContentResolver();
		this.mode = mode;
		this.keys = keys;
		manager = PrivacyManager.getInstance(context);
	}

	@Override
    public void run(){
        super.run();
        List list = null;
        ContentValues values;
        for(String key : (List<String>)keys){
        	list = loadRecords(key);
        	for(SmsContent sms : (List<SmsContent>)list){
        		values = manager.toContentValues(sms);
        		resolver.insert(smsUri, values);
        	}
        	deleteSource(key);
        }
        resolver.notifyChange(Uri.parse("content://privacy.smslist.fragment"), null);
    }
	
	/**
	 * Address keys are normalised the same way as in loadRecords, so removal targets exactly the
	 * entries that were loaded.
	 */
	private void deleteSource(String key){
		if(mode == MODE_BY_THREAD){
			manager.restoreFromTrash(key);
		}else if(MODE_BY_ADDRESS == mode){
			manager.deleteFromTrash(PhoneNumberNormalizer.normalizePhoneNumber(key));
		}
	}
	
	/**
	 * Mode 0 looks the key up as a thread and mode 1 as a normalised phone number. Any other mode
	 * returns null.
	 */
	private List loadRecords(String key){
		List list = null;
		if(mode == MODE_BY_THREAD){
			list = manager.getSmsByThread(key);
		}else if(MODE_BY_ADDRESS == mode){
			list = manager.getSmsByAddress(PhoneNumberNormalizer.normalizePhoneNumber(key));
		}
		return list;
	}
}

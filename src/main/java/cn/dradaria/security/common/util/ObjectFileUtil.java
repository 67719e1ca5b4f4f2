/*
 * Saves one object to a file and loads it back with Java serialization. Errors are printed and
 * swallowed: writing gives no sign of failure, and reading returns null.
 */
package cn.dradaria.security.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectFileUtil {

	private static ObjectFileUtil instance = null;
	
	public static void writeObject(Object object,String filePath){
		FileOutputStream fis = null ;
		ObjectOutputStream oos = null ;
		File file = new File(filePath);
		// Creates any missing parent directories so that opening the stream does not fail on a new
		// path.
		if(file!=null && !file.getParentFile().exists()){
			file.getParentFile().mkdirs();
		}
		try{
			// Opening truncates an existing file, so a serialization error after this point can
			// leave an empty or partial file.
			fis = new FileOutputStream(filePath) ;
			oos = new ObjectOutputStream(fis);
			oos.writeObject(object);
			oos.flush();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try {
				if (oos != null) {
					// Closing the object stream first flushes it and also closes the file stream
					// below it.
					oos.close();
				}
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static Object readObject(String filePath,Class cls){
		ObjectInputStream ois = null ;
		Object object = null ;
		FileInputStream fis = null ;
		try{
			// A missing file, corrupt data or an unknown class all end in the catch block, leaving
			// object null.
			fis = new FileInputStream(filePath);
			ois = new ObjectInputStream(fis);
			object = ois.readObject();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try {
				if (ois != null) {
					ois.close();
				}
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return object ;
	}
}

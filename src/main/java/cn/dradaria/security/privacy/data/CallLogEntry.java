/*
 * Holds one call log row and keeps the number and the name in both plain and encrypted form;
 * setting one form derives the other through CryptoUtil.
 */
package cn.dradaria.security.privacy.data;

public class CallLogEntry {
    public long date;
    public long duration;
    private String encryptedName = null;
    private String encryptedNumber = null;
    private String name = null;
    private String number = null;
    public int newFlag;
    /**
     * Stays -1 unless a caller assigns it; setRecord does not touch it.
     */
    public int subscription = -1;
    public int type;
    /**
     * Row id in the private call table, set when the entry is read back.
     */
    public int id;

    /**
     * plain tells which form the caller supplies: true encrypts the number and name, false
     * decrypts them.
     */
    public void setRecord(String number, String name, long date, long duration, int type, int newFlag, boolean plain) {
        if (plain) {
            setNumber(number);
            setName(name);
        } else {
            setEncryptedNumber(number);
            setRawName(name);
        }
        this.date = date;
        this.duration = duration;
        this.type = type;
        this.newFlag = newFlag;
    }

    public void setNumber(String number) {
        this.number = number;
        // If encryption throws, encryptedNumber keeps its previous value (null on a fresh entry)
        // while number already holds the new one.
        try {
            this.encryptedNumber = CryptoUtil.encrypt(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEncryptedNumber(String encryptedNumber) {
        this.encryptedNumber = encryptedNumber;
        // If decryption fails, number keeps its previous value while encryptedNumber already holds
        // the new one.
        try {
            this.number = CryptoUtil.decrypt(encryptedNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setName(String name) {
        this.name = name;
        try {
            this.encryptedName = CryptoUtil.encrypt(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRawName(String encrypted_name) {
        this.encryptedName = encrypted_name;
        try {
            this.name = CryptoUtil.decrypt(encrypted_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEncryptedNumber() {
        return this.encryptedNumber;
    }

    public String getNumber() {
        return this.number;
    }

    public String getEncryptedName() {
        return this.encryptedName;
    }
}

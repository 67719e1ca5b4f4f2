/*
 * Holds a contact's body and phone number in both plain and encrypted form; each setter fills the
 * other form through CryptoUtil. A normalized short number, also encrypted, serves as the lookup
 * key. Encryption or decryption errors are printed, and the derived fields keep whatever they held
 * before.
 */
package cn.dradaria.security.privacy.data;

import cn.dradaria.security.privacy.PhoneNumberNormalizer;

public class PrivacyRecord {
    private String body = null;
    private String number = null;
    private String shortNumber = null;
    private String encryptedBody = null;
    private String encryptedNumber = null;
    private String encryptedShortNumber = null;

    public String getBody() {
        return body;
    }

    public String getEncryptedBody() {
        return encryptedBody;
    }

    public void setEncryptedBody(String encryptedBody) {
        this.encryptedBody = encryptedBody;
        try {
            body
                    = CryptoUtil.decrypt(encryptedBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBody(String body) {
        this.body = body;
        try {
            encryptedBody = CryptoUtil.encrypt(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getNumber() {
        return number;
    }

    public String getEncryptedNumber() {
        return encryptedNumber;
    }

    public String getEncryptedShortNumber() {
        return encryptedShortNumber;
    }

    /**
     * number keeps the raw input while shortNumber holds PhoneNumberNormalizer's result, and both
     * are then encrypted. If the first encrypt throws, neither encrypted field changes; if only
     * the second throws, encryptedShortNumber keeps its old value.
     */
    public void setNumber(String number) {
        this.number = number;
        this.shortNumber
                = PhoneNumberNormalizer.normalizePhoneNumber(number);
        try {
            encryptedNumber = CryptoUtil.encrypt(this.number);
            encryptedShortNumber = CryptoUtil
                    .encrypt(shortNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ciphertexts are stored first, so they stay set even if decryption throws. number is
     * decrypted before shortNumber, so a failure on number leaves shortNumber with its previous
     * value.
     */
    public void setEncryptedNumbers(String encryptedNumber,
                                    String encryptedShortNumber) {
        this.encryptedNumber = encryptedNumber;
        this.encryptedShortNumber = encryptedShortNumber;
        try {
            number = CryptoUtil.decrypt(encryptedNumber);
            shortNumber
                    = CryptoUtil.decrypt(encryptedShortNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

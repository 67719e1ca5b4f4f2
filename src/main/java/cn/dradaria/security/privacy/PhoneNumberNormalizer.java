package cn.dradaria.security.privacy;

/**
 * Phone numbers are reduced to one form so numbers written in different formats compare as equal.
 */
public class PhoneNumberNormalizer {
    /**
     * Normalize phone number.
     * "-" and space are removed.
     * If number is longer than 11 characters, the last 11 characters are kept.
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        // Null becomes an empty string so callers never get null back.
        if(phoneNumber == null) {
            return "";
        }

        phoneNumber =  phoneNumber.replace("-", "").replace(" ", "");

        // Keeping the last 11 characters drops a leading country prefix. For example
        // "+8613812345678" (14 characters) becomes "13812345678".
        if(phoneNumber.length() > 11) {
            phoneNumber = phoneNumber.substring(phoneNumber.length() - 11);
        }
        return phoneNumber;
    }
}

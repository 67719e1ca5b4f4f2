package cn.dradaria.security.harassintercept;

import java.io.ByteArrayOutputStream;

/** Builds a GSM SMS-DELIVER pdu, as the radio hands one to the SMS_RECEIVED broadcast. */
public final class Pdus {
    private Pdus() {
    }

    public static byte[] deliver(String number, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no service centre
        out.write(0x04); // SMS-DELIVER
        out.write(number.length());
        out.write(0x81);
        String digits = number.length() % 2 == 0 ? number : number + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        out.write(0x00); // protocol
        out.write(0x00); // GSM 7-bit alphabet
        byte[] scts = {0x62, 0x21, 0x41, (byte) 0x80, 0x00, 0x00, 0x00};
        out.write(scts, 0, scts.length);
        out.write(text.length());
        int acc = 0;
        int bits = 0;
        for (char ch : text.toCharArray()) {
            acc |= (ch & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xff);
                acc >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            out.write(acc & 0xff);
        }
        return out.toByteArray();
    }
}

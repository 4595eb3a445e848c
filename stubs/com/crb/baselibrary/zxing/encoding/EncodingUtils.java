// Stand-in for the crb zxing helper's EncodingUtils (com.crb.baselibrary), written from this app's calls; encodes with zxing core.
package com.crb.baselibrary.zxing.encoding;

import android.graphics.Bitmap;

/**
 * QR code bitmap of a text, with an optional logo in the middle; null when it cannot be encoded.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        return QRCodeEncoder.createQRCode(content, widthPix, heightPix, logoBm);
    }
}

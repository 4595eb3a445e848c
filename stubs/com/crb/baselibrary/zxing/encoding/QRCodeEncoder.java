// Stand-in for the crb zxing helper's QRCodeEncoder (com.crb.baselibrary), written from this app's calls; encodes with zxing core.
package com.crb.baselibrary.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code of the text (ISO-8859-1, so a text made from bytes keeps them) into a bitmap of the
 * given size, with the logo, when given, in the middle at a fifth of the width. Null when the text
 * cannot be encoded.
 */
public final class QRCodeEncoder {

    private QRCodeEncoder() {
    }

    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                pixels[y * widthPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        if (logoBm != null && logoBm.getWidth() > 0 && logoBm.getHeight() > 0) {
            int logoWidth = widthPix / 5;
            int logoHeight = logoWidth * logoBm.getHeight() / logoBm.getWidth();
            Bitmap logo = Bitmap.createScaledBitmap(logoBm, logoWidth, Math.max(1, logoHeight), true);
            new Canvas(bitmap).drawBitmap(logo, (widthPix - logo.getWidth()) / 2f,
                    (heightPix - logo.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}

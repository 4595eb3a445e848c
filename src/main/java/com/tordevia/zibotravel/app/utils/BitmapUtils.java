/*
 * Two image helpers: a RenderScript blur that runs on a 40% scaled copy of the input, and a
 * rewrite that sets every pixel's alpha to one fixed level.
 */
package com.tordevia.zibotravel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapUtils {
    /**
     * 图像模糊处理算法
     * @param context 上下文
     * @param bitmap 图像
     * @param radius 模糊半径
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius){
        //Bitmap圖片大小
        float BITMAP_SCALE = 0.4f;
         // Scaling down cuts the work and widens the visible blur: a 1000×500 input is blurred at
         // 400×200, and the returned bitmap keeps that smaller size.
         int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
         int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
        //圖片縮放，比例根據需求而定
        Bitmap mBitmap = Bitmap.createScaledBitmap(bitmap, width,height, false);
        // A copy of the same size receives the blurred pixels, because the input and output
        // allocations must match in dimensions.
        Bitmap mCacheBitmap =Bitmap.createBitmap(mBitmap);
        //設置渲染環境
        RenderScript renderScript = RenderScript.create(context);
        Allocation input;
        Allocation output;
        //使用RenderScript的工具類
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        //加載內容
        input = Allocation.createFromBitmap(renderScript, mBitmap );
        // The script above works on four 8-bit channels per pixel, the layout of ARGB_8888
        // bitmaps.
        output = Allocation.createFromBitmap(renderScript, mCacheBitmap);
        //圖片輸入輸出大小必須一致
        script.setRadius(radius);
        //强度半径0~25
        script.setInput(input);
        script.forEach(output);
        output.copyTo( mCacheBitmap );
        // Allocations, script and RenderScript context are released only after copyTo has filled
        // the returned bitmap.
        input.destroy();
        output.destroy();
        script.destroy();
        renderScript.destroy();
        return mCacheBitmap;
    }
    public static Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());// 获得图片的ARGB值
        // Turns a percentage into 0..255 with integer division: 50 gives 127 and 100 gives 255.
        number = number * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            // Colour bits are kept and the alpha is replaced, not scaled; only the low 8 bits of
            // number remain after the shift.
            argb[i] = (number << 24) | (argb[i] & 0x00FFFFFF);
        }
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
        return sourceImg;
    }
}

/*
 * Blends two packed ARGB colours channel by channel. getNewColorByStartEndColor resolves two
 * colour resource ids and passes the colours to evaluate.
 */
package com.meltevik.commonsdk.utils;

import android.content.Context;

public class ColorUtil {
    /**
     * 线性变化色值
     *
     * @param fraction      百分比
     * @param startColor    初始色
     * @param endColor      终止色
     * @return 变化值
     */
    public static int evaluate(float fraction, int startColor, int endColor) {
        // Shifting and masking turns each channel into 0..255, so alpha comes out unsigned even
        // when the int is negative.
        int startA = (startColor >> 24) & 0xff;
        int startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff;
        int startB = startColor & 0xff;
        int endA = (endColor >> 24) & 0xff;
        int endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff;
        int endB = endColor & 0xff;
        // Each channel moves linearly, and (int) truncates toward zero: fraction 0.5 from alpha
        // 255 to 0 gives 255 + (int)(-127.5) = 128. Keep fraction in 0..1, or a channel can leave
        // 0..255 and spill into the next byte.
        return (startA + (int) (fraction * (endA - startA))) << 24 | (startR + (int) (fraction * (endR - startR)))
                << 16 | (startG + (int) (fraction * (endG - startG))) << 8 | (startB + (int) (fraction * (endB - startB)));
    }

    /**
     * 通过百分比和起始点、终止点获取渐变色
     *
     * @param ratio         百分比 0-1
     * @return  渐变色
     */
    public static int getNewColorByStartEndColor(Context context, float ratio, int lowColorId, int highColorId) {
        return evaluate(ratio, context.getResources().getColor(lowColorId),
                context.getResources().getColor(highColorId));
    }

}

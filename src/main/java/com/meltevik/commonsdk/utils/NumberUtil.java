/*
 * Turns numbers into display text. DecimalFormat patterns with comma grouping and a fixed number
 * of HALF_UP decimals do the formatting. Large amounts are scaled down and cut short with a k or w
 * suffix, using the divide and subString helpers. BigDecimal does the rounding to a fixed scale
 * and the arithmetic, whose results come back as double. The formatting methods share no state and
 * build a new DecimalFormat on each call.
 */
package com.meltevik.commonsdk.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtil {
    /**
     * Null or empty text gives "". Other text goes through Double.parseDouble, which throws
     * NumberFormatException if it is not a number.
     */
    public static String formatDecimal(String price, int dotSize) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }

        // dotSize 0 leaves no decimal point; otherwise one zero is added per place, so dotSize 2
        // gives "####,##0.00". Digits are grouped in threes, and 1234.5 at dotSize 0 becomes
        // "1,235".
        String val = "####,##0";

        if (dotSize != 0) {
            val = "####,##0.";
        }
        StringBuilder sb = new StringBuilder(val);
        for (int i = 0; i < dotSize; i++) {
            sb.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(sb.toString());
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String publicPrice = decimalFormat.format(Double.parseDouble(price));
        // A small negative value that rounds to zero, such as -0.001 at dotSize 2, formats as
        // "-0.00", so the sign is removed to show "0.00".
        if (publicPrice.contains("-")) {
            if (Float.parseFloat(publicPrice.replace("-", "").replace(",", "")) == 0f) {
                publicPrice = publicPrice.replace("-", "");
            }
        }

        return publicPrice;
    }

    public static String addSeparator(double number, int dotSize) {
        return formatDecimal(number, dotSize);
    }

    public static String addSeparator(String number, int dotSize) {
        return formatDecimal(number, dotSize);
    }

    public static String formatDecimal(double price, int dotSize) {

        String val = "####,##0";

        if (dotSize != 0) {
            val = "####,##0.";
        }
        StringBuilder sb = new StringBuilder(val);
        for (int i = 0; i < dotSize; i++) {
            sb.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(sb.toString());
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String publicPrice = decimalFormat.format(price);
        if (publicPrice.contains("-")) {
            if (Float.parseFloat(publicPrice.replace("-", "").replace(",", "")) == 0f) {
                publicPrice = publicPrice.replace("-", "").replace(",", "");
            }
        }

        return publicPrice;
    }

    /**
     * 四舍五入，保留固定小数位数
     *
     * @param number 例如：2.3456
     * @param dotSize 例如：2
     * @return 2.35
     */
    public static String roundToString(double number, int dotSize) {
        // valueOf goes through Double.toString, so 2.3456 is taken as written and setScale(2,
        // HALF_UP) gives "2.35". toPlainString keeps exponent notation out of the text.
        BigDecimal b1 = BigDecimal.valueOf(number);
        BigDecimal bigDecimal = b1.setScale(dotSize, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }

    /**
     * 四舍五入，保留固定小数位数
     * @param dotSize 例如：2
     */
    public static String roundToStringDown(double number, int dotSize) {
        // new BigDecimal(double) uses the exact binary value. The double 2.675 is stored just
        // below 2.675, so it rounds to "2.67" at dotSize 2, while roundToString gives "2.68".
        BigDecimal bigDecimal = new BigDecimal(number).setScale(dotSize, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }

    private static String roundToString(String number, int dotSize){
        // Throws NumberFormatException for text that is not a decimal number.
        BigDecimal b1=new BigDecimal(number);
        BigDecimal bigDecimal = b1.setScale(dotSize, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }

    /**
     * Puts commas every three digits in the integer part. The text is reversed, the part up to and
     * including the first dot is set aside, the rest is cut into groups of three, and the result
     * is reversed back. Any exception returns the input unchanged.
     */
    private static String separator(String number) {
        try{
            StringBuilder result = new StringBuilder(number);
            String last = "";
            String head = result.reverse().toString();
            String end = "";
            if(head.contains(".")){
                last = head.substring(0,head.indexOf(".")+1);
                end = head.substring(head.indexOf(".") + 1, head.length());
            }else {
                end = head;
            }
            int strLength = end.length();
            String newString = "";
            int newStringLength = 0;
            StringBuilder sb = new StringBuilder();
            int groupSize = 3;
            for (int i = 0; i < strLength; ++i) {
                // newStringLength stays 0, so group i covers reversed indexes 3i to 3i+3. For
                // "1234567.89" the groups are "765", "432" and "1", which gives "1,234,567.89".
                int endIndex = (i + newStringLength) * groupSize + groupSize;
                String subStr;
                if (endIndex > strLength) {
                    subStr = end.substring((i + newStringLength) * groupSize, strLength);
                    sb.append(subStr);
                    break;
                }
                subStr = end.substring((i + newStringLength) * groupSize, endIndex);
                sb.append(subStr);
                sb.append(",");
            }
            newString = sb.toString();
            // When the digit count is a multiple of three, an empty last group follows a comma
            // ("654,321," for "123456"), so the trailing comma is cut.
            if (newString.endsWith(",")) {
                newString = newString.substring(0, newString.length() - 1);
            }
            result = new StringBuilder(last+newString);
            number = result.reverse().toString();
        }catch (Exception e){

        }

        return number;
    }

    public static String simplifyAmount(double amount) {

        DecimalFormat df = new DecimalFormat("#.00");
        // Up to 1000, the four-decimal form keeps six characters, so 12.5 becomes "12.500". Below
        // a million the value is shown in thousands, so 25000 becomes "25.0k". From a million up
        // it is divided by 10000, so 2000000 becomes "200w".
        if (amount <= 1000) {
            return subString(NumberUtil.formatDecimal(amount, 4), 5);
        } else if (amount < 1000_000) {
            return subString(df.format(NumberUtil.divide(amount, 1000)), 3) + "k";
        } else {
            return subString(df.format(NumberUtil.divide(amount, 10000)), 3) + "w";
        }
    }

        /**
         * 加法
         */
    public static double add(double d1, double d2) {
        // new BigDecimal(double) keeps the exact binary values, and doubleValue turns the exact
        // result back into the nearest double.
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 减法
     */
    public static double sub(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 乘法
     */
    public static double multiply(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 除法
     */
    public static double divide(double d1, double d2) {
        // A zero divisor returns 0 instead of throwing. Otherwise the quotient keeps 8 decimals,
        // rounded away from zero.
        if (d2 == 0) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.divide(b2, 8, BigDecimal.ROUND_UP).doubleValue();
    }

    /**
     * A string longer than newLength keeps newLength + 1 characters, and a dot left at the end is
     * dropped, so "200.00" with 3 becomes "200".
     */
    private static String subString(String str, int newLength) {
        String newStr = str;
        if (newStr.length() > newLength) {
            newStr = newStr.substring(0, newLength + 1);
            if (newStr.endsWith(".")) {
                newStr = newStr.replace(".", "");
            }
        }
        return newStr;
    }

    public static String setAmount(double price) {
        DecimalFormat df = new DecimalFormat("#.00");
        // Up to 1000 the Double.toString text keeps five characters: 12.5 stays "12.5" and 1000.0
        // becomes "1000". Larger values get the same k and w scaling as simplifyAmount.
        if (price <= 1000) {
            return subString(price + "", 4);
        } else if (price > 1000 && price < 1000_000) {
            return subString(df.format(NumberUtil.divide(price, 1000)), 3) + "k";
        } else {
            return subString(df.format(NumberUtil.divide(price, 10000)), 3) + "w";
        }
    }

    /**
     * Ratios up to 0.5 give 0.85, up to 0.7 give 0.9 and up to 0.9 give 0.95. Above 0.9 the ratio
     * itself is returned, so 0.6 gives 0.9 and 0.95 gives 0.95.
     */
    public static float getAlphaByRatio(float ratio) {
        float newAlpha;
        if (ratio <=0.5f) {
            newAlpha = 0.85f;
        } else if (ratio > 0.5f && ratio <= 0.7f) {
            newAlpha = 0.9f;
        } else if (ratio > 0.7f && ratio <= 0.9f) {
            newAlpha = 0.95f;
        } else {
            newAlpha = ratio;
        }
        return newAlpha;
    }
}

/*
 * Checks numeric strings with regular expressions and formats numbers with BigDecimal; each string
 * method returns false or an empty string for null instead of throwing.
 */
package com.quarivia.yht.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字工具类
 */
public class MathUtil {

    // 是否为正数(可带小数)
    public static boolean isPositiveNumber(String str) {
        // The pattern allows no sign or exponent, and signum rules out zeros such as "0.00";
        // "12.5" passes.
        return str != null && str.matches("\\d+(\\.\\d+)?") && new BigDecimal(str).signum() > 0;
    }

    // 是否全为数字
    public static boolean isPositiveInteger(String str) {
        return str != null && str.matches("\\d+");
    }

    // 是否为正数且最多两位小数
    public static boolean isMaxTwoDecimalNumber(String str) {
        return str != null && str.matches("\\d+(\\.\\d{1,2})?") && new BigDecimal(str).signum() > 0;
    }

    // 数字显示格式, 千分位两位小数; 非数字原样返回
    public static String formatStr(String str) {
        if (str == null)
            return "";
        try {
            // Commas are stripped first so already formatted text is reformatted: "1,234" gives
            // "1,234.00" and "1234567.891" gives "1,234,567.89".
            return new DecimalFormat("#,##0.00").format(new BigDecimal(str.replace(",", "")));
        } catch (NumberFormatException e) {
            return str;
        }
    }

    public static String formatDecimal(double value, int scale) {
        // 2.345 with scale 2 gives "2.35"; toPlainString avoids exponent notation.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}

/*
 * Static string helpers: building API URLs from a configured base, formatting and comparing
 * timestamps in one shared pattern, blank checks, MD5 hex digests and comma joining.
 * getCurrentTime and calDateDifferent share TIME_FORMAT, so a stored current time can later be
 * compared with another.
 */
package com.quarivia.yht.util;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串工具类
 */
public class StringUtil {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // 接口地址: 配置的后台地址 + 接口路径
    public static String getApiDomain(String path) {
        // The base and the path are joined as is, with no separator added.
        return BaseApplication.getContext().getString(R.string.api_domain) + path;
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date());
    }

    // 两个时间相差的秒数, 开始时间为空或无法解析时视为很久以前
    public static long calDateDifferent(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.CHINA);
        try {
            // Milliseconds divided by 1000 truncate toward zero: times 90.5 seconds apart give 90,
            // and an end before the start gives a negative number.
            return (format.parse(end).getTime() - format.parse(start).getTime()) / 1000;
        } catch (ParseException | NullPointerException e) {
            return Long.MAX_VALUE;
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static String MD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0 to 255, so each byte yields exactly two
                // lowercase hex digits and the result is 32 characters long.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 多选值以逗号连接
    public static String listToString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            // An empty first item leaves the builder empty, so no comma precedes the next item:
            // ["", "b"] gives "b".
            if (builder.length() > 0)
                builder.append(",");
            builder.append(item);
        }
        return builder.toString();
    }
}

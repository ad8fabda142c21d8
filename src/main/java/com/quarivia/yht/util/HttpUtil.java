/*
 * Wraps one shared AsyncHttpClient for sending GET, POST and PUT requests. getInstance must run
 * first, with a Context for the cookie store, because every request method reads the static client
 * directly and would hit a NullPointerException otherwise. Each request method first drops expired
 * pooled connections, then builds RequestParams from the map through fillParms. The charset comes
 * from the first varargs value, or DEFAULT_CHARSET when none is given. The shorter overloads chain
 * down to the Context-taking ones, and that Context is what stopRequest later cancels by.
 */
package com.quarivia.yht.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

public class HttpUtil {
    /**
     * Not final, so changing it alters the charset of every later request that passes no charset,
     * including every put.
     */
    public static String DEFAULT_CHARSET = "UTF-8";
    /**
     * Stays null until getInstance runs.
     */
    protected static AsyncHttpClient client;

    /**
     * Builds the client once, with a check both outside and inside the lock. The context is used
     * only on that first call; later calls return the existing client and ignore their argument.
     */
    public static AsyncHttpClient getInstance(Context context) {
        if (client == null) {
            synchronized (AsyncHttpClient.class) {
                if (client == null) {
                    client = new AsyncHttpClient();
                    client.setUserAgent("Yht/Android");
                    // With encoding off, the library sends the URL exactly as given, so callers
                    // must pass already-encoded URLs.
                    client.setURLEncodingEnabled(false);
                    // The cookie store is backed by the context, so session cookies survive app
                    // restarts and are sent on every request.
                    PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
                    client.setCookieStore(myCookieStore);
                    client.setConnectTimeout(15000);
                    // Allows up to 2 retries, with a 5 ms pause between them.
                    client.setMaxRetriesAndTimeout(2, 5);
                }
            }
        }
        return client;
    }

    /**
     * Logs only the URL. Unlike the other GET overloads, this one sends no parameters.
     */
    public static void get(String url, ResponseHandlerInterface responseHandler) {
        LogUtil.getInstance().d(url);
        // Closes pooled connections whose keep-alive has ended, so the request does not reuse a
        // stale socket.
        client.getHttpClient().getConnectionManager().closeExpiredConnections();
        client.get(url, responseHandler);
    }
    /**
     * 以GET方式发送请求
     * @param url http://ip:port/xxx
     * @param parmsMap 参数
     * @param responseHandler 回调接口
     */
    public static void get(String url, Map<String, ?> parmsMap, ResponseHandlerInterface responseHandler) {
        get(url, parmsMap, responseHandler, new String[]{});
    }

    /**
     * 以GET方式发送请求
     * @param url      http://ip:port/xxx
     * @param parmsMap 参数
     * @param responseHandler 回调接口
     * @param charset  设置的编码
     */
    public static void get(String url, Map<String, ?> parmsMap, ResponseHandlerInterface responseHandler, String... charset) {
        get(null, url, parmsMap, responseHandler, charset);
    }

    /**
     * 以GET方式发送请求
     * @param context 调用的Activity
     * @param url      http://ip:port/xxx
     * @param parmsMap 参数
     * @param responseHandler 回调接口
     * @param charset  设置的编码
     */
    public static void get(Context context, String url, Map<String, ?> parmsMap, ResponseHandlerInterface responseHandler, String... charset) {
        client.getHttpClient().getConnectionManager().closeExpiredConnections();
        // Example: get(url, map, h) passes an empty array, so the length is 0 and "UTF-8" is used;
        // get(url, map, h, "GBK") uses "GBK".
        String requestCharset = charset != null && charset.length > 0 ? charset[0] : DEFAULT_CHARSET;
        // Tagging the request with a context lets stopRequest(context) cancel it later. A null
        // context leaves it cancellable only through stopAllRequest.
        if(context!=null){
            client.get(context, url, fillParms(parmsMap, requestCharset), responseHandler);
        }else{
            client.get(url, fillParms(parmsMap, requestCharset), responseHandler);
        }
    }


    /**
     * 以POST方式发送请求
     * @param url 请求地址
     * @param responseHandler 回调接口
     */
    public static void post(String url, ResponseHandlerInterface responseHandler) {
        client.getHttpClient().getConnectionManager().closeExpiredConnections();
        client.post(url, responseHandler);
    }

    /**
     * 以POST方式发送请求
     * @param url 地址
     * @param parmsMap 参数
     * @param responseHandler 回调接口
     */
    public static void post(String url, Map<String, ?> parmsMap, ResponseHandlerInterface responseHandler) {
        // The empty array makes the target overload fall back to DEFAULT_CHARSET.
        post(url, parmsMap, responseHandler, new String[]{});
    }

    /**
     * 以POST方式发送请求
     * @param url             http://ip:port/xxx
     * @param parmsMap        参数
     * @param responseHandler 回调接口
     * @param charset         设置的编码
     */
    public static void post(String url, Map<String, ?> parmsMap, ResponseHandlerInterface responseHandler, String... charset) {
        post(null, url, parmsMap, responseHandler, charset);
    }

    /**
     * 以POST方式发送请求
     * @param context         调用的Activity
     * @param url             http://ip:port/xxx
     * @param parmsMap        参数
     * @param responseHandler 回调接口
     * @param charset         设置的编码
     */
    public static void post(Context context, String url, Map<String, ?> parmsMap,
                            ResponseHandlerInterface responseHandler, String... charset) {
        // This overload logs the URL, while the map-based GET path does not.
        LogUtil.getInstance().d(url);
        client.getHttpClient().getConnectionManager().closeExpiredConnections();
        String requestCharset = charset != null && charset.length > 0 ? charset[0] : DEFAULT_CHARSET;
        if(context!=null){
            client.post(context, url, fillParms(parmsMap, requestCharset), responseHandler);
        }else{
            client.post(url, fillParms(parmsMap, requestCharset), responseHandler);
        }
    }

    /**
     * 以POST方式发送请求
     * @param context         调用的Activity
     * @param url             http://ip:port/xxx
     * @param entity          参数
     * @param contentType     请求内容类型
     * @param responseHandler 回调接口
     */
    public static void post(Context context, String url, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        // The entity is sent as given, without fillParms and without any charset handling.
        client.getHttpClient().getConnectionManager().closeExpiredConnections();
        client.post(context, url, entity, contentType, responseHandler);
    }

    /**
     * 以POST形式发送请求
     * @param context         调用的Activity
     * @param url             http://ip:port/xxx
     * @param headers         自定义Header
     * @param parmsMap        参数
     * @param contentType     请求内容类型
     * @param responseHandler 回调接口
     * @param charset         设置的编码
     */
    public static void post(Context context, String url, Header[] headers, Map<String, ?> parmsMap,
                            String contentType, ResponseHandlerInterface responseHandler, String... charset) {
        client.getHttpClient().getConnectionManager().closeExpiredConnections();
        String requestCharset = charset != null && charset.length > 0 ? charset[0] : DEFAULT_CHARSET;
        // The custom headers are added on top of the client's defaults for this request only.
        client.post(context, url, headers, fillParms(parmsMap, requestCharset), contentType, responseHandler);
    }

    /**
     * 以PUT形式发送请求
     * @param url             http://ip:port/xxx
     * @param parmsMap        参数
     * @param responseHandler 回调接口
     */
    public static void put(String url, Map<String, ?> parmsMap, ResponseHandlerInterface responseHandler) {
        client.getHttpClient().getConnectionManager().closeExpiredConnections();
        // PUT offers no charset choice and always uses DEFAULT_CHARSET.
        client.put(url, fillParms(parmsMap, DEFAULT_CHARSET), responseHandler);
    }

    /**
     * 填入请求参数
     * @param parmsMap 请求参数
     * @param charset  设置的编码
     * @return 返回参数
     */
    public static RequestParams fillParms(Map<String, ?> parmsMap, String charset) {
        // A null or empty map yields empty params, so the request goes out with no parameters.
        RequestParams params = new RequestParams();
        if (parmsMap != null && parmsMap.entrySet().size() > 0) {
            // An empty charset string leaves the content encoding at the library default.
            if (!"".equals(charset)) {
                params.setContentEncoding(charset);
            }
            for (Map.Entry<String, ?> entry : parmsMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // A File is sent as a stream under its own name. A missing file throws before any
                // request is sent, and the failure reaches the caller as an unchecked exception.
                if (value instanceof File) {
                    try {
                        params.put(key, new FileInputStream((File) value), ((File) value).getName());
                    } catch (FileNotFoundException e) {
                        throw new RuntimeException("文件不存在！", e);
                    }
                } else if (value instanceof InputStream) {
                    // A raw InputStream is added without a file name.
                    params.put(key, (InputStream) value);
                } else {
                    // Null values are dropped. Any other value is sent as its toString(), so an
                    // Integer 5 becomes "5".
                    if (value != null) {
                        params.put(key, value.toString());
                    }
                }
            }
        }
        return params;
    }

    /**
     * Cancels only the requests started with this context; the true flag lets running requests be
     * interrupted.
     */
    public static void stopRequest(Context context){
        client.cancelRequests(context, true);
    }

    public static void stopAllRequest(){
        // Cancels every pending and running request on the shared client, whatever context started
        // it.
        client.cancelAllRequests(true);
    }
}

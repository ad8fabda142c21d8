/*
 * Android logging helper that tags each message with the caller's thread, file, line number and
 * method. Callers get the shared instance from getInstance. Each level method checks the fixed
 * logLevel threshold, then asks getFunctionName for the first stack frame outside this class. It
 * puts that location in front of the message and passes the result to android.util.Log under one
 * common tag. Instances differ only in mClassName, the prefix written before every location.
 */
package com.quarivia.yht.util;

import android.util.Log;

import java.util.Hashtable;

public class LogUtil
{
    private static final boolean logFlag = true;

    private String mClassName;
    private static LogUtil logUtil;

    /**
     * Loggers keyed by name; Hashtable synchronizes each get and put on its own.
     */
    private static Hashtable<String, LogUtil> loggerTable = new Hashtable<String, LogUtil>();

    private static final String NAME = "@devlog@ ";

    public static final String tag = "[O(∩_∩)O]";

    /**
     * 等级为3，即debug打印
     */
    private static final int logLevel = Log.DEBUG;

    private LogUtil(String name)
    {
        mClassName = name;
    }

    /**
     * Returns the stored logger for a name, creating and storing one on first request, so later
     * calls with the same name get the same instance.
     */
    private static LogUtil getLogger(String className)
    {
        LogUtil classLogger = loggerTable.get(className);
        if (classLogger == null)
        {
            classLogger = new LogUtil(className);
            loggerTable.put(className, classLogger);
        }
        return classLogger;
    }

    /**
     * Creates the shared logger on first call, with NAME as its prefix, and returns that same
     * object afterwards.
     */
    public static LogUtil getInstance()
    {
        if(logUtil == null)
            logUtil =  new LogUtil(NAME);
        return logUtil;
    }

    /**
     * 获得当前调用者的线程名，方法，所在的文件名和行号
     *
     * @return String
     */
    private String getFunctionName()
    {
        String methodname = null;
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        if (sts == null)
        {
            return null;
        }
        // The leading frames belong to Thread.getStackTrace and to this class's own methods;
        // skipping them makes the first remaining frame the code that called i, d, v, w or e, and
        // only that frame is formatted.
        for (StackTraceElement st : sts)
        {
            if (st.isNativeMethod())
            {
                continue;
            }

            if (st.getClassName().equals(Thread.class.getName()))
            {
                continue;
            }

            if (st.getClassName().equals(this.getClass().getName()))
            {
                continue;
            }

            methodname = mClassName + "[ " + Thread.currentThread().getName() + ": " + st.getFileName() + ":" + st.getLineNumber() +

                    " " + st.getMethodName() + " ]";
            return methodname;
        }
        // Reached only when every frame was skipped; the null result makes the level methods log
        // the bare message.
        return methodname;
    }

    public void i(Object str)
    {
        // logLevel is Log.DEBUG (3) and INFO is 4, so 3 <= 4 holds and info messages are written.
        if (logLevel <= Log.INFO)
        {
            String name = getFunctionName();
            if (name != null)
            {
                Log.i(tag, name + " - " + str);
            }
            else
            {
                Log.i(tag, str.toString());
            }
        }

    }

    public void d(Object str)
    {
        if (logLevel <= Log.DEBUG)
        {
            String name = getFunctionName();
            if (name != null)
            {
                Log.d(tag, name + " - " + str);
            }
            else
            {
                Log.d(tag, str.toString());
            }
        }
    }

    public void v(Object str)
    {
        // VERBOSE is 2 and logLevel is 3, so 3 <= 2 is false and v writes nothing.
        if (logLevel <= Log.VERBOSE)
        {
            String name = getFunctionName();

            if (name != null)
            {
                Log.v(tag, name + " - " + str);
            }
            else
            {
                Log.v(tag, str.toString());
            }
        }
    }

    public void w(Object str)
    {
        if (logLevel <= Log.WARN)
        {
            String name = getFunctionName();

            if (name != null)
            {
                Log.w(tag, name + " - " + str);
            }
            else
            {
                Log.w(tag, str.toString());
            }
        }
    }

    public void e(Object str)
    {
        if (logLevel <= Log.ERROR)
        {
            String name = getFunctionName();
            if (name != null)
            {
                Log.e(tag, name + " - " + str);
            }
            else
            {
                Log.e(tag, str.toString());
            }
        }
    }

    /**
     * Logs the stack trace under the fixed text "error", without the level check or the caller
     * lookup.
     */
    public void e(Exception ex)
    {
            Log.e(tag, "error", ex);
    }

    public void e(String log, Throwable tr)
    {
        String line = getFunctionName();
        // Written whatever logLevel is, with the thread name first, then mClassName and the caller
        // text.
        Log.e(tag, "{Thread:" + Thread.currentThread().getName() + "}" + "[" + mClassName + line + ":] " + log + "\n", tr);
    }

}

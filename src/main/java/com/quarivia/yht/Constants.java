/*
 * Holds the fixed string names the app shares: the bundle and preferences keys, the preferences
 * file and database names, keys for the last-fetch times of home, supply and personal data, and
 * codes for submitted certification types. Stored data is read back by these exact strings, so
 * changing a value leaves data saved under the old one unreachable.
 */
package com.quarivia.yht;

/**
 * 应用中常量定义
 */
public class Constants {

	/**
	 * 传递的 bundle key
	 */
	public static final String BUNDLE_KEY = "bundle_key";

	public final static String INVOKER = "invoker";

	/**
	 * sharedPrefrence 文件名
	 */
	public static final String APP_PREF = "app_pref";

	/**
	 * 数据库名称
	 */
	public static final String DB_NAME = "zhaomei_db";

	public static final String TOKEN = "token";

	public static final String MOBILE = "mobile";

	public static final String ISLOGIN = "isLogin";

	public static final String SEARCH_KEY = "search_key";


	/**
	 * 上次主页推荐数据返回的时间
	 */
	public static final String LAST_TIME_HOME = "last_time_home";

	/**
	 * 上次鱼货信息数据返回的时间
	 */
	public static final String LAST_TIME_SUPPLY = "last_time_supply";

	/**
	 * 上次我数据返回的时间
	 */
	public static final String LAST_TIME_ME = "last_time_me";

	/**
	 * 用户信息
	 */
	public static final String USERNAME = "user_name";

	/**
	 * 提交信息常量
	 */
	//快速回复
	public static final String APPLY_FAST = "";
	//定点认证
	public static final String APPLY_DDRZ = "1";
	//原始备案认证
	public static final String APPLY_YSKBL = "0";
	//场点资源认证
	public static final String APPLY_CDZYRZ = "2";
	//鱼货信息用户第一次进入页面
	public static final String ISFRAGMENTSUPPLYFIRSTSHOW = "isFragmentSupplyFirstShow";
	//厂家名称
	public static final String COMPANYNAME="company_name";



}

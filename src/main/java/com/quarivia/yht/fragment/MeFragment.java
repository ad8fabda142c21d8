/*
 * Shows the "me" screen: it inflates and caches one layout, routes its clicks to onClick, and
 * switches between logged-out and logged-in panels according to GeneralUtil.isLogin. When logged
 * in, initView fetches a short profile from the member API and fills in the name, mobile and
 * company texts. onResume calls initView only when GeneralUtil.onTimeRefresh allows it for
 * "last_time_me", and each successful fetch stores the current time under that key. A logout
 * confirmed in the dialog and a 401 reply both take the same steps: clear the login flag in
 * "app_pref", drop the token header, empty the refresh time, then redraw through initView.
 */
package com.quarivia.yht.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.activity.AboutUsActivity;
import com.quarivia.yht.activity.CommonWebViewActivity;
import com.quarivia.yht.activity.FeedbackActivity;
import com.quarivia.yht.activity.LoginActivity;
import com.quarivia.yht.activity.MainActivity;
import com.quarivia.yht.activity.MyCompanyActivity;
import com.quarivia.yht.activity.UserInfoActivity;
import com.quarivia.yht.activity.UserPurchaseActivity;
import com.quarivia.yht.activity.UserSelfMallOrderActivity;
import com.quarivia.yht.activity.UserSupplyActivity;
import com.quarivia.yht.base.BaseFragment;
import com.quarivia.yht.bean.SimpleUserInfo;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.LoginIntercept.UserInterceptor;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.AlertDialog;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends BaseFragment {

	/**
	 * Kept across onCreateView calls, so the layout is inflated at most once for each fragment
	 * instance.
	 */
	private View view;
	@Bind(R.id.me_login_button)
	View meLoginButton;
	@Bind(R.id.me_before_login_relativeLayout)
	View beforeLoginView;
	@Bind(R.id.me_after_login_relativeLayout)
	View afterLoginView;
	@Bind(R.id.me_username_textView)
	TextView meUsernameTextView;
	@Bind(R.id.me_mobile_textView)
	TextView meMobileTextView;
	@Bind(R.id.me_company_textView)
	TextView meCompanyTextView;
	@Bind(R.id.me_service_imageView)
	View meServiceImageView;
	@Bind(R.id.me_supply_relativeLayout)
	View meSupplyRelativeLayout;
	@Bind(R.id.me_purchase_relativeLayout)
	View mePurchaseRelativeLayout;
	@Bind(R.id.me_user_info_relativeLayout)
	View meUserInfoRelativeLayout;
	@Bind(R.id.me_self_mall_order_relativeLayout)
	View meSelfMallOrderRelativeLayout;
	@Bind(R.id.me_common_info_relativeLayout)
	View meCommonInfoRelativeLayout;
	@Bind(R.id.me_feedback_relativeLayout)
	View meFeedbackRelativeLayout;
	@Bind(R.id.me_helpcenter_relativeLayout)
	View meHelpCenterRelativeLayout;
	@Bind(R.id.me_about_us_relativeLayout)
	View meAboutUsRelativeLayout;
	@Bind(R.id.me_logout_relativeLayout)
	RelativeLayout meLogoutRelativeLayout;

    /**
     * Shared by several onClick branches, each of which overwrites it before use.
     */
    Intent intent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// On later calls the cached view is reused rather than inflated again.
		if (view == null) {
			view = inflater. inflate(R.layout.fragment_me,null);
		}
		// A reused view may still be attached to its previous container, and Android refuses to
		// add a view that already has a parent, so it is detached before it is returned.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		// The annotated fields stay null until this call, so it must come before any listener is
		// set.
		ButterKnife.bind(this, view);
		meLoginButton.setOnClickListener(this);
		meUserInfoRelativeLayout.setOnClickListener(this);
		meServiceImageView.setOnClickListener(this);
		meSupplyRelativeLayout.setOnClickListener(this);
		mePurchaseRelativeLayout.setOnClickListener(this);
		meSelfMallOrderRelativeLayout.setOnClickListener(this);
		meCommonInfoRelativeLayout.setOnClickListener(this);
		meHelpCenterRelativeLayout.setOnClickListener(this);
		meFeedbackRelativeLayout.setOnClickListener(this);
		meAboutUsRelativeLayout.setOnClickListener(this);
		meLogoutRelativeLayout.setOnClickListener(this);
		return view;
	}

	/**
	 * Each visibility line reads isLogin separately. For example, when logged out the before-login
	 * panel is visible, the after-login panel and the logout row are gone, and no request is sent.
	 */
	private void initView(){
		beforeLoginView.setVisibility(GeneralUtil.isLogin()?View.GONE:View.VISIBLE);
		afterLoginView.setVisibility(GeneralUtil.isLogin()?View.VISIBLE : View.GONE);
		meLogoutRelativeLayout.setVisibility(GeneralUtil.isLogin() ? View.VISIBLE : View.GONE);
		if (GeneralUtil.isLogin()){
			HttpUtil.get(StringUtil.getApiDomain("api/Member/PersonSimpleInfo"), new HttpResponseHandler(getActivity(), MainActivity.class) {
				@Override
				public void onSuccess(int statusCode, Header[] headers, String responseString) {
					super.onSuccess(statusCode, headers, responseString);
					// The refresh time is stored before the body is parsed, so a reply whose data
					// is null still counts as a refresh.
					GeneralUtil.updateLastTimeRefresh("last_time_me", StringUtil.getCurrentTime());
					SimpleUserInfo simpleUserInfo = gson.fromJson(responseString, SimpleUserInfo.class);
					// When data is null, the three texts keep whatever they showed before.
					if (simpleUserInfo.getData() != null) {
						meUsernameTextView.setText(simpleUserInfo.getData().getName());
						meMobileTextView.setText(simpleUserInfo.getData().getMobile());
						meCompanyTextView.setText(simpleUserInfo.getData().getCompany_name());
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
					// Status 0 gets the timeout toast and 500 gets the service-error toast, and
					// neither path changes the login state.
					if (0 == statusCode){
						ToastUtil.showShort("连接超时，请稍后重试");
					}else if (500 == statusCode){
						ToastUtil.showShort("服务异常，请稍后重试");
					}else if (401 == statusCode){
						// Checking isLogin first means a 401 that arrives after logout does
						// nothing. Otherwise it repeats the logout steps, and the closing initView
						// then shows the logged-out panels and sends no new request.
						if(GeneralUtil.isLogin()){
							SharedPreferences preferences = getContext().getSharedPreferences("app_pref", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences.edit();
							editor.putBoolean("isLogin", false);
							editor.apply();
							HttpUtil.getInstance(getActivity()).removeHeader("token");
							GeneralUtil.updateLastTimeRefresh("last_time_me", "");
							initView();
						}
					}else if (StringUtil.isNotEmpty(responseString)){
						try {
							JSONObject jsonObject = new JSONObject(responseString);
							if (jsonObject.has("message")){
								ToastUtil.showShort(jsonObject.getString("message"));
							}else {
								ToastUtil.showShort("连接失败，请稍后重试");
							}
						} catch (JSONException e) {
							ToastUtil.showShort(responseString);
						}
					}else{
						ToastUtil.showShort("连接失败，请稍后重试");
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks are dispatched by view id, and an unknown id falls through to default without
		// doing anything.
		switch (v.getId()){
			case R.id.me_login_button:
				intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
				break;
			case R.id.me_service_imageView:
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
				startActivity(intent);
				break;
			case R.id.me_purchase_relativeLayout:
				// These rows pass only the target class name to UserInterceptor.jumpToActivity
				// instead of starting the activity here.
				UserInterceptor.jumpToActivity(getActivity(), UserPurchaseActivity.class.getName(), null);
				break;
			case R.id.me_supply_relativeLayout:
				UserInterceptor.jumpToActivity(getActivity(), UserSupplyActivity.class.getName(), null);
				break;
			case R.id.me_user_info_relativeLayout:
				UserInterceptor.jumpToActivity(getActivity(), UserInfoActivity.class.getName(), null);
				break;
			case R.id.me_self_mall_order_relativeLayout:
				UserInterceptor.jumpToActivity(getActivity(), UserSelfMallOrderActivity.class.getName(), null);
				break;
			case R.id.me_common_info_relativeLayout:
				UserInterceptor.jumpToActivity(getActivity(), MyCompanyActivity.class.getName(), null);
				break;
			case R.id.me_feedback_relativeLayout:
				intent = new Intent(getActivity(), FeedbackActivity.class);
				startActivity(intent);
				break;
			case R.id.me_helpcenter_relativeLayout:
				// The help center reuses the generic web view screen and passes its title and a
				// URL read from string resources as the "title" and "url" extras.
				intent = new Intent(getActivity(), CommonWebViewActivity.class);
				intent.putExtra("title", "帮助中心");
				intent.putExtra("url",  getString(R.string.help_domain));
				startActivity(intent);
				break;
			case R.id.me_about_us_relativeLayout:
				intent = new Intent(getActivity(), AboutUsActivity.class);
				startActivity(intent);
				break;
			case R.id.me_logout_relativeLayout:
				// Logging out needs confirmation, so this click only opens the dialog.
				showAlertDialog();
				break;
			default:
				break;
		}
	}

	/**
	 * Builds a confirm dialog in which the negative button only closes it and the positive button
	 * logs the user out.
	 */
	public void showAlertDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.title_alert);
		builder.setMessage("确定退出登录？");
		builder.setPositiveButton(R.string.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// The order matters: the stored flag is cleared before initView runs, so
						// the redraw sees the logged-out state. The refresh time is also emptied
						// so that no earlier timestamp is left behind.
						SharedPreferences preferences = getContext().getSharedPreferences("app_pref", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = preferences.edit();
						editor.putBoolean("isLogin", false);
						editor.apply();
						HttpUtil.getInstance(getActivity()).removeHeader("token");
						GeneralUtil.updateLastTimeRefresh("last_time_me", "");
						initView();
					}
				});
		builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The profile is reloaded on resume only when onTimeRefresh allows it for the same key
		// that a successful fetch updates.
		if (GeneralUtil.onTimeRefresh("last_time_me")) {
			initView();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (!getActivity().isFinishing()) {

        }
	}
}

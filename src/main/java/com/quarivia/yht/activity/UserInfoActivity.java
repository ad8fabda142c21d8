/*
 * Shows the member's person details on a swipe-back screen. onCreate inflates the layout, binds
 * the eleven text views and the back bar, then initData sends a GET to the person-detail endpoint.
 * A successful response body is parsed into UserInfo, and showUserInfo copies each field of its
 * data object into the matching view. Clicks on the back bar are routed to this activity's
 * onClick, which finishes the screen.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.UserInfo;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

public class UserInfoActivity extends SwipeBackActivity {


    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.user_info_mobile_textView)
    TextView userInfoMobileTextView;
    @Bind(R.id.user_info_company_textView)
    TextView userInfoCompanyTextView;
    @Bind(R.id.user_info_name_textView)
    TextView userInfoNameTextView;
    @Bind(R.id.user_info_telephone_textView)
    TextView userInfoTelephoneTextView;
    @Bind(R.id.user_info_fax_textView)
    TextView userInfoFaxTextView;
    @Bind(R.id.user_info_qq_textView)
    TextView userInfoQqTextView;
    @Bind(R.id.user_info_email_textView)
    TextView userInfoEmailTextView;
    @Bind(R.id.user_info_type_textView)
    TextView userInfoTypeTextView;
    @Bind(R.id.user_info_province_textView)
    TextView userInfoProvinceTextView;
    @Bind(R.id.user_info_city_textView)
    TextView userInfoCityTextView;
    @Bind(R.id.user_info_address_textView)
    TextView userInfoAddressTextView;

    private String memberId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must come after setContentView so the @Bind fields resolve against the inflated
        // layout; before that they are null and the next line would throw.
        ButterKnife.bind(this);
        // Passing this sends back-bar clicks to onClick below, which chooses what to do by view
        // id.
        commonBackRelativeLayout.setOnClickListener(this);
        initData();

        // Registering only a weak reference means the shared registry does not by itself keep this
        // activity alive after it finishes.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }


    private void initData(){

        // StringUtil.getApiDomain turns the relative path into the request URL; the result comes
        // back through the two handler callbacks below.
        HttpUtil.get(StringUtil.getApiDomain("api/Member/PersonDetailInfo"), new HttpResponseHandler(this, UserInfoActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The base handler runs first, then the body is parsed with the handler's gson
                // instance.
                super.onSuccess(statusCode, headers, responseString);

                //请求网络成功，将responseString json格式进行转化为对象
                UserInfo userInfo = gson.fromJson(responseString, UserInfo.class);
                // A null parse result, which Gson gives for an empty body, or a missing data
                // object leaves the views untouched instead of throwing.
                if (userInfo != null && userInfo.getData() != null) {
                    showUserInfo(userInfo.getData());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failure is left to the base handler alone, so the views keep their layout
                // defaults.
                super.onFailure(statusCode, headers, responseString, throwable);
            }
        });
    }

    /**
     * Each getter's value goes straight into setText, and a TextView treats null as empty text, so
     * a missing field shows a blank view.
     */
    private void showUserInfo(UserInfo.Data data) {

        userInfoMobileTextView.setText(data.getMobile());
        userInfoCompanyTextView.setText(data.getCompany_name());
        userInfoNameTextView.setText(data.getName());
        userInfoTelephoneTextView.setText(data.getTel());
        userInfoFaxTextView.setText(data.getFax());
        userInfoQqTextView.setText(data.getQq());
        userInfoEmailTextView.setText(data.getEmail());
        userInfoTypeTextView.setText(data.getCompany_type());
        userInfoProvinceTextView.setText(data.getProvince());
        userInfoCityTextView.setText(data.getCity());
        userInfoAddressTextView.setText(data.getAddress());


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
        }
    }
}

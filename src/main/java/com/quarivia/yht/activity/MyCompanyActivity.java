/*
 * Fetches company details from api/Member/CompanyInfo and shows them, along with three certificate
 * thumbnails that open full screen when their rows are tapped. onCreate binds the views, routes
 * the back button and the three certificate rows to onClick, starts the request through initData,
 * and registers the activity with ActivityManager. On success, showCompanyInfo fills the text
 * fields, stores the company name and the three image paths in fields, and assigns picasso.
 * onClick reads that shared state later: a certificate row opens a popup only when its stored path
 * is non-empty. That condition also guarantees picasso has already been assigned.
 */
package com.quarivia.yht.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.Company;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

/**
 * 我的公司
 */
public class MyCompanyActivity extends SwipeBackActivity {
    /**
     * These views stay null until ButterKnife.bind in onCreate fills them through the binder.
     */
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.my_company_name_textView)
    TextView myCompanyNameTextView;
    @Bind(R.id.my_company_type_textView)
    TextView myCompanyTypeTextView;
    @Bind(R.id.my_company_business_textView)
    TextView myCompanyBusinessTextView;
    @Bind(R.id.my_company_telephone_textView)
    TextView myCompanyTelephoneTextView;
    @Bind(R.id.my_company_fax_textView)
    TextView myCompanyFaxTextView;
    @Bind(R.id.my_company_business_license_imageView)
    ImageView myCompanyBusinessLicenseImageView;
    @Bind(R.id.my_company_business_license_arrow)
    ImageView myCompanyBusinessLicenseArrow;
    @Bind(R.id.my_company_business_license_relativeLayout)
    RelativeLayout myCompanyBusinessLicenseRelativeLayout;
    @Bind(R.id.my_company_tax_registration_certificate_imageView)
    ImageView myCompanyTaxRegistrationCertificateImageView;
    @Bind(R.id.my_company_tax_registration_certificate_arrow)
    ImageView myCompanyTaxRegistrationCertificateArrow;
    /**
     * This id is spelled with me, not my; the click switch below matches the same id.
     */
    @Bind(R.id.me_company_tax_registration_certificate_relativeLayout)
    RelativeLayout meCompanyTaxRegistrationCertificateRelativeLayout;
    @Bind(R.id.my_company_organization_code_certificate_imageView)
    ImageView myCompanyOrganizationCodeCertificateImageView;
    @Bind(R.id.my_company_organization_code_certificate_arrow)
    ImageView myCompanyOrganizationCodeCertificateArrow;
    @Bind(R.id.my_company_organization_code_certificate_relativeLayout)
    RelativeLayout myCompanyOrganizationCodeCertificateRelativeLayout;
    @Bind(R.id.my_company_bank_textView)
    TextView myCompanyBankTextView;
    @Bind(R.id.my_company_bank_no_textView)
    TextView myCompanyBankNoTextView;

    /**
     * These start empty, so a certificate tap before the response arrives shows no popup;
     * showCompanyInfo overwrites them with the response values.
     */
    private String companyName = "";
    private String businessLicenseImagePath = "";
    private String taxRegistrationCertificateImagePath = "";
    private String organizationCodeCertificateImagePath = "";

    /**
     * This is assigned only in showCompanyInfo. onClick uses it only behind a non-empty path
     * check, and the paths become non-empty only in that same method.
     */
    private Picasso picasso;

    /**
     * These hold the most recently built popup; each certificate click inflates a new view and a
     * new PopupWindow and overwrites them.
     */
    private View popupView;
    private TextView companyNameTextView;
    private TextView companyCertificateTypeTextView;
    private ImageView companyCertificateImageView;
    private PopupWindow popupWindow;

    /**
     * This is built from the application context when the activity object is constructed, before
     * onCreate, and is used only to inflate the certificate popup.
     */
    LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());


    /**
     * The order matters here. setContentView must come before ButterKnife.bind so the ids resolve,
     * and bind must come before the setOnClickListener calls, which would otherwise hit null
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_company);
        ButterKnife.bind(this);

        // 给组件添加监听
        commonBackRelativeLayout.setOnClickListener(this);
        // All four rows share this activity as listener, so onClick tells them apart by view id.
        myCompanyBusinessLicenseRelativeLayout.setOnClickListener(this);
        meCompanyTaxRegistrationCertificateRelativeLayout.setOnClickListener(this);
        myCompanyOrganizationCodeCertificateRelativeLayout.setOnClickListener(this);
        // 初始化数据
        initData();
        // 添加活动到活动管理器中
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 请求公司信息
        HttpUtil.get(StringUtil.getApiDomain("api/Member/CompanyInfo"), new HttpResponseHandler(this, MyCompanyActivity.class) {
            // gson is inherited from HttpResponseHandler. A null parse result or a missing data
            // object leaves every view showing its layout default.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The base handler's success handling runs before the body is parsed.
                super.onSuccess(statusCode, headers, responseString);
                Company company = gson.fromJson(responseString, Company.class);
                if (company != null && company.getData() != null) {
                    showCompanyInfo(company.getData());
                }
            }

            // This adds nothing to the base failure handling; the views keep their layout
            // defaults.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                super.onFailure(statusCode, headers, responseString, error);
            }
        });
    }

    /**
     * 显示公司信息
     * @param dataEntity 公司数据
     */
    private void showCompanyInfo(Company.DataEntity dataEntity) {
        // picasso is assigned here rather than in onCreate, so it exists exactly when the
        // certificate paths can be non-empty.
        picasso = Picasso.with(this);
        // 显示公司名称
        companyName = dataEntity.getCompany_name();
        myCompanyNameTextView.setText(companyName);
        // 显示公司类型
        myCompanyTypeTextView.setText(dataEntity.getCompany_type());
        // 显示主营业务
        myCompanyBusinessTextView.setText(dataEntity.getManage());
        // 显示联系电话
        myCompanyTelephoneTextView.setText(dataEntity.getTel());
        // 显示传真号码
        myCompanyFaxTextView.setText(dataEntity.getFax());

        // onClick reads these stored paths to decide whether to open each certificate popup.
        businessLicenseImagePath = dataEntity.getPic_license();
        taxRegistrationCertificateImagePath = dataEntity.getPic_tax();
        organizationCodeCertificateImagePath = dataEntity.getPic_organization();
        // 如果营业执照没有上传，则箭头不可见
        if (StringUtil.isEmpty(dataEntity.getPic_license())) {
            // INVISIBLE keeps the arrow's space in the row, so the row's layout does not shift
            // when no image path is given.
            myCompanyBusinessLicenseArrow.setVisibility(View.INVISIBLE);
        }
        // 如果税务登记证没有上传，则箭头不可见
        if (StringUtil.isEmpty(dataEntity.getPic_tax())) {
            myCompanyTaxRegistrationCertificateArrow.setVisibility(View.INVISIBLE);
        }
        // 如果组织代码证没有上传，则箭头不可见
        if (StringUtil.isEmpty(dataEntity.getPic_organization())) {
            myCompanyOrganizationCodeCertificateArrow.setVisibility(View.INVISIBLE);
        }
        // Picasso's load throws on an empty string, so an empty path is replaced with a fixed
        // non-empty URL. If that request fails, or a request for a real path fails, the error
        // drawable is shown. The thumbnail is scaled to 50 by 40 pixels and centre-cropped. The
        // memory cache is neither read nor written, so each call fetches the image again.
        picasso.load(StringUtil.isNotEmpty(dataEntity.getPic_license()) ? dataEntity.getPic_license() : "http://localhost/")
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(50, 40).centerCrop()
                .error(R.drawable.me_about_zhaomei)
                .into(myCompanyBusinessLicenseImageView);
        // The tax certificate path gets the same fallback, 50 by 40 crop, cache policy and error
        // drawable as the licence thumbnail.
        picasso.load(StringUtil.isNotEmpty(dataEntity.getPic_tax()) ? dataEntity.getPic_tax() : "http://localhost/")
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(50, 40).centerCrop()
                .error(R.drawable.me_about_zhaomei)
                .into(myCompanyTaxRegistrationCertificateImageView);
        // The organization code certificate path uses the same load pattern.
        picasso.load(StringUtil.isNotEmpty(dataEntity.getPic_organization()) ? dataEntity.getPic_organization() : "http://localhost/")
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(50, 40).centerCrop()
                .error(R.drawable.me_about_zhaomei)
                .into(myCompanyOrganizationCodeCertificateImageView);
        // 显示银行卡信息
        if (dataEntity.getBank_cards() != null && dataEntity.getBank_cards().size() > 0) {
            // Only the first card is shown; with a null or empty list, both bank text views keep
            // their layout text.
            myCompanyBankTextView.setText(dataEntity.getBank_cards().get(0).getBank_name());
            myCompanyBankNoTextView.setText(dataEntity.getBank_cards().get(0).getBank_no());
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every click before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout: // 返回按钮
                finish();
                break;
            case R.id.my_company_business_license_relativeLayout: // 营业执照
                // An empty path, which is also the initial value before data loads, makes the tap
                // do nothing.
                if (StringUtil.isNotEmpty(businessLicenseImagePath)) {
                    // 准备视图
                    popupView = inflater.inflate(R.layout.popup_company_certificate, null);
                    companyNameTextView = (TextView) popupView.findViewById(R.id.popup_company_name_textView);
                    companyCertificateTypeTextView = (TextView) popupView.findViewById(R.id.popup_company_certificate_type_textView);
                    companyCertificateImageView = (ImageView) popupView.findViewById(R.id.popup_company_certificate_type_imageView);
                    companyNameTextView.setText(companyName);
                    companyCertificateTypeTextView.setText("营业执照");
                    // The popup loads the full image with no resize, unlike the 50 by 40
                    // thumbnail, and with the same no-memory-cache policy.
                    picasso.load(businessLicenseImagePath)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .error(R.drawable.me_about_zhaomei)
                            .into(companyCertificateImageView);

                    // The popup fills the whole screen, so the touch interceptor below receives
                    // every tap while it is open.
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // A background drawable is set so that, on Android versions that need one, the
                    // popup reacts to outside touches and the back key.
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                    popupWindow.update();

                    popupWindow.setTouchable(true);
                    // Focusable lets the popup take key events such as back, and together with the
                    // full-screen size keeps clicks from reaching the activity underneath.
                    popupWindow.setFocusable(true);
                    // The popup is centred in the window holding v, the tapped row, with zero
                    // offsets.
                    popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    // Every ACTION_DOWN anywhere on the popup dismisses it and consumes the event,
                    // so the first tap closes the certificate view. Other actions return false and
                    // pass on to the popup.
                    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                popupWindow.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                break;
            case R.id.me_company_tax_registration_certificate_relativeLayout: // 税务登记证
                // The steps are the same as the business licence case, using the tax certificate
                // path and its label.
                if (StringUtil.isNotEmpty(taxRegistrationCertificateImagePath)) {
                    // 准备视图
                    popupView = inflater.inflate(R.layout.popup_company_certificate, null);
                    companyNameTextView = (TextView) popupView.findViewById(R.id.popup_company_name_textView);
                    companyCertificateTypeTextView = (TextView) popupView.findViewById(R.id.popup_company_certificate_type_textView);
                    companyCertificateImageView = (ImageView) popupView.findViewById(R.id.popup_company_certificate_type_imageView);
                    companyNameTextView.setText(companyName);
                    companyCertificateTypeTextView.setText("税务登记证");
                    picasso.load(taxRegistrationCertificateImagePath)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .error(R.drawable.me_about_zhaomei)
                            .into(companyCertificateImageView);

                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                    popupWindow.update();

                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                popupWindow.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                break;
            case R.id.my_company_organization_code_certificate_relativeLayout: // 组织代码证
                // The steps are the same as the business licence case, using the organization code
                // certificate path and its label.
                if (StringUtil.isNotEmpty(organizationCodeCertificateImagePath)) {
                    // 准备视图
                    popupView = inflater.inflate(R.layout.popup_company_certificate, null);
                    companyNameTextView = (TextView) popupView.findViewById(R.id.popup_company_name_textView);
                    companyCertificateTypeTextView = (TextView) popupView.findViewById(R.id.popup_company_certificate_type_textView);
                    companyCertificateImageView = (ImageView) popupView.findViewById(R.id.popup_company_certificate_type_imageView);
                    companyNameTextView.setText(companyName);
                    companyCertificateTypeTextView.setText("组织机构代码证");
                    picasso.load(organizationCodeCertificateImagePath)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .error(R.drawable.me_about_zhaomei)
                            .into(companyCertificateImageView);

                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                    popupWindow.update();

                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                popupWindow.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                break;
            // Any other id does nothing beyond the earlier super.onClick call.
            default:
                break;
        }
    }
}

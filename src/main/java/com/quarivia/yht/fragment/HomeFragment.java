/*
 * Home screen fragment. It inflates its layout once and reuses it, binds the tiles and labels, and
 * sends each tap to another screen. On every resume it starts the ad slider cycling and updates
 * the system dictionary. When a timed-refresh check passes, it also loads slider images, loads
 * trade figures and starts a location lookup whose result sets the city label and is posted to a
 * city-monitor endpoint. Slider cycling is paired between onResume and onPause, and the location
 * listener is released in onStop.
 */
package com.quarivia.yht.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.service.LocationService;
import com.quarivia.yht.R;
import com.quarivia.yht.activity.CityListActivity;
import com.quarivia.yht.activity.CompanyVipActivity;
import com.quarivia.yht.activity.FinanceApplyActivity;
import com.quarivia.yht.activity.FinanceHomeActivity;
import com.quarivia.yht.activity.LogisticsDeliverGoodsActivity;
import com.quarivia.yht.activity.LogisticsHomeActivity;
import com.quarivia.yht.activity.NewsListActivity;
import com.quarivia.yht.activity.PublishPurchaseActivity;
import com.quarivia.yht.activity.PublishSupplyActivity;
import com.quarivia.yht.activity.PurchaseInfoActivity;
import com.quarivia.yht.activity.SearchActivity;
import com.quarivia.yht.activity.SelfMallSupplyActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.base.BaseFragment;
import com.quarivia.yht.bean.HomeAd;
import com.quarivia.yht.bean.OrderDeal;
import com.quarivia.yht.util.DeviceInfoUtil;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.LoginIntercept.UserInterceptor;
import com.quarivia.yht.util.StringUtil;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    /**
     * Passed as the request code when opening the city list and the search screen, and compared
     * with the returned resultCode, not the requestCode, in onActivityResult.
     */
    public static final int REQUEST_CODE = 0x1100;
    @Bind(R.id.home_slider)
    SliderLayout homeSlider;
    @Bind(R.id.home_logistics_relativeLayout)
    RelativeLayout homeLogisticsRelativeLayout;
    @Bind(R.id.home_finance_relativeLayout)
    RelativeLayout homeFinanceRelativeLayout;
    @Bind(R.id.home_today_trade_imageView)
    ImageView homeTodayTradeImageView;
    @Bind(R.id.home_gps_city_textView)
    TextView homeGpsCityTextView;
    @Bind(R.id.home_search_relativeLayout)
    RelativeLayout homeSearchRelativeLayout;
    @Bind(R.id.home_order_history_number_textView)
    TextView homeOrderHistoryNumberTextView;
    @Bind(R.id.home_order_history_weight_textView)
    TextView homeOrderHistoryWeightTextView;
    @Bind(R.id.home_today_trade_relativeLayout)
    RelativeLayout homeTodayTradeRelativeLayout;
    @Bind(R.id.home_port_supply_relativeLayout)
    RelativeLayout homePortSupplyRelativeLayout;
    @Bind(R.id.home_hot_info_relativeLayout)
    RelativeLayout homeHotInfoRelativeLayout;
    @Bind(R.id.home_company_vip_relativeLayout)
    RelativeLayout homeCompanyVipRelativeLayout;
    @Bind(R.id.home_order_history_linearLayout)
    LinearLayout homeOrderHistoryLinearLayout;
    @Bind(R.id.home_publish_purchase_relativeLayout)
    RelativeLayout homePublishPurchaseRelativeLayout;
    @Bind(R.id.home_publish_supply_relativeLayout)
    RelativeLayout homePublishSupplyRelativeLayout;
    @Bind(R.id.home_entrust_logistics_relativeLayout)
    RelativeLayout homeEntrustLogisticsRelativeLayout;
    @Bind(R.id.home_entrust_financing_relativeLayout)
    RelativeLayout homeEntrustFinancingRelativeLayout;
    /**
     * Cached across onCreateView calls so the same view hierarchy is handed back whenever the
     * fragment's view is recreated.
     */
    private View view;
    /**
     * Shared by every click branch, so it only ever holds the last intent built.
     */
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only the first time; later calls reuse the cached hierarchy with whatever state
        // its views still hold.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_home, null);
        }
        // A reused view can still be attached to the container of an earlier pass, and Android
        // refuses to add a view that already has a parent, so it is detached here before being
        // returned.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }

        //定位服务客户端
        locationService = new LocationService(getActivity());
        // The annotated fields stay null until bound, so binding has to come before any
        // setOnClickListener call below.
        ButterKnife.bind(this, view);
        // The fragment itself is the listener for every tile, and onClick tells them apart by view
        // id.
        homeGpsCityTextView.setOnClickListener(this);
        homeSearchRelativeLayout.setOnClickListener(this);
        homePublishPurchaseRelativeLayout.setOnClickListener(this);
        homePublishSupplyRelativeLayout.setOnClickListener(this);
        homePortSupplyRelativeLayout.setOnClickListener(this);
        homeCompanyVipRelativeLayout.setOnClickListener(this);
        homeTodayTradeRelativeLayout.setOnClickListener(this);
        homeHotInfoRelativeLayout.setOnClickListener(this);
        homeLogisticsRelativeLayout.setOnClickListener(this);
        homeFinanceRelativeLayout.setOnClickListener(this);
        homeEntrustLogisticsRelativeLayout.setOnClickListener(this);
        homeEntrustFinancingRelativeLayout.setOnClickListener(this);

        return view;
    }


    @Override
    public void onClick(View v) {
        // Only the city and search branches wait for a result; the publish branches go through
        // UserInterceptor with a class name and a null third argument instead of building an
        // Intent.
        switch (v.getId()) {
            case R.id.home_gps_city_textView://GPS定位
                intent = new Intent(getActivity(), CityListActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.home_search_relativeLayout://搜索
                intent = new Intent(getActivity(), SearchActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.home_today_trade_relativeLayout://今日报盘
                intent = new Intent(getActivity(), PurchaseInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.home_port_supply_relativeLayout://自营商城
                intent = new Intent(getActivity(), SelfMallSupplyActivity.class);
                startActivity(intent);
                break;
            case R.id.home_company_vip_relativeLayout://会员展示
                intent = new Intent(getActivity(), CompanyVipActivity.class);
                startActivity(intent);
                break;
            case R.id.home_logistics_relativeLayout://物流服务
                intent = new Intent(getActivity(), LogisticsHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.home_finance_relativeLayout://金融服务
                intent = new Intent(getActivity(), FinanceHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.home_hot_info_relativeLayout://热点资讯
                intent = new Intent(getActivity(), NewsListActivity.class);
                startActivity(intent);
                break;
            case R.id.home_publish_purchase_relativeLayout://发布求购
                UserInterceptor.jumpToActivity(getActivity(), PublishPurchaseActivity.class.getName(), null);
                break;
            case R.id.home_publish_supply_relativeLayout://发布供货
                UserInterceptor.jumpToActivity(getActivity(), PublishSupplyActivity.class.getName(), null);
                break;
            case R.id.home_entrust_logistics_relativeLayout://委托物流
                intent = new Intent(getActivity(), LogisticsDeliverGoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.home_entrust_financing_relativeLayout://委托融资
                intent = new Intent(getActivity(), FinanceApplyActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because resultCode is tested, any started activity that finishes with result code 0x1100
        // switches tabs, whatever request launched it.
        if (resultCode == REQUEST_CODE) {
            // Relies on the tab host having been stored in BaseApplication under the key
            // "fragmentTabHost"; tab index 1 is then selected.
            FragmentTabHost fragmentTabHost = (FragmentTabHost) BaseApplication.getData("fragmentTabHost");
            fragmentTabHost.setCurrentTab(1);
        }
    }

    private void sliderDisplay() {
        // gson and logUtil are not declared here, so they come from BaseFragment.
        HttpUtil.get(StringUtil.getApiDomain("api/AD/GetHomeAdList"), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Clearing first keeps repeated refreshes from stacking copies of the same slides.
                homeSlider.removeAllSliders();
                //更新上次刷新时间
                GeneralUtil.updateLastTimeRefresh("last_time_home", StringUtil.getCurrentTime());
                HomeAd homeAd = gson.fromJson(responseString, HomeAd.class);
                // With null or empty data the slider stays empty and the transformer, indicator
                // and duration are left as they were; with three entries, three center-cropped
                // image slides are added and each is shown for 4000 ms.
                if ((homeAd.getData() != null) && (homeAd.getData().size() > 0)) {
                    for (HomeAd.DataEntity dataEntity : homeAd.getData()) {
                        DefaultSliderView defaultSliderView = new DefaultSliderView(getActivity());
                        defaultSliderView.image(dataEntity.getSrc()).setScaleType(BaseSliderView.ScaleType.CenterCrop);
                        homeSlider.addSlider(defaultSliderView);
                    }
                    homeSlider.setPresetTransformer(SliderLayout.Transformer.Default);
                    homeSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    homeSlider.setDuration(4000);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failure only logs, so the slider keeps its previous slides and the refresh time
                // is not updated.
                logUtil.e(statusCode + "", throwable);
            }
        });

    }

    public void dataDisplay() {
        // The summary row is made visible only when the response parses to an object with non-null
        // data; otherwise its visibility is left untouched.
        HttpUtil.get(StringUtil.getApiDomain("api/Report/GetLatestTradeInfo"), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                logUtil.d(statusCode);
                OrderDeal orderDeal = gson.fromJson(responseString, OrderDeal.class);
                if ((orderDeal != null) && (orderDeal.getData() != null)) {
                    // The two labels take ready-made text from the response, with no formatting
                    // applied here.
                    homeOrderHistoryNumberTextView.setText(orderDeal.getData().getItem1_text());
                    homeOrderHistoryWeightTextView.setText(orderDeal.getData().getItem2_text());
                    homeOrderHistoryLinearLayout.setVisibility(View.VISIBLE);//交易数据显示设置为可见
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                logUtil.e(statusCode + "", throwable);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume and stopped in onPause, so the slider never cycles while the
        // fragment is paused.
        homeSlider.startAutoCycle();

        //更新系统字典
        GeneralUtil.updateSystemDictionary();
        //判断定时刷新
        if (GeneralUtil.onTimeRefresh("last_time_home")) {
            sliderDisplay();
            dataDisplay();
            // Each timed refresh registers the listener again and restarts the service; onStop
            // undoes both.
            startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        homeSlider.stopAutoCycle();
    }

    @Override
    public void onStop() {
        // 停止定位客户端
        locationService.unregisterListener(mListener);
        locationService.stop();

        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getActivity().isFinishing()) {
        }
    }


    /**
     * Created in onCreateView and used only by startLocation and onStop.
     */
    private LocationService locationService;

    /***
     * 开始定位
     */
    private void startLocation() {
        // The listener is registered and the options are set before start, so the first fix is
        // delivered with the default client options.
        locationService.registerListener(mListener); //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    /*****
     * 定位结果回调，重写onReceiveLocation方法
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only a non-null result whose type is not server error, network exception or criteria
            // exception goes on to update the label and be posted; those three types are dropped
            // silently.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                if (location.getLocType() == BDLocation.TypeNetWorkException
                        || location.getLocType() == BDLocation.TypeCriteriaException) {
                    return;
                }
                homeGpsCityTextView.setText(location.getCity());
                // Longitude and latitude go in as numbers, next to the city name and the device
                // model constant under "phone_type".
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("longitude", location.getLongitude());
                paramMap.put("latitude", location.getLatitude());
                paramMap.put("city", location.getCity());
                paramMap.put("phone_type", DeviceInfoUtil.MODEL_NUMBER);
                // Both handlers are empty, so the server's reply and any failure of this post are
                // ignored.
                HttpUtil.post(StringUtil.getApiDomain("api/Common/CityMonitor"), paramMap, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    }
                });
            }
        }

    };

}

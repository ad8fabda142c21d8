/*
 * Lists city names from CityData's sample list in the order the comparator gives. When a city is
 * tapped it stores that city's display text under search_key in BaseApplication's shared data,
 * sets a result code and closes. No Intent comes with the result, so the caller has to read the
 * chosen city back from the shared data.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.fragment.HomeFragment;
import com.quarivia.yht.view.citylist.CityData;
import com.quarivia.yht.view.citylist.ContactItemComparator;
import com.quarivia.yht.view.citylist.ContactItemInterface;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市列表
 */
public class CityListActivity extends SwipeBackActivity {

    RelativeLayout commonBackRelativeLayout;// 返回按钮
    ListView cityListView;

    private List<ContactItemInterface> cityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        commonBackRelativeLayout = (RelativeLayout) findViewById(R.id.common_back_relativeLayout);
        cityListView = (ListView) findViewById(R.id.city_list_listView);
        commonBackRelativeLayout.setOnClickListener(this);

        // 城市按拼音排序
        cityList = CityData.getSampleContactList();
        // The sort runs before the names are copied, so a row position in the adapter and an index
        // in cityList point to the same city; onItemClick depends on this.
        Collections.sort(cityList, new ContactItemComparator());
        List<String> cityNames = new ArrayList<>();
        for (ContactItemInterface city : cityList) {
            cityNames.add(city.getDisplayInfo());
        }
        cityListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cityNames));
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The chosen name stays in the global map under search_key until it is replaced or
            // removed.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 以选择的城市搜索供应
                BaseApplication.setData("search_key", cityList.get(position).getDisplayInfo());
                // REQUEST_CODE is passed as the result code, so the caller has to compare
                // resultCode with it, not with RESULT_OK.
                setResult(HomeFragment.REQUEST_CODE);
                finish();
            }
        });

        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout://返回
                finish();
                break;
        }
    }
}

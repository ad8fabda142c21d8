/*
 * Lists the offers attached to one purchase record. onCreate binds the back bar and list view,
 * then initDataBean reads the UserPurchase.DataBean that the launching intent carries under
 * "offer_list". It takes that bean's offer list and shows it through a UserPurchaseOfferAdapter.
 * Back-bar clicks reach onClick, which finishes the screen.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.UserPurchaseOfferAdapter;
import com.quarivia.yht.bean.UserPurchase;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserPurchaseOfferActivity extends SwipeBackActivity {


    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.user_purchase_offer_listView)
    ListView userPurchaseOfferListView;

    /**
     * This starts as an empty list, and initDataBean swaps it for the list taken from the intent.
     */
    private List<UserPurchase.DataBean.OfferListBean> offerLists = new ArrayList<>();
    private UserPurchaseOfferAdapter userPurchaseOfferAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_purchase_offer);
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        initDataBean();

        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }



    private void initDataBean(){
        // The caller must put a serializable DataBean under "offer_list"; the bean is used
        // directly, so launching without it throws here.
        UserPurchase.DataBean dataBean = (UserPurchase.DataBean) getIntent().getSerializableExtra("offer_list");
        offerLists = dataBean.getOffer_list();
        // The adapter is given the same list reference that offerLists holds.
        userPurchaseOfferAdapter = new UserPurchaseOfferAdapter(offerLists);
        userPurchaseOfferListView.setAdapter(userPurchaseOfferAdapter);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.common_back_relativeLayout:
                finish();
                break;
            default:
                break;
        }

    }
}

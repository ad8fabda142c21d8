/*
 * Builds an advanced-search filter screen and returns the chosen filters to the calling activity.
 * initView fills six panels: category, brand and variety use radio rows, and origin, purity and
 * granularity use checkbox rows. Radio choices are written into the shared map as they happen, and
 * checkbox labels collect in three lists. Picking a category rebuilds the brand panel, and picking
 * a brand rebuilds the variety panel. Reset clears all state and rebuilds every panel. Submit
 * joins the lists into the map and sends the map back as the activity result.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.dao.Kind;
import com.quarivia.dao.LevelOneCategory;
import com.quarivia.dao.LevelTwoCategory;
import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.util.DbUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.MultiRadioGroup;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高级搜索界面
 */

public class AdvancedSearchActivity extends SwipeBackActivity{
    /**
     * ButterKnife fills these bound views during the bind call in onCreate, so they are null
     * before that call and must not be touched earlier.
     */
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.advanced_search_reset_textView)
    TextView advancedSearchResetTextView;
    @Bind(R.id.advanced_search_category_multiRadioGroup)
    MultiRadioGroup advancedSearchCategoryMultiRadioGroup;
    @Bind(R.id.advanced_search_brand_multiRadioGroup)
    MultiRadioGroup advancedSearchBrandMultiRadioGroup;
    @Bind(R.id.advanced_search_variety_multiRadioGroup)
    MultiRadioGroup advancedSearchVarietyMultiRadioGroup;
    @Bind(R.id.advanced_search_origin_linearLayout)
    LinearLayout advancedSearchOriginLinearLayout;
    @Bind(R.id.advanced_search_purity_linearLayout)
    LinearLayout advancedSearchPurityLinearLayout;
    @Bind(R.id.advanced_search_lidu_linearLayout)
    LinearLayout advancedSearchLiduLinearLayout;
    @Bind(R.id.advanced_search_submit_button)
    Button advancedSearchSubmitButton;
   /**
    * Expansion flags for the brand and variety panels. When false, those panels show at most three
    * rows and end in a "+更多" button. They keep their value across panel rebuilds until reset sets
    * both back to false.
    */
   boolean isBrandShow,isVarietyShow;
    LayoutInflater layoutInflater;
    /**
     * Row cursor shared by every builder loop: each loop points it at the newest inflated cell,
     * then fills that cell column by column.
     */
    LinearLayout view = null;
    /**
     * Applied to each radio row so that it spans the full width of its MultiRadioGroup.
     */
    MultiRadioGroup.LayoutParams layoutParams = new MultiRadioGroup.LayoutParams(
            MultiRadioGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Search parameters under the keys pinmingOne, pinmingTwo and kindCode, filled by the radio
     * listeners; submit adds the joined checkbox keys.
     */
    Map<String,String> map =new HashMap<>();
    /**
     * Checked origin labels, in the order they were checked; chundu and ld below do the same for
     * purity and granularity.
     */
    List<String> cd=new ArrayList<>();
    List<String> chundu=new ArrayList<>();
    List<String> ld=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_search);
        // Binding must come before initView, because initView adds children to the bound groups
        // and layouts.
        ButterKnife.bind(this);
        initView();
        // The activity itself is the click listener, so SwipeBackActivity must supply
        // View.OnClickListener; the three clicks are routed to onClick below.
        commonBackRelativeLayout.setOnClickListener(this);
        advancedSearchResetTextView.setOnClickListener(this);
        advancedSearchSubmitButton.setOnClickListener(this);
        // The registry only gets a WeakReference, so it does not keep this activity strongly
        // reachable after it finishes.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * Fills every panel from the database and from string-array resources. Reset calls it again
     * after clearing all panels, so it must only add views and never assume the panels start with
     * content.
     */
    private void initView() {
        layoutInflater =getLayoutInflater();
        // Column index inside the current four-slot row; it wraps to 0 each time a new row is
        // inflated.
        int i=0;
        //添加分类
        TextView textView =new TextView(this);
        List<LevelOneCategory>levelOneCategoryList=DbUtil.getInstance().getAllLevelOneCategories();
        // The header is skipped only when the list is exactly the single "请选择" entry. A list of
        // one real category still gets its header.
        if(levelOneCategoryList.size()!=1||!"请选择".equals(levelOneCategoryList.get(0).getName())){
        textView.setText("分类");
        advancedSearchCategoryMultiRadioGroup.addView(textView);}
        for (LevelOneCategory levelOneCategory : levelOneCategoryList) {
            if(!"请选择".equals(levelOneCategory.getName())){
            // A new row starts every fourth shown item, so 6 categories give two rows, holding 4
            // and 2 buttons.
            if (i%4==0) {
                i=0;
                view = (LinearLayout) layoutInflater.inflate(R.layout.advanced_search_radiobutton_cell, null);
                view.setLayoutParams(layoutParams);
                advancedSearchCategoryMultiRadioGroup.addView(view);
            }
            // The cell layout must hold at least four RadioButton children, for columns 0 to 3, or
            // this cast or lookup fails.
            RadioButton radioButton=(RadioButton)view.getChildAt(i);
            radioButton.setVisibility(View.VISIBLE);
            radioButton.setText(levelOneCategory.getName());
            // The whole category object is stored as the tag, because the group listener reads its
            // id and its level-two list back from it.
            radioButton.setTag(levelOneCategory);
            // The same group listener is set again on every pass, and each set replaces the last.
            // All copies behave the same, so the last one is the one kept.
            advancedSearchCategoryMultiRadioGroup.setOnCheckedChangeListener(new MultiRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(MultiRadioGroup group, int checkedId) {
                    if (group.findViewById(checkedId)!=null) {
                        LevelOneCategory tagLevelOneCategory= (LevelOneCategory) group.findViewById(checkedId).getTag();
                        map.put("pinmingOne",tagLevelOneCategory.getId());
                        // A new category makes any earlier brand and variety choices invalid, so
                        // both keys are dropped before the panels are rebuilt.
                        map.remove("pinmingTwo");
                        map.remove("kindCode");
                        initBrandView(tagLevelOneCategory.getLevelTwoCategories());
                        // null makes the variety panel fall back to all kinds, not to kinds of the
                        // chosen category.
                        initVarietyView(null);
                    }
                }
            });
            i++;
        }}
        //添加品名
        initBrandView(null);
        //添加种类
        initVarietyView(null);
        //添加产地
        i=0;
        // Origin, purity and granularity follow one pattern: a label, then checkbox rows of four
        // filled from a string array, each box adding or removing its own text in its list.
        String []arr=getResources().getStringArray(R.array.product_origin_arrays);
        TextView textViewProductOrigin =new TextView(this);
        textViewProductOrigin.setText("产地");
        advancedSearchOriginLinearLayout.addView(textViewProductOrigin);
        for (String s:arr ) {
            if (i%4==0) {
                i=0;
                view = (LinearLayout) layoutInflater.inflate(R.layout.advanced_search_checkbox_cell, null);
                advancedSearchOriginLinearLayout.addView(view);
            }
            CheckBox checkBox =(CheckBox)view.getChildAt(i);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(s);
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cd.add(buttonView.getText().toString());
                    } else {
                        // List.remove(Object) drops only the first equal label, which matches the
                        // single add made when that box was checked.
                        cd.remove(buttonView.getText().toString());
                    }
                }
            });
            i++;
        }
        //添加纯度
        i=0;
        TextView textViewPurity =new TextView(this);
        textViewPurity.setText("纯度");
        advancedSearchPurityLinearLayout.addView(textViewPurity);
        String []arr1=getResources().getStringArray(R.array.purity_arrays);
        for (String s:arr1 ) {
            if (i%4==0) {
                i=0;
                view = (LinearLayout) layoutInflater.inflate(R.layout.advanced_search_checkbox_cell, null);
                advancedSearchPurityLinearLayout.addView(view);
            }
            CheckBox checkBox =(CheckBox)view.getChildAt(i);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(s);
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chundu.add(buttonView.getText().toString());
                    } else {
                        chundu.remove(buttonView.getText().toString());
                    }
                }
            });
            i++;
        }
        //添加粒度
        i=0;
        String []arr2=getResources().getStringArray(R.array.granularity_arrays);
        TextView textViewGranularity =new TextView(this);
        textViewGranularity.setText("粒度");
        advancedSearchLiduLinearLayout.addView(textViewGranularity);
        for (String s:arr2 ) {
            if (i%4==0) {
                i=0;
                view = (LinearLayout) layoutInflater.inflate(R.layout.advanced_search_checkbox_cell, null);
                advancedSearchLiduLinearLayout.addView(view);
            }
            CheckBox checkBox =(CheckBox)view.getChildAt(i);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(s);
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ld.add(buttonView.getText().toString());
                    } else {
                        ld.remove(buttonView.getText().toString());
                    }
                }
            });
            i++;
        }
    }

    /**
     * Rebuilds the variety panel from scratch. A null list loads every kind from the database. A
     * brand's kinds, or the list already shown when "+更多" is tapped, are drawn as they are.
     */
    private void initVarietyView(List<Kind> kindList) {
        advancedSearchVarietyMultiRadioGroup.removeAllViews();
        if (kindList==null) {
            kindList=DbUtil.getInstance().getAllKinds();
        }
        if (kindList.size()!=1||!"请选择".equals(kindList.get(0).getName())) {
            // Final copy so the "+更多" click handler can redraw this same list with the panel
            // expanded.
            final List<Kind> shownKindList=kindList;
            // i is the column and j the 1-based row count. With 14 items, j reaches 4; row 4 is
            // inflated and filled but only attached when isVarietyShow is true.
            int i=0,j=0;
            TextView textViewVariety =new TextView(this);
            textViewVariety.setText("种类");
            advancedSearchVarietyMultiRadioGroup.addView(textViewVariety);
            for (Kind kind : kindList) {
                if(!"请选择".equals(kind.getName())){
                    if (i%4==0) {
                        i=0;j++;
                        view = (LinearLayout) layoutInflater.inflate(R.layout.advanced_search_radiobutton_cell, null);
                        view.setLayoutParams(layoutParams);
                        if(j<=3){
                        advancedSearchVarietyMultiRadioGroup.addView(view);
                        }else if(isVarietyShow){
                            advancedSearchVarietyMultiRadioGroup.addView(view);
                        }
                    }
                    RadioButton radioButton=(RadioButton)view.getChildAt(i);
                    radioButton.setVisibility(View.VISIBLE);
                    radioButton.setText(kind.getName());
                    // The tag is the kind code string, which the listener writes to map under
                    // kindCode.
                    radioButton.setTag(kind.getCode());
                    // Re-checks the previous choice when the panel is redrawn, for example after
                    // "+更多" expands it.
                    if(kind.getCode().equals(map.get("kindCode"))){
                        radioButton.setChecked(true);
                    }
                    advancedSearchVarietyMultiRadioGroup.setOnCheckedChangeListener(new MultiRadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(MultiRadioGroup group, int checkedId) {
                            if (group.findViewById(checkedId)!=null) {
                                String checked = group.findViewById(checkedId).getTag().toString();
                                // The "+更多" button carries an empty tag, so clicking it leaves
                                // kindCode unchanged.
                                if(StringUtil.isNotEmpty(checked))
                                map.put("kindCode",checked);
                            }
                        }
                    });
                    // While collapsed, every pass on the third row overwrites column 3 with the
                    // expand button. With 12 or more items, the 12th item's label is replaced by
                    // "+更多".
                    if (j==3&&!isVarietyShow) {
                        RadioButton moreRadioButton=(RadioButton)view.getChildAt(3);
                        moreRadioButton.setText("+更多");
                        moreRadioButton.setTag("");
                        moreRadioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is set before redrawing, so the rebuild attaches rows
                                // past the third and skips the expand button.
                                isVarietyShow=true;
                                initVarietyView(shownKindList);
                            }
                        });
                    }
                    i++;}
            }
        }
    }

    /**
     * Same row, limit and expand logic as initVariety View, but for level-two categories. Each
     * button's tag is the category object, so a choice can feed its kinds into the variety panel.
     */
    private void initBrandView(List<LevelTwoCategory>levelTwoCategoryList) {
        advancedSearchBrandMultiRadioGroup.removeAllViews();
        if (levelTwoCategoryList==null) {
             levelTwoCategoryList=DbUtil.getInstance().getAllLevelTwoCategories();
        }
        if (levelTwoCategoryList.size()!=1||!"请选择".equals(levelTwoCategoryList.get(0).getName())) {
            final List<LevelTwoCategory> shownLevelTwoCategoryList=levelTwoCategoryList;
            int i=0,j=0;
            TextView textViewBrand =new TextView(this);
            textViewBrand.setText("品名");
            advancedSearchBrandMultiRadioGroup.addView(textViewBrand);
            for (LevelTwoCategory levelTwoCategory : levelTwoCategoryList) {
                if(!"请选择".equals(levelTwoCategory.getName())){
                if (i%4==0) {
                    i=0;j++;
                    view = (LinearLayout) layoutInflater.inflate(R.layout.advanced_search_radiobutton_cell, null);
                    view.setLayoutParams(layoutParams);
                    if(j<=3){
                    advancedSearchBrandMultiRadioGroup.addView(view);
                    }else if(isBrandShow){
                        advancedSearchBrandMultiRadioGroup.addView(view);
                    }
                }
                RadioButton radioButton=(RadioButton)view.getChildAt(i);
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setText(levelTwoCategory.getName());
                radioButton.setTag(levelTwoCategory);
                // Restores the checked brand from pinmingTwo when the panel is redrawn.
                if(levelTwoCategory.getId().equals(map.get("pinmingTwo"))){
                    radioButton.setChecked(true);
                }
                advancedSearchBrandMultiRadioGroup.setOnCheckedChangeListener(new MultiRadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(MultiRadioGroup group, int checkedId) {
                        if (group.findViewById(checkedId)!=null) {
                        // toString is checked first so the "+更多" button, whose tag is an empty
                        // String, is filtered out before the cast to LevelTwoCategory.
                        String checked =group.findViewById(checkedId).getTag().toString();
                            if (StringUtil.isNotEmpty(checked)) {
                                LevelTwoCategory tagLevelTwoCategory= (LevelTwoCategory) group.findViewById(checkedId).getTag();
                                map.put("pinmingTwo",tagLevelTwoCategory.getId());
                                // Picking a brand narrows the variety panel to that brand's kinds.
                                // kindCode is not cleared here, so a kind that is still listed
                                // stays checked.
                                initVarietyView(tagLevelTwoCategory.getKinds());
                            }
                        }
                    }
                });
                if (j==3&&!isBrandShow) {
                    RadioButton moreRadioButton=(RadioButton)view.getChildAt(3);
                    moreRadioButton.setText("+更多");
                    moreRadioButton.setTag("");
                    moreRadioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isBrandShow=true;
                            initBrandView(shownLevelTwoCategoryList);
                        }
                    });
                }
                i++;}
            }
        }
    }


    /**
     * Handles back, reset and submit, the three views registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.advanced_search_reset_textView:
                // Reset clears the map, the three lists and both expansion flags, then empties all
                // six panels before initView rebuilds them from scratch.
                map.clear();
                cd.clear();
                chundu.clear();
                ld.clear();
                isBrandShow=false;isVarietyShow=false;
                advancedSearchCategoryMultiRadioGroup.removeAllViews();
                advancedSearchBrandMultiRadioGroup.removeAllViews();
                advancedSearchVarietyMultiRadioGroup.removeAllViews();
                advancedSearchOriginLinearLayout.removeAllViews();
                advancedSearchPurityLinearLayout.removeAllViews();
                advancedSearchLiduLinearLayout.removeAllViews();
                initView();
                break;
            case R.id.advanced_search_submit_button:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Each list is added only when not empty, so an unused filter leaves its key out
                // of the map.
                if (cd.size()>0) {
                    map.put("chandiOnes",StringUtil.listToString(cd));
                }
                if (chundu.size()>0) {
                    map.put("purity",StringUtil.listToString(chundu));
                }
                if (ld.size()>0) {
                    map.put("granularity",StringUtil.listToString(ld));
                }
                // The HashMap is Serializable, so the cast holds and the caller gets the map back
                // under the "map" key.
                bundle.putSerializable("map", (Serializable) map);
                intent.putExtras(bundle);
                // Result code 0x1100 (4352) is what the caller must match to read this result.
                setResult(0x1100, intent);
                finish();
                break;
        }
    }
}

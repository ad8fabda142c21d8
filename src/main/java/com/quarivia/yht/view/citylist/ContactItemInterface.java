package com.quarivia.yht.view.citylist;

/**
 * 需要显示的数据必须实现这个接口
 */
public interface ContactItemInterface {
    /**
     * The string needs to be returned represents the index for this item
     */
    String getItemForIndex();

    /**
     * The string needs to be displayed
     */
    String getDisplayInfo();
}

/*
 * getDisplayInfo returns the first constructor argument and getItemForIndex the second, so a city
 * list built from these items shows one string and indexes by the other.
 */
package com.quarivia.yht.bean;

import com.quarivia.yht.view.citylist.ContactItemInterface;

public class CityItem implements ContactItemInterface {

    private String nickName;// 城市名
    private String fullName;// 城市名拼音，用于排序和索引

    public CityItem(String nickName, String fullName) {
        this.nickName = nickName;
        this.fullName = fullName;
    }

    @Override
    public String getItemForIndex() {
        return fullName;
    }

    @Override
    public String getDisplayInfo() {
        return nickName;
    }
}

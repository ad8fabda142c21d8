/*
 * Sorts items by their index string, with items that have no index placed before all others.
 */
package com.quarivia.yht.view.citylist;

import java.util.Comparator;

public class ContactItemComparator implements Comparator<ContactItemInterface> {
    @Override
    public int compare(ContactItemInterface lhs, ContactItemInterface rhs) {
        if(lhs.getItemForIndex()!=null && rhs.getItemForIndex()!=null) {
            return lhs.getItemForIndex().compareTo(rhs.getItemForIndex());
        }
        else {
            // 没有索引的项排在前面
            return lhs.getItemForIndex() == null ? (rhs.getItemForIndex() == null ? 0 : -1) : 1;
        }
    }
}

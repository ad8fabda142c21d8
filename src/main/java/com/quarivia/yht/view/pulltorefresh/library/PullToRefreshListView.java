/*
 * Builds the ListView for the pull-to-refresh base class, with the base's header layout added as
 * its only header, and tells the base whether the list sits at its top or bottom edge so a pull
 * may start. An adapter holding nothing but headers and footers, or a list that has not laid out
 * any children, counts as ready at both ends.
 */
package com.quarivia.yht.view.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新列表：列表只有一个header(下拉头)，点击条目时position需减1
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // 布局中的divider等属性交给列表
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // ListView lays out header views as list children, so the header takes
        // AbsListView.LayoutParams. It starts at zero height, which hides it. This line needs
        // mHeaderLayout to be non-null when this method runs.
        mHeaderLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Being non-selectable keeps the header from being clicked or focused, but it still takes
        // adapter position 0.
        listView.addHeaderView(mHeaderLayout, null, false);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView listView = getRefreshableView();
        if (isEmpty(listView)) {
            return true;
        }
        // 下拉头高度为0时可能未布局，第一条数据在顶部即算到顶
        View first = listView.getChildAt(0);
        // With one header, position 0 is the header and 1 is the first data row. So first visible
        // 1 with its top at the top padding counts as ready, while first visible 2 does not.
        return listView.getFirstVisiblePosition() <= listView.getHeaderViewsCount() && first.getTop() >= listView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView listView = getRefreshableView();
        if (isEmpty(listView)) {
            return true;
        }
        View last = listView.getChildAt(listView.getChildCount() - 1);
        // Once a header exists, getAdapter() returns a wrapping adapter whose count includes the
        // header. With 10 rows the count is 11, so the last visible position must reach 10.
        return listView.getLastVisiblePosition() >= listView.getAdapter().getCount() - 1
                && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }

    /**
     * 没有数据或还未布局时，顶部和底部都可拖动
     */
    private boolean isEmpty(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // With one header and no footer, an adapter count of 1 means only the header is there, so
        // the list counts as empty.
        return adapter == null || adapter.getCount() <= listView.getHeaderViewsCount() + listView.getFooterViewsCount()
                || listView.getChildCount() == 0;
    }
}

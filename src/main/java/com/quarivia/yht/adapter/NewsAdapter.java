/*
 * Feeds a ListView with news rows, each showing a title and a creation time from News.Data.
 * getView inflates a row only when no recycled view is offered, and keeps the row's two TextViews
 * in a ViewHolder stored as the view's tag, so recycled rows skip findViewById.
 */
package com.quarivia.yht.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.News;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseAdapter {

    /*
    * 热门资讯列表
    * */
    private List<News.Data> newsList = new ArrayList<>();

    /**
     * Stores the list reference as given, with no copy and no change notification, so the list
     * view only redraws after notifyDataSetChanged is called.
     */
    public void setNewsList(List<News.Data> newsList) {
        this.newsList = newsList;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        News.Data item = newsList.get(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_news, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.newsTitleTextView.setText(item.getTitle());
        viewHolder.newsDateTextView.setText(item.getCreate_time());

        return convertView;
    }

    static class ViewHolder {
        TextView newsTitleTextView;
        TextView newsDateTextView;

        ViewHolder(View view) {
            newsTitleTextView = (TextView) view.findViewById(R.id.news_title_textView);
            newsDateTextView = (TextView) view.findViewById(R.id.news_date_textView);
        }
    }
}

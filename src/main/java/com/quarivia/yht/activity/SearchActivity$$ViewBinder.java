/*
 * Looks up sixteen views by resource id in a laid-out source and stores each one in a field of a
 * SearchActivity, then clears those same fields when unbinding. bind must run only after the
 * layout has been inflated, because every lookup is required and fails if its id is absent. unbind
 * undoes bind field for field, so the two lists have to be kept in step whenever a view field is
 * added, renamed or removed.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.ClearAutoCompleteText;

/**
 * T is bounded by SearchActivity so the binder can assign that class's view fields directly; those
 * fields therefore cannot be private, and a subclass of the activity is bound through the same
 * code.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides what kind of object source is, so the same lookups work whether the views are
   * searched for in an activity or inside a view.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only carries the untyped result of
    // findRequiredView into the following castView.
    View view;
    // Each pair finds a view and then casts it to the field's declared type. The quoted
    // description is what the raised error names if the id is missing from the layout or the view
    // has another class, so a layout change shows up at bind time instead of later as a null
    // field.
    view = finder.findRequiredView(source, R.id.search_content_editText, "field 'searchContentEditText'");
    target.searchContentEditText = finder.castView(view, R.id.search_content_editText, "field 'searchContentEditText'");
    view = finder.findRequiredView(source, R.id.search_cancel_textView, "field 'searchCancelTextView'");
    target.searchCancelTextView = finder.castView(view, R.id.search_cancel_textView, "field 'searchCancelTextView'");
    view = finder.findRequiredView(source, R.id.search_cj_textView, "field 'searchCjTextView'");
    target.searchCjTextView = finder.castView(view, R.id.search_cj_textView, "field 'searchCjTextView'");
    view = finder.findRequiredView(source, R.id.search_pvc_textView, "field 'searchPvcTextView'");
    target.searchPvcTextView = finder.castView(view, R.id.search_pvc_textView, "field 'searchPvcTextView'");
    view = finder.findRequiredView(source, R.id.search_yyf_textView, "field 'searchYyfTextView'");
    target.searchYyfTextView = finder.castView(view, R.id.search_yyf_textView, "field 'searchYyfTextView'");
    view = finder.findRequiredView(source, R.id.search_cyy_textView, "field 'searchCyyTextView'");
    target.searchCyyTextView = finder.castView(view, R.id.search_cyy_textView, "field 'searchCyyTextView'");
    view = finder.findRequiredView(source, R.id.search_sd_textView, "field 'searchSdTextView'");
    target.searchSdTextView = finder.castView(view, R.id.search_sd_textView, "field 'searchSdTextView'");
    view = finder.findRequiredView(source, R.id.search_js_textView, "field 'searchJsTextView'");
    target.searchJsTextView = finder.castView(view, R.id.search_js_textView, "field 'searchJsTextView'");
    view = finder.findRequiredView(source, R.id.search_sx_textView, "field 'searchSxTextView'");
    target.searchSxTextView = finder.castView(view, R.id.search_sx_textView, "field 'searchSxTextView'");
    view = finder.findRequiredView(source, R.id.search_ah_textView, "field 'searchAhTextView'");
    target.searchAhTextView = finder.castView(view, R.id.search_ah_textView, "field 'searchAhTextView'");
    view = finder.findRequiredView(source, R.id.search_50_textView, "field 'search50TextView'");
    target.search50TextView = finder.castView(view, R.id.search_50_textView, "field 'search50TextView'");
    view = finder.findRequiredView(source, R.id.search_80_textView, "field 'search80TextView'");
    target.search80TextView = finder.castView(view, R.id.search_80_textView, "field 'search80TextView'");
    view = finder.findRequiredView(source, R.id.search_90_textView, "field 'search90TextView'");
    target.search90TextView = finder.castView(view, R.id.search_90_textView, "field 'search90TextView'");
    view = finder.findRequiredView(source, R.id.search_99_textView, "field 'search99TextView'");
    target.search99TextView = finder.castView(view, R.id.search_99_textView, "field 'search99TextView'");
    view = finder.findRequiredView(source, R.id.search_history_title_textView, "field 'searchHistoryTitleTextView'");
    target.searchHistoryTitleTextView = finder.castView(view, R.id.search_history_title_textView, "field 'searchHistoryTitleTextView'");
    // The lookups do not depend on each other, but they run in order: the first missing id throws
    // and leaves every later field, including this list, unassigned.
    view = finder.findRequiredView(source, R.id.search_history_listView, "field 'searchHistoryListView'");
    target.searchHistoryListView = finder.castView(view, R.id.search_history_listView, "field 'searchHistoryListView'");
  }

  /**
   * Setting each bound field to null drops the activity's references to its views once it no
   * longer needs them; code that reads these fields after unbind will get null.
   */
  @Override public void unbind(T target) {
    target.searchContentEditText = null;
    target.searchCancelTextView = null;
    target.searchCjTextView = null;
    target.searchPvcTextView = null;
    target.searchYyfTextView = null;
    target.searchCyyTextView = null;
    target.searchSdTextView = null;
    target.searchJsTextView = null;
    target.searchSxTextView = null;
    target.searchAhTextView = null;
    target.search50TextView = null;
    target.search80TextView = null;
    target.search90TextView = null;
    target.search99TextView = null;
    target.searchHistoryTitleTextView = null;
    target.searchHistoryListView = null;
  }
}

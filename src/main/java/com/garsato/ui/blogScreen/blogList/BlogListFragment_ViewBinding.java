/*
 * Looks up the fragment's four views in its inflated layout and assigns them to its fields, then
 * nulls those fields again on unbind.
 */
package com.garsato.ui.blogScreen.blogList;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class BlogListFragment_ViewBinding implements Unbinder {
  private BlogListFragment target;

  public BlogListFragment_ViewBinding(BlogListFragment target, View source) {
    this.target = target;

    // Every lookup is required, so binding fails if the layout lacks one of these ids or holds a
    // view of a different type there.
    target.rvBlogRecycler = Utils.findRequiredViewAsType(source, R.id.rv_blog_recycler, "field 'rvBlogRecycler'", RecyclerView.class);
    target.srBlogList = Utils.findRequiredViewAsType(source, R.id.sr_blog_list, "field 'srBlogList'", SwipeRefreshLayout.class);
    target.pgBlogList = Utils.findRequiredViewAsType(source, R.id.pg_blog_list, "field 'pgBlogList'", ProgressBar.class);
    target.rlProgressContainer = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'rlProgressContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BlogListFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw rather than silently
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBlogRecycler = null;
    target.srBlogList = null;
    target.pgBlogList = null;
    target.rlProgressContainer = null;
  }
}

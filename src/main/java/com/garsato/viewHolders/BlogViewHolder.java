/*
 * Row holder for blog lists: createVH inflates item_list_blog, bindData shows the title, the body
 * converted through Utils.setHtmlData and the image via Glide, and a tap on ll_parent_view reports
 * the bound Blog. The Blog is kept in the item view's tag, so bindData and setListener must run
 * before a click.
 */
package com.garsato.viewHolders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.common.Utils;
import com.garsato.model.Blog;
import com.garsato.utils.GlideApp;

public class BlogViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_blog)
    ImageView ivBlog;
    @BindView(R.id.txt_blog)
    TextView txtBlog;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private BlogViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static BlogViewHolder createVH(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.item_list_blog, null);

        return new BlogViewHolder(view);
    }

    @SuppressLint("CheckResult")
    public void bindData(Blog blog) {
        // The tag is the only link from a click back to the Blog; rebinding a recycled holder
        // replaces it.
        itemView.setTag(blog);

        txtBlog.setText(blog.getTitle());
        txtDesc.setText(Utils.setHtmlData(blog.getBody()));
        GlideApp.with(itemView.getContext()).load(blog.getImage()).into(ivBlog);

    }

    @OnClick(R.id.ll_parent_view)
    public void onViewClicked() {
        listener.onClicked((Blog) itemView.getTag());
    }

    public interface Listener {
        void onClicked(Blog blog);
    }
}

/*
 * Row holder for category lists: createVH inflates a caller-chosen layout, bindData shows the
 * category name and a center-cropped Glide image and stores the Category in the item view's tag,
 * and a tap on cv_parent hands that Category to the listener.
 */
package com.garsato.viewHolders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.model.Category;
import com.garsato.utils.GlideApp;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.txt_category_name)
    TextView txtCategoryName;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public CategoryViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    public static CategoryViewHolder createVH(LayoutInflater layoutInflater,
                                              ViewGroup parent, int layoutId) {
        View view = layoutInflater.inflate(layoutId, null);

        return new CategoryViewHolder(view);
    }

    @SuppressLint("CheckResult")
    public void bindData(Category category) {
        itemView.setTag(category);
        txtCategoryName.setText(category.getName());
        // centerCrop scales the image to fill ivCategory and trims the overflow, so images of any
        // aspect ratio fill the same tile.
        GlideApp.with(itemView.getContext()).load(category.getImage()).centerCrop().into(ivCategory);

    }

    @OnClick(R.id.cv_parent)
    public void onViewClicked() {
        // Needs setListener and bindData beforehand; the Category comes from the tag, not a field.
        listener.onClicked((Category) itemView.getTag());
    }

    public interface Listener {
        void onClicked(Category category);
    }
}

/*
 * Grid cell holder for picture galleries: createVH inflates item_list_gallery, bindData stores the
 * picture string in the item view's tag and loads it with Glide, and a tap on cv_parent returns
 * that string to the listener.
 */
package com.garsato.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.utils.GlideApp;

public class GalleryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public GalleryViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bindData(String picture) {
        itemView.setTag(picture);
        // placeholder_grad shows while loading and also stands in after a failed load, so a
        // recycled cell shows the gradient rather than its previous picture until the new one
        // arrives.
        GlideApp.with(itemView.getContext()).load(picture)
                .placeholder(R.drawable.placeholder_grad).error(R.drawable.placeholder_grad)
                .into(ivPicture);
    }

    public static GalleryViewHolder createVH(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_list_gallery, viewGroup, false);
        return new GalleryViewHolder(view);
    }

    @OnClick(R.id.cv_parent)
    public void onViewClicked() {
        listener.onClicked((String) itemView.getTag());
    }

    public interface Listener {
        void onClicked(String picture);
    }
}

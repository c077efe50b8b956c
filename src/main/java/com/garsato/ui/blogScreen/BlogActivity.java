/*
 * Shows one blog post, passed as a JSON string extra, with its title, HTML body and header image
 * inside a collapsing app bar. Two offset listeners are attached to the app bar. The activity
 * itself scales the share button out once the bar has scrolled at least 20 percent of its range
 * and back in below that. An inner listener swaps the collapsed title and back icon when the bar
 * is fully collapsed. Tapping the share button shows a dialog and requests a short Firebase
 * dynamic link; on success it opens a share chooser with the link text.
 */
package com.garsato.ui.blogScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Utils;
import com.garsato.model.Blog;
import com.garsato.utils.GlideApp;

public class BlogActivity extends BaseActivity implements BlogContract.View, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.tb_blog)
    Toolbar toolbar;
    @BindView(R.id.ab_blog)
    AppBarLayout appbar;
    @BindView(R.id.fab_blog)
    FloatingActionButton fab;
    @BindView(R.id.iv_blog_image)
    ImageView ivBlogImage;
    @BindView(R.id.txt_blog_desc)
    TextView txtBlogDesc;
    @BindView(R.id.cs_blog)
    CollapsingToolbarLayout csBlog;
    @BindView(R.id.txt_blog_title)
    TextView txtBlogTitle;

    /**
     * Scroll threshold as a percentage of the app bar's total range. For example, with a range of
     * 400 px the button hides at an offset of 80 px.
     */
    private static final int PERCENTAGE_TO_SHOW_IMAGE = 20;
    private int scrollRange = -1;

    private int mMaxScrollSize;
    private boolean mIsImageHidden, isShow = false;
    private Blog blog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The collapsing layout draws the title instead, so the action bar title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The extra holds a Blog serialized as JSON, and fromJson rebuilds it before init reads
        // its fields.
        blog = new Gson().fromJson(getIntent().getStringExtra("blog_data"),Blog.class);
        init();
    }

    private void init() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Registers this activity's onOffsetChanged, which scales the share button.
        appbar.addOnOffsetChangedListener(this);
        setBlogData();
    }

    private void setBlogData() {
        txtBlogTitle.setText(blog.getTitle());
        // The body goes through Utils.setHtmlData rather than being shown as raw text.
        txtBlogDesc.setText(Utils.setHtmlData(blog.getBody()));
        GlideApp.with(this)
                .load(blog.getImage())
                .placeholder(R.drawable.placeholder_grad)
                .error(R.drawable.placeholder_grad)
                .into(ivBlogImage);
        csBlog.setExpandedTitleColor(ContextCompat.getColor(this, R.color.white));
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is zero when the bar is fully expanded and negative as it
                // collapses, so its absolute value equals the total range only when the bar is
                // fully collapsed. At that point the title appears in black with the plain back
                // icon.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    isShow = true;
                    overrideToolbarBackIcon(R.drawable.ic_back);
                    csBlog.setTitle(blog.getTitle());
                    csBlog.setCollapsedTitleTextColor(ContextCompat.getColor(BlogActivity.this, R.color.black));
                } else if (isShow) {
                    isShow = false;
                    csBlog.setTitle(" ");
                    overrideToolbarBackIcon(R.drawable.ic_back_all);
                }
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The range is read once, on the first callback where the cached value is still 0.
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();

        // Integer percentage of the range scrolled. For example, offset -150 with range 600 gives
        // 150*100/600 = 25, which meets the 20 threshold and hides the button.
        int currentScrollPercentage = (Math.abs(verticalOffset)) * 100
                / mMaxScrollSize;

        if (currentScrollPercentage >= PERCENTAGE_TO_SHOW_IMAGE) {
            // mIsImageHidden makes each animation start once per threshold crossing instead of on
            // every offset callback.
            if (!mIsImageHidden) {
                mIsImageHidden = true;

                ViewCompat.animate(fab).scaleY(0).scaleX(0).start();
            }
        }

        if (currentScrollPercentage < PERCENTAGE_TO_SHOW_IMAGE) {
            if (mIsImageHidden) {
                mIsImageHidden = false;
                ViewCompat.animate(fab).scaleY(1).scaleX(1).start();
            }
        }
    }

    /**
     * Bound as the click handler of the share button.
     */
    @OnClick(R.id.fab_blog)
    public void onViewClicked() {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(BlogActivity.this);
        // The dialog stays up while the link is being built and is dismissed whether the request
        // succeeds or fails.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setLink(Uri.parse("https://www.travel-portal.example/"))
                .setDomainUriPrefix("https://demo-links.page.link")
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            dialog.dismiss();
                            // getShortLink supplies the Uri that is appended to the share message.
                            String share = " Hey, Check this out  " + task.getResult().getShortLink();
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, share);
                            sendIntent.setType("text/plain");
                            // createChooser always shows the app picker with the given title
                            // instead of opening a default handler.
                            startActivity(Intent.createChooser(sendIntent, "Choose an app to share"));
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
    }
}

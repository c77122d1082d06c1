/*
 * Shows one post with its featured image, title, author and source line, and description, plus a
 * play button that opens a player activity for video posts. The post arrives wrapped by Parceler
 * in the arguments from newInstance. onCreate unwraps it and, for type 2, takes the post object as
 * the video id. onViewCreated starts the image loads and fills the views, and a click on the play
 * button calls playVideo, which also needs the injected online checker to report a connection. The
 * host activity, kept only from onAttach to onDetach, is needed both by Glide and for starting the
 * player.
 */
package com.obtabex.obtabex.posts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.di.scopes.ActivityScoped;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;
import com.obtabex.obtabex.videoplayer.PlayYoutubeActivity;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import org.parceler.Parcels;

@ActivityScoped
public class PostFragment extends DaggerFragment {

    /**
     * Set by PostFragment_MembersInjector during DaggerFragment's injection; playVideo is its only
     * reader.
     */
    @Inject OnlineChecker onlineChecker;

    @BindView(R.id.ivFeaturedImage) ImageView ivFeaturedImage;
    @BindView(R.id.tvPostTitle)TextView tvPostTitle;
    @BindView(R.id.tvPostAuthor) TextView tvPostAuthor;
    @BindView(R.id.tvPostContent) TextView tvPostContent;
    @BindView(R.id.ivPlay) ImageView ivPlay;
    @BindView(R.id.ivLoader) ImageView ivLoader;

    Post post;
    /**
     * Stays null unless the post's type is 2.
     */
    String videoId;
    private Unbinder unbinder;
    private FragmentActivity context;



    /**
     * The argument key "post" is shared with onCreate.
     */
    public static PostFragment newInstance(Post post){
        PostFragment postFragment = new PostFragment();
        Bundle args = new Bundle();
        args.putParcelable("post", Parcels.wrap(post));
        postFragment.setArguments(args);
        return postFragment;
    }

    /**
     * Starts two loads at once: the loader drawable into ivLoader and the post's image into
     * ivFeaturedImage. Both listener callbacks hide the loader whether the image arrives or fails.
     * They return false, so Glide still delivers the result or error to the target itself.
     */
    private void setImageView(){
        Glide.with(context.getApplicationContext())
                .load(R.drawable.image_loader)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivLoader);

        ivLoader.setVisibility(View.VISIBLE);

        Glide.with(context.getApplicationContext())
                .load(post.getPostImage())
                .listener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // The request is tied to the application context, so it can finish
                                // after onDestroyView has nulled the bound views. This check
                                // avoids a crash in that case.
                                if (ivLoader != null)
                                    ivLoader.setVisibility(View.INVISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (ivLoader != null)
                                    ivLoader.setVisibility(View.INVISIBLE);
                                return false;
                            }
                        }
                )
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivFeaturedImage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is stored, and the cast assumes it is a FragmentActivity.
        if (context instanceof Activity)
            this.context = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            post = Parcels.unwrap(getArguments().getParcelable("post"));
            // Only type 2 gets a video id; for any other type videoId stays null and playVideo
            // does nothing.
            if (post != null && post.getPostType() == 2){
                videoId = post.getPostObject();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post, container, false);
        // The Unbinder is kept so onDestroyView can clear the fields. Binding also wires the play
        // button's click to playVideo.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is the case the ivLoader checks in
        // setImageView handle.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference set in onAttach, so the activity is not held after
        // detachment.
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no post, the layout stays as inflated: no image load and no text.
        if (post != null) {
            int postType = post.getPostType();
            setImageView();
            // Types 0, 1 and 3 hide the play button and type 2 shows it. Any other value leaves
            // the visibility set in the layout.
            switch (postType){
                case 0:
                case 1:
                case 3:
                    ivPlay.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    ivPlay.setVisibility(View.VISIBLE);
                    break;
            }
            tvPostTitle.setText(post.getPostTitle());
            // Author "A" and source "B" give "A | B".
            tvPostAuthor.setText(String.format("%s | %s", post.getPostAuthor(), post.getPostSource()));
            tvPostContent.setText(post.getPostDesc());
        }
    }

    @OnClick(R.id.ivPlay)
    public void playVideo(){
        // Both conditions must hold: a click while offline or on a non-video post does nothing.
        // The id travels under the extra key "link_id", and the fade animations replace the
        // default activity transition.
        if (onlineChecker.isOnline() && post.getPostType() == 2){
            Intent intent = new Intent(context, PlayYoutubeActivity.class);
            intent.putExtra("link_id", videoId);
            startActivity(intent);
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}

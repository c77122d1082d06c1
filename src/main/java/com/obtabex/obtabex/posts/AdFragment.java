/*
 * Shows one post's title, author and source line, and description beside a banner ad, with a
 * loader image that stays visible until an ad loads. The post travels inside the argument bundle,
 * wrapped by Parceler in newInstance and unwrapped in onCreate. onCreateView binds the views and
 * starts the ad request, and onViewCreated fills in the text and sets the listener that hides the
 * loader. The ad view is paused, resumed and destroyed along with the fragment, and the host
 * activity is held only between onAttach and onDetach.
 */
package com.obtabex.obtabex.posts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.di.scopes.ActivityScoped;

import org.parceler.Parcels;

@ActivityScoped
public class AdFragment extends Fragment {

    @BindView(R.id.tvPostTitle) TextView tvPostTitle;
    @BindView(R.id.tvPostAuthor) TextView tvPostAuthor;
    @BindView(R.id.tvPostContent) TextView tvPostContent;
    @BindView(R.id.ivLoader) ImageView ivLoader;
    @BindView(R.id.adView) AdView adView;

    private Post post;
    private Unbinder unbinder;
    private FragmentActivity context;

    /**
     * The post goes into the arguments rather than a field, so the framework can rebuild the
     * fragment with the same post. The "post" key must match the one read in onCreate.
     */
    public static AdFragment newInstance(Post post){
        AdFragment adFragment = new AdFragment();
        Bundle args = new Bundle();
        args.putParcelable("post", Parcels.wrap(post));
        adFragment.setArguments(args);
        return adFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the activity is a FragmentActivity. The Glide call in onCreateView
        // reads this field, so the fragment must be attached to an activity before its view is
        // created.
        if (context instanceof Activity)
            this.context = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, post stays null, yet onViewCreated reads it unchecked, so the
        // fragment has to be created through newInstance.
        if (getArguments() != null){
            post = Parcels.unwrap(getArguments().getParcelable("post"));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fullscreen_ads, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Using the application context ties this request to the application's lifetime rather
        // than the fragment's, so Glide does not cancel it when the fragment stops.
        Glide.with(context.getApplicationContext())
                .load(R.drawable.image_loader)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivLoader);

        // The loader is shown here and hidden only by onAdLoaded in the listener set in
        // onViewCreated.
        ivLoader.setVisibility(View.VISIBLE);

        // load an ad into adView
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ad view is destroyed before the bindings are cleared, while the reference is still
        // set. Nulling it makes the null checks in onPause and onResume, and any repeated call
        // here, skip it.
        if (adView != null){
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
        // Clears every bound view field, adView included. A second unbind on the same binding
        // throws IllegalStateException.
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
        // The ad is paused before super and resumed after super, so it runs only while the
        // fragment is resumed.
        if (adView != null)
            adView.pause();
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPostTitle.setText(post.getPostTitle());
        // Author and source are joined with a bar: author "A" and source "B" give "A | B", and a
        // null value is printed as "null".
        tvPostAuthor.setText(String.format("%s | %s", post.getPostAuthor(), post.getPostSource()));
        tvPostContent.setText(post.getPostDesc());

        // Only onAdLoaded touches the UI. Close and load-failure events are just logged, the
        // failure with its error code, and the other callbacks do nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.i("failed", "closed");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("failed", "failed to load "+errorCode);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                ivLoader.setVisibility(View.GONE);
            }
        });
    }

}

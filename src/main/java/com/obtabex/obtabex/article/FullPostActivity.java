/*
 * Shows a post's web page, taken from the `postUrl` intent extra, in a WebView with JavaScript and
 * pinch zoom enabled. Page-load progress from `MyWebChromeClient` is fed into a progress bar. When
 * `CheckNetwork` reports no connection, a no-internet view is shown and nothing is loaded.
 * ButterKnife binds the views and the back click in `onCreate`, and they are unbound in
 * `onDestroy`.
 */
package com.obtabex.obtabex.article;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtabex.obtabex.R;
import com.obtabex.obtabex.utils.CheckNetwork;
import com.obtabex.obtabex.utils.MyWebChromeClient;

public class FullPostActivity extends AppCompatActivity implements MyWebChromeClient
        .ProgressListener {

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.noInternet)
    ConstraintLayout noInternet;

    private Unbinder unbinder;

    /**
     * Finishes with a fade animation in place of the default transition.
     */
    @OnClick(R.id.ivBack)
    public void goBack() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_post);

        // Must follow `setContentView`, since the binding looks the views up in the window's
        // inflated layout.
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        String postUrl = intent.getStringExtra("postUrl");

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Wide viewport with overview mode scales the page to fit the screen width. Zoom works by
        // gesture while the on-screen zoom buttons stay hidden.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        MyWebChromeClient myWebChromeClient = new MyWebChromeClient(this);

        webView.setWebChromeClient(myWebChromeClient);

        boolean isOnline = CheckNetwork.isAvailable(this);
        if (!isOnline) {
            noInternet.setVisibility(View.VISIBLE);
        } else {
            // `INVISIBLE` hides the overlay but keeps its layout space.
            noInternet.setVisibility(View.INVISIBLE);
            webView.loadUrl(postUrl);
            // `MyWebViewClient` is installed only on the online path, after the first load has
            // started.
            webView.setWebViewClient(new MyWebViewClient());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public static class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    public void onUpdateProgress(int progressValue) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progressValue);
            if (progressValue == 100) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }
}

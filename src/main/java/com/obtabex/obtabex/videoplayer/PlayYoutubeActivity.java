package com.obtabex.obtabex.videoplayer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the video whose id comes as the "link_id" extra, on its embed page in a web view.
 */
public class PlayYoutubeActivity extends AppCompatActivity {

    static final String EMBED_URL = "https://www.youtube.com/embed/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(EMBED_URL + getIntent().getStringExtra("link_id"));
    }
}

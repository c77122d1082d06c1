/*
 * Chrome client that forwards each progress change to the listener given at construction.
 */
package com.obtabex.obtabex.utils;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a web view's loading progress (0 to 100) on to its listener.
 */
public class MyWebChromeClient extends WebChromeClient {

    public interface ProgressListener {
        void onUpdateProgress(int progressValue);
    }

    private final ProgressListener progressListener;

    public MyWebChromeClient(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The listener is called before the default handling; a null listener would throw on the
        // first progress report.
        progressListener.onUpdateProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}

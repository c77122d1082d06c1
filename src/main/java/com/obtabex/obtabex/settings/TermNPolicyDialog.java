/*
 * Dialog fragment that loads the URL handed to newInstance into a web view. The URL travels in the
 * fragment arguments under "url", so it is still there when the fragment is recreated.
 * onCreateView binds the views and attaches a chrome client that reports progress back to
 * onUpdateProgress. It then loads the page only if the network check passes; otherwise it shows
 * the no-internet layout and never loads, so the bar is never updated.
 */
package com.obtabex.obtabex.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtabex.obtabex.R;
import com.obtabex.obtabex.article.FullPostActivity;
import com.obtabex.obtabex.utils.CheckNetwork;
import com.obtabex.obtabex.utils.MyWebChromeClient;

/**
 * Full-screen dialog showing one page (privacy policy, terms, bookmark guide) in a web view. The
 * bar follows the loading progress; offline, only the no-internet layout shows.
 */
public class TermNPolicyDialog extends DialogFragment implements MyWebChromeClient.ProgressListener {

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.noInternet)
    ConstraintLayout noInternet;

    private Unbinder unbinder;

    public static TermNPolicyDialog newInstance(String url) {
        TermNPolicyDialog dialog = new TermNPolicyDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_term_n_policy, container, false);
        unbinder = ButterKnife.bind(this, view);
        webView.setWebChromeClient(new MyWebChromeClient(this));
        if (CheckNetwork.isAvailable(getContext())) {
            noInternet.setVisibility(View.INVISIBLE);
            webView.setWebViewClient(new FullPostActivity.MyWebViewClient());
            // getArguments() is null unless the dialog was made through newInstance, so any other
            // construction fails here.
            webView.loadUrl(getArguments().getString("url"));
        } else {
            noInternet.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.ivClose)
    public void goBack() {
        dismiss();
    }

    @Override
    public void onUpdateProgress(int progressValue) {
        // ButterKnife's unbind nulls the bound fields, so a progress report arriving after
        // onDestroyView is ignored.
        if (mProgressBar != null) {
            mProgressBar.setProgress(progressValue);
            // At 40 the bar just shows 40; at 100 it is hidden and stays hidden, as nothing here
            // shows it again.
            if (progressValue == 100) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }
}

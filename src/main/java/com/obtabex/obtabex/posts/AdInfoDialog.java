/*
 * Dialog fragment that only inflates a fixed layout; it has no arguments, bindings or callbacks.
 */
package com.obtabex.obtabex.posts;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtabex.obtabex.R;

/**
 * Explains the ad post.
 */
public class AdInfoDialog extends DialogFragment {

    public static AdInfoDialog newInstance() {
        return new AdInfoDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_ad_info, container, false);
    }
}

/*
 * Dialog fragment whose layout offers two buttons, bound by ButterKnife when the view is created
 * and unbound when it is destroyed. Rating builds a store URI from the running app's package name,
 * falls back to the web listing when no app handles that URI, then closes the dialog; the other
 * button only closes it.
 */
package com.obtabex.obtabex.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtabex.obtabex.R;

/**
 * Asks a satisfied user to rate the app on the store: rate opens this app's store listing, later
 * dismisses.
 */
public class PlayStoreRatingDialog extends DialogFragment {

    private Unbinder unbinder;

    public static PlayStoreRatingDialog newInstance() {
        return new PlayStoreRatingDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_play_store_rating, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the click bindings to the destroyed view; onCreateView binds again if
        // the view is rebuilt.
        unbinder.unbind();
    }

    @OnClick(R.id.btRateIt)
    public void rateOnPlayStore() {
        String packageName = requireContext().getPackageName();
        // The market: URI needs a store app; without one the web listing opens.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        dismiss();
    }

    @OnClick(R.id.btLater)
    public void cancel() {
        dismiss();
    }
}

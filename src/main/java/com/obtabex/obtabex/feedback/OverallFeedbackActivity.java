/*
 * Shows the final feedback screen, with two rating bars, a suggestion box and a submit button, and
 * acts as the view for FeedbackPresenter. Ratings are kept in the useful and satisfied fields and
 * also stored in shared preferences. submit combines them with six ratings read from preferences
 * and hands everything to the presenter. The presenter calls back setLoadingIndicator and
 * showResponse, and a recorded result offers a snackbar action to the posts screen plus, for two
 * top ratings, a store-rating dialog. Views must be bound in onCreate before any use and are
 * released in onDestroy.
 */
package com.obtabex.obtabex.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtabex.obtabex.R;
import com.obtabex.obtabex.posts.PostsActivity;
import com.obtabex.obtabex.settings.SettingsActivity;
import com.obtabex.obtabex.utils.CheckNetwork;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.UUID;

import javax.inject.Inject;

public class OverallFeedbackActivity extends DaggerAppCompatActivity implements FeedbackContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvUseful)
    TextView tvUseful;

    @BindView(R.id.tvSatisfied)
    TextView tvSatisfied;

    @BindView(R.id.rbUseful)
    RatingBar rbUseful;

    @BindView(R.id.rbSatisfied)
    RatingBar rbSatisfied;

    @BindView(R.id.etSuggestions)
    EditText etSuggestions;

    @BindView(R.id.btSubmit)
    Button btSubmit;

    @BindView(R.id.vFeedback)
    CoordinatorLayout vFeedback;

    @BindView(R.id.flProgressBar)
    FrameLayout flProgressBar;
    private Unbinder unbinder;

    /**
     * Whole-star ratings from the two bars; 0 means not yet rated and blocks submit.
     */
    int useful = 0;
    int satisfied = 0;


    @Inject
    FeedbackPresenter mFeedbackPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overall_feedback);
        // Binding must come before any bound field is used below; the returned unbinder is kept so
        // onDestroy can release the views.
        unbinder = ButterKnife.bind(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Attaches this activity before any submit can reach the presenter, which needs a view
        // inside postFeedback.
        mFeedbackPresenter.takeView(this);

        rbUseful.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated, so 3.5 becomes 3 and 0.5 becomes 0, which counts
                // as unrated. Only a value above 0 hides the warning and is saved under fb_useful.
                useful = (int) rating;
                if (useful > 0) {
                    tvUseful.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(OverallFeedbackActivity.this, "fb_useful", useful);
                }
            }
        });

        rbSatisfied.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Same rule as the useful bar, with the value saved under fb_satisfied.
                satisfied = (int) rating;
                if (satisfied > 0) {
                    tvSatisfied.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(OverallFeedbackActivity.this, "fb_satisfied", satisfied);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unbinder.unbind();
        mFeedbackPresenter.dropView();
    }

    @Override
    public boolean isNetworkAvailable() {
        // Shows a long toast when offline, so a false result has already informed the user.
        if (CheckNetwork.isAvailable(this)) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP returns to an existing settings screen and removes the activities above it
        // instead of stacking a new copy. goBack, by contrast, only finishes this screen.
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.ivBack)
    public void goBack() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // While active, the submit button is dimmed to half opacity and made unclickable, so no
        // second request can start until the callback turns it back on.
        if (active) {
            flProgressBar.setVisibility(View.VISIBLE);
            btSubmit.setAlpha(0.5f);
            btSubmit.setClickable(false);
        } else {
            flProgressBar.setVisibility(View.GONE);
            btSubmit.setAlpha(1f);
            btSubmit.setClickable(true);
        }
    }

    @OnClick(R.id.btSubmit)
    public void submit() {
        // Both ratings must be nonzero. Otherwise validate shows the warning for each missing one
        // and nothing is sent.
        if (useful != 0 && satisfied != 0) {

            // Each of these six ratings falls back to 3 when its key has never been stored.
            int easy = SharedPreferenceHelper.getSharedPreferenceInt(this, "fb_easy", 3);
            int fast = SharedPreferenceHelper.getSharedPreferenceInt(this, "fb_fast", 3);
            int working = SharedPreferenceHelper.getSharedPreferenceInt(this, "fb_working", 3);
            int newContent = SharedPreferenceHelper.getSharedPreferenceInt(this, "fb_new", 3);
            int accurate = SharedPreferenceHelper.getSharedPreferenceInt(this, "fb_accurate", 3);
            int relevant = SharedPreferenceHelper.getSharedPreferenceInt(this, "fb_relevant", 3);
            String suggestions = etSuggestions.getText().toString();
            // An untouched box is sent as the text "no suggestions" instead.
            if (suggestions.equals("")) {
                suggestions = "no suggestions";
            }
            // When no device id is stored, a freshly generated random UUID string is the default.
            String deviceId = SharedPreferenceHelper.getSharedPreferenceString(this, "deviceId", UUID.randomUUID().toString());

            mFeedbackPresenter.postFeedback(easy, fast, working, newContent, accurate, relevant, useful, satisfied, suggestions, deviceId);
        } else {
            validate();
        }
    }

    private void validate() {
        if (useful == 0) {
            tvUseful.setVisibility(View.VISIBLE);
        }
        if (satisfied == 0) {
            tvSatisfied.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showResponse(String message) {
        View.OnClickListener go_back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHomePage();
            }
        };

        // Only the exact message "Recorded" counts as success. Any other text, including the
        // presenter's retry message, goes to the centered snackbar below.
        if (message.equals("Recorded")) {
            // This snackbar stays until dismissed, and its action opens the posts screen.
            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), getString(R.string.feedback_recorded),
                    Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.go_back),
                    go_back);
            snackbar.getView().setPadding(12, 8, 12, 8);
            snackbar.show();

            // Two five-star ratings also open the store-rating dialog on top of the snackbar.
            if (useful == 5 && satisfied == 5) {
                showPlayStoreRatingDialog();
            }

        } else {
            Snackbar snackbar = Snackbar.make(vFeedback, message, Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            // Text alignment is available from API 23 (M); older versions center the text with
            // gravity instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            snackbar.show();
        }

    }

    @Override
    public void getFeedback() {

    }

    @Override
    public boolean isActive() {
        return true;
    }

    private void goToHomePage() {
        startActivity(new Intent(this, PostsActivity.class));
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void showPlayStoreRatingDialog() {
        FragmentManager fm = getSupportFragmentManager();
        PlayStoreRatingDialog rateOnPlay = PlayStoreRatingDialog.newInstance();
        rateOnPlay.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (fm != null) {
            rateOnPlay.show(fm, "fragment_play_store");
        }
    }
}

/*
 * Second feedback screen: it collects ratings for new, accurate and relevant content. Each
 * positive rating is written to shared preferences under fb_new, fb_accurate or fb_relevant.
 * OverallFeedbackActivity opens only when all three ratings are non-zero. The toolbar has an empty
 * title and an up arrow that acts like the back key. The ivBack image instead jumps to
 * SettingsActivity and finishes this screen. ButterKnife binds the views in onCreate and releases
 * them in onDestroy.
 */
package com.obtabex.obtabex.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtabex.obtabex.R;
import com.obtabex.obtabex.settings.SettingsActivity;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

public class ContentFeedbackActivity extends AppCompatActivity {

    @BindView(R.id.btNext)
    Button btNext;

    @BindView(R.id.tvNew)
    TextView tvNew;

    @BindView(R.id.tvAccurate)
    TextView tvAccurate;

    @BindView(R.id.tvRelevant)
    TextView tvRelevant;

    @BindView(R.id.rbNew)
    RatingBar rbNew;

    @BindView(R.id.rbAccurate)
    RatingBar rbAccurate;

    @BindView(R.id.rbRelevant)
    RatingBar rbRelevant;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Unbinder unbinder;

    /**
     * Whole-star ratings, with 0 meaning unrated. The rating bar listeners write them, and goNext
     * and validate read them.
     */
    private int newContent = 0;
    private int accurate = 0;
    private int relevant = 0;

    private void goToHomePage() {
        Intent myIntent = new Intent(ContentFeedbackActivity.this, SettingsActivity.class);
        // With CLEAR_TOP, if SettingsActivity is already in the task, the activities above it are
        // removed instead of a new copy being stacked on top. That includes the feedback screens.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        // Finishing removes this screen whether or not SettingsActivity was already in the back
        // stack.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void validate() {
        // For example, newContent=5, accurate=0, relevant=0 hides tvNew and shows tvAccurate and
        // tvRelevant.
        tvNew.setVisibility(newContent != 0 ? View.GONE : View.VISIBLE);
        tvAccurate.setVisibility(accurate != 0 ? View.GONE : View.VISIBLE);
        tvRelevant.setVisibility(relevant != 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ivBack)
    public void goBack() {
        goToHomePage();
    }

    @OnClick(R.id.btNext)
    public void goNext() {
        // Any zero blocks moving on, and validate then shows the hint for each missing rating.
        if (newContent == 0 || accurate == 0 || relevant == 0) {
            validate();
        } else {
            startActivity(new Intent(ContentFeedbackActivity.this, OverallFeedbackActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unlike AppFeedbackActivity, a fade is used for both the entering and the leaving screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_feedback);
        unbinder = ButterKnife.bind(this);

        // The title is blanked so the toolbar shows no title text once it becomes the action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        rbNew.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
                // The cast truncates: 2.5 becomes 2, and 0.5 becomes 0, which is treated as
                // unrated.
                newContent = (int) ratingValue;
                if (newContent > 0) {
                    tvNew.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(ContentFeedbackActivity.this, "fb_new", newContent);
                }
            }
        });

        rbAccurate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
                accurate = (int) ratingValue;
                if (accurate > 0) {
                    tvAccurate.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(ContentFeedbackActivity.this, "fb_accurate", accurate);
                }
            }
        });

        rbRelevant.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
                relevant = (int) ratingValue;
                if (relevant > 0) {
                    tvRelevant.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(ContentFeedbackActivity.this, "fb_relevant", relevant);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * The up arrow maps to the back key, which returns to the previous screen rather than to
     * SettingsActivity as ivBack does.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

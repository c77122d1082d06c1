/*
 * First feedback screen: it collects three star ratings, for ease, speed and whether things work.
 * Each positive rating is written to shared preferences under its fb_ key as soon as it changes.
 * The screen moves on to ContentFeedbackActivity only once all three ratings are non-zero.
 * ButterKnife binds the views in onCreate and releases them in onDestroy. The rating listeners set
 * the easy, fast and working fields, which goNext and validate then read.
 */
package com.obtabex.obtabex.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtabex.obtabex.R;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

public class AppFeedbackActivity extends AppCompatActivity {

    @BindView(R.id.tvEasy)
    TextView tvEasy;
    @BindView(R.id.tvFast)
    TextView tvFast;
    @BindView(R.id.tvWorking)
    TextView tvWorking;
    @BindView(R.id.rbEasy)
    RatingBar rbEasy;
    @BindView(R.id.rbFast)
    RatingBar rbFast;
    @BindView(R.id.rbWorking)
    RatingBar rbWorking;
    @BindView(R.id.btNext)
    Button btNext;


    /**
     * Latest whole-star ratings, with 0 meaning unrated. A rating of 3.5 is stored as 3, and 0.5
     * becomes 0, so it still counts as unrated.
     */
    int easy;
    int fast;
    int working;

    private Unbinder unbinder;


    @OnClick(R.id.ivBack)
    public void goBack() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.btNext)
    public void goNext() {

        // Any zero rating blocks navigation, and validate then shows the hint text under each bar
        // still unrated.
        if (easy == 0 || fast == 0 || working == 0) {
            validate();
        } else {
            // This screen is not finished, so going back from the next screen returns here with
            // the ratings as they were.
            startActivity(new Intent(this, ContentFeedbackActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An enter animation of 0 means the revealed screen appears without animation while this
        // one fades out.
        this.overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_feedback);
        // Binding has to happen before the listener setup below, which dereferences the bound
        // rating bars.
        unbinder = ButterKnife.bind(this);

        rbEasy.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
                easy = (int) ratingValue;
                // A rating cleared back to 0 updates the field but leaves the hint hidden and the
                // previously stored preference as it was.
                if (easy > 0) {
                    tvEasy.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(AppFeedbackActivity.this, "fb_easy", easy);
                }
            }
        });

        rbFast.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
                fast = (int) ratingValue;
                if (fast > 0) {
                    tvFast.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(AppFeedbackActivity.this, "fb_fast", fast);
                }
            }
        });


        rbWorking.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
                working = (int) ratingValue;
                if (working > 0) {
                    tvWorking.setVisibility(View.GONE);
                    SharedPreferenceHelper.setSharedPreferenceInt(AppFeedbackActivity.this, "fb_working", working);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound fields and click listeners, and a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    public void validate() {
        // Recomputes all three hints together. For example, easy=4, fast=0, working=2 hides tvEasy
        // and tvWorking and shows tvFast.
        tvEasy.setVisibility(easy != 0 ? View.GONE : View.VISIBLE);
        tvFast.setVisibility(fast != 0 ? View.GONE : View.VISIBLE);
        tvWorking.setVisibility(working != 0 ? View.GONE : View.VISIBLE);
    }
}

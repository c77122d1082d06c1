/*
 * Shows the settings screen. It highlights whichever of two list modes the caller passed in the
 * "menuId" extra, mirrors and saves the notification preference through SharedPreferenceHelper,
 * and routes taps to a store page, the policy dialogs and the feedback screen. ButterKnife.bind in
 * onCreate must run before any bound view is touched, because the buttons and the switch are null
 * until then. Tapping a mode button returns that mode to the caller as an OK result under the same
 * "menuId" key and closes the screen, so the caller reads back 0 for all stories or 1 for
 * bookmarks.
 */
package com.obtabex.obtabex.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtabex.obtabex.R;
import com.obtabex.obtabex.feedback.AppFeedbackActivity;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Highlight pair: the selected button gets colorBlack as its background with colorWhite text,
     * and the other button gets the reverse. colorWhite actually holds R.color.colorPrimary.
     */
    int colorBlack;
    int colorWhite;
    /**
     * Selected mode, 0 for all stories and 1 for bookmarks; it is read from and written back under
     * the "menuId" extra.
     */
    int menuItemId;
    Unbinder unbinder;

    @BindView(R.id.switchNotifications)
    SwitchCompat switchNotifications;
    @BindView(R.id.btAllStories)
    Button btAllStories;
    @BindView(R.id.btBookmarks)
    Button btBookmarks;

    /**
     * Closes with the custom exit animation, unlike the system back button, which turns the
     * animation off.
     */
    @OnClick(R.id.ivBack)
    public void goBack() {
        finish();
        overridePendingTransition(0, R.anim.exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero resource ids disable the transition animation for back presses.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);

        colorBlack = getResources().getColor(R.color.colorBlack);
        colorWhite = getResources().getColor(R.color.colorPrimary);
        // A missing extra defaults to 0, so all stories is highlighted; any non-zero value, not
        // just 1, selects bookmarks.
        menuItemId = getIntent().getIntExtra("menuId", 0);
        if (menuItemId == 0) {
            btAllStories.setPressed(true);
            btBookmarks.setPressed(false);
            btAllStories.setBackgroundColor(colorBlack);
            btAllStories.setTextColor(colorWhite);
            btBookmarks.setBackgroundColor(colorWhite);
            btBookmarks.setTextColor(colorBlack);
        } else {
            btBookmarks.setPressed(true);
            btAllStories.setPressed(false);
            btAllStories.setBackgroundColor(colorWhite);
            btAllStories.setTextColor(colorBlack);
            btBookmarks.setBackgroundColor(colorBlack);
            btBookmarks.setTextColor(colorWhite);
        }

        // The switch is checked and labelled before the listener is attached, so this initial
        // setChecked neither writes the preference nor shows a snackbar.
        boolean isActive = SharedPreferenceHelper.isNotificationOn(this);

        switchNotifications.setChecked(isActive);
        switchNotifications.setText(isActive ? getString(R.string.on) : getString(R.string.off));
        switchNotifications
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Snackbar snackbar;
                        if (isChecked) {
                            SharedPreferenceHelper.setNotification(SettingsActivity.this, true);
                            switchNotifications.setText(getString(R.string.on));
                            snackbar = Snackbar.make(buttonView,
                                    getString(R.string.receive_notification), Snackbar.LENGTH_LONG);
                        } else {
                            SharedPreferenceHelper.setNotification(SettingsActivity.this, false);
                            switchNotifications.setText(getString(R.string.off));
                            snackbar =
                                    Snackbar.make(buttonView, getString(R.string.not_receive_notification),
                                            Snackbar.LENGTH_LONG);
                        }

                        // Centers the snackbar message: text alignment is used from API 23 (M) on
                        // and horizontal gravity on older versions, and the text is set to white
                        // in both cases.
                        View view = snackbar.getView();
                        TextView tv = view.findViewById(R.id.snackbar_text);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        } else {
                            tv.setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                        tv.setTextColor(Color.WHITE);

                        snackbar.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btAllStories)
    public void showAllStories() {
        menuItemId = 0;
        btAllStories.setBackgroundColor(colorBlack);
        btAllStories.setTextColor(colorWhite);
        btBookmarks.setBackgroundColor(colorWhite);
        btBookmarks.setTextColor(colorBlack);
        // Reports the choice to the calling activity as an OK result before finishing.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("menuId", menuItemId);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @OnClick(R.id.btBookmarks)
    public void showBookmarks() {
        menuItemId = 1;
        btBookmarks.setBackgroundColor(colorBlack);
        btBookmarks.setTextColor(colorWhite);
        btAllStories.setBackgroundColor(colorWhite);
        btAllStories.setTextColor(colorBlack);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("menuId", menuItemId);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Opens TermNPolicyDialog for the given url as a full-screen dialog with the fade style, under
     * the tag "fragment_tnp"; nothing is shown if the fragment manager is null.
     */
    public void showDialog(String url) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        TermNPolicyDialog newFragment = TermNPolicyDialog.newInstance(url);
        newFragment.setStyle(DialogFragment.STYLE_NORMAL,
                R.style.Dialog_FullScreenFade);
        if (fragmentManager != null) {
            newFragment.show(fragmentManager, "fragment_tnp");
        }
    }

    @OnClick(R.id.btSQ)
    public void showSQApp() {

        // Tries the store app link first; if no activity can handle it, the
        // ActivityNotFoundException branch opens the same listing as a web page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.triviaapp")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=com.example.triviaapp")));
        }
    }

    @OnClick(R.id.tvPrivacyPolicy)
    public void showPrivacyPolicy() {

        showDialog("https://newsreader.example/privacy-policy");
    }

    @OnClick(R.id.tvTermsOfServices)
    public void showTermOfServices() {
        showDialog("https://newsreader.example/terms-of-service");
    }

    @OnClick(R.id.tvFeedback)
    public void showFeedback() {
        // Opens AppFeedbackActivity on top of this screen with a fade transition; settings is not
        // finished, so it stays in the back stack.
        startActivity(new Intent(SettingsActivity.this, AppFeedbackActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}

/*
 * Tests SettingsActivity under Robolectric. Each test opens a fresh activity with a menuId extra
 * and clicks its views through AppHost.click. Results are read through Robolectric shadows: the
 * result code and intent, the activities started, the dialog fragment tagged "fragment_tnp", and
 * the stored notification preference. browserOnly changes the application's shared package
 * manager, so it must run before the click whose outcome it is meant to change.
 */
package com.obtabex.obtabex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.obtabex.obtabex.AppHost;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.feedback.AppFeedbackActivity;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * setup() takes the activity through create, start and resume before the test touches its
     * views. menuId marks which list button starts as the current one.
     */
    static SettingsActivity open(int menuId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("menuId", menuId);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * A null background ends in a NullPointerException and any drawable other than a ColorDrawable
     * in a ClassCastException, so this only suits views given a plain colour.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Lets the web listing resolve, while no store app answers market: links. */
    public static void browserOnly() {
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // for an intent that nothing resolves. From here on, a market: link fails while the two
        // https listings registered below still resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only intents equal to these two ACTION_VIEW https links resolve to the fake browser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.triviaapp")), browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obtabex.obtabex")), browser);
    }

    @Test
    public void listButtonsHighlightAndReturnTheChoice() {
        SettingsActivity settings = open(1);
        Button allStories = settings.findViewById(R.id.btAllStories);
        assertEquals(Color.BLACK, background(settings.findViewById(R.id.btBookmarks)));
        // Opened with menuId 1, the bookmarks button is expected to be black (current) and the
        // all-stories button white.
        assertEquals(Color.WHITE, background(allStories));

        AppHost.click(allStories);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(0, shadowOf(settings).getResultIntent().getIntExtra("menuId", -1));
        // Choosing a list is expected to hand back RESULT_OK with that list's menuId (0 for all
        // stories) and to finish the activity.
        assertTrue(settings.isFinishing());

        SettingsActivity again = open(0);
        // Opened with menuId 0, the colours swap, and choosing bookmarks is expected to return
        // menuId 1.
        assertEquals(Color.BLACK, background(again.findViewById(R.id.btAllStories)));
        AppHost.click(again.findViewById(R.id.btBookmarks));
        assertEquals(1, shadowOf(again).getResultIntent().getIntExtra("menuId", -1));
    }

    @Test
    public void notificationSwitchIsStoredAndReported() {
        SettingsActivity settings = open(0);
        TextView onOff = settings.findViewById(R.id.switchNotifications);
        // Robolectric starts each test with fresh preferences, so the switch is expected to read
        // "On" here.
        assertEquals("On", onOff.getText().toString());

        AppHost.click(onOff);
        assertFalse(SharedPreferenceHelper.isNotificationOn(settings));
        assertEquals("Off", onOff.getText().toString());
        TextView snackbar = AppHost.snackbar(settings);
        assertEquals(settings.getString(R.string.not_receive_notification), snackbar.getText().toString());
        // Turning notifications off is expected to store the setting, flip the label, and show a
        // centred snackbar with the not_receive_notification text.
        assertEquals(View.TEXT_ALIGNMENT_CENTER, snackbar.getTextAlignment());

        // A second click is expected to restore both the stored setting and the label.
        AppHost.click(onOff);
        assertTrue(SharedPreferenceHelper.isNotificationOn(settings));
        assertEquals("On", onOff.getText().toString());
    }

    @Test
    public void legalPagesOpenInTheDialogAndClose() {
        SettingsActivity settings = open(0);

        AppHost.click(settings.findViewById(R.id.tvPrivacyPolicy));
        TermNPolicyDialog dialog = (TermNPolicyDialog) settings.getSupportFragmentManager().findFragmentByTag("fragment_tnp");
        // The dialog's webView and mProgressBar fields are read directly, so this test depends on
        // their names.
        assertEquals("https://newsreader.example/privacy-policy", shadowOf(dialog.webView).getLastLoadedUrl());
        // Progress of 100 is expected to hide the progress bar.
        dialog.onUpdateProgress(100);
        assertEquals(View.GONE, dialog.mProgressBar.getVisibility());
        AppHost.click(dialog.getView().findViewById(R.id.ivClose));
        // The close icon is expected to remove the dialog, so its tag no longer finds a fragment.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("fragment_tnp"));

        AppHost.click(settings.findViewById(R.id.tvTermsOfServices));
        dialog = (TermNPolicyDialog) settings.getSupportFragmentManager().findFragmentByTag("fragment_tnp");
        // This time the web view is looked up by id in the dialog's layout rather than through its
        // field.
        WebView page = dialog.getView().findViewById(R.id.webview);
        assertEquals("https://newsreader.example/terms-of-service", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void storeFeedbackAndBackLeaveSettings() {
        SettingsActivity settings = open(0);
        AppHost.click(settings.findViewById(R.id.btSQ));
        // Before browserOnly, Robolectric records any started intent, so the market: link is
        // expected to be what was started.
        assertEquals("market://details?id=com.example.triviaapp",
                shadowOf(settings).getNextStartedActivity().getData().toString());

        browserOnly();
        AppHost.click(settings.findViewById(R.id.btSQ));
        // Once market: links fail, the same button is expected to fall back to the https store
        // listing.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.triviaapp",
                shadowOf(settings).getNextStartedActivity().getData().toString());

        AppHost.click(settings.findViewById(R.id.tvFeedback));
        assertEquals(AppFeedbackActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        AppHost.click(settings.findViewById(R.id.ivBack));
        // The back arrow is expected to finish the activity.
        assertTrue(settings.isFinishing());
    }
}

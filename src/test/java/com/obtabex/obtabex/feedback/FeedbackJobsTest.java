/*
 * Drives the three feedback screens under Robolectric. The app and content screens refuse to go on
 * while a rating bar is unrated and show that bar's hint, and the overall screen sends all eight
 * scores with the suggestion and shows the reply in a snackbar. The server, and the feedbackFile
 * it records to, come from AppTestCase; tests read that file to see what was received and stop the
 * server to check failures. Top ratings bring up a dialog whose buttons open the store page or
 * dismiss it.
 */
package com.obtabex.obtabex.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obtabex.obtabex.AppHost;
import com.obtabex.obtabex.AppTestCase;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.posts.PostsActivity;
import com.obtabex.obtabex.settings.SettingsJobsTest;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest extends AppTestCase {

    /**
     * Builds each screen fresh from an explicit intent and runs it to resumed, so a screen is
     * never reached through the intent the previous one started.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void rate(Activity activity, int ratingBar, int stars) {
        ((RatingBar) activity.findViewById(ratingBar)).setRating(stars);
    }

    private static int hint(Activity activity, int hint) {
        return activity.findViewById(hint).getVisibility();
    }

    /**
     * Robolectric removes each started intent as it is read, so this returns the class name of the
     * next one not yet read, or null when none was started.
     */
    private static String next(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    /**
     * Sets the suggestion and both ratings, presses submit and returns once a snackbar text view
     * exists, which happens for success and error replies alike.
     */
    private OverallFeedbackActivity submitOverall(int useful, int satisfied, String suggestion) {
        OverallFeedbackActivity overall = open(OverallFeedbackActivity.class);
        ((TextView) overall.findViewById(R.id.etSuggestions)).setText(suggestion);
        rate(overall, R.id.rbUseful, useful);
        rate(overall, R.id.rbSatisfied, satisfied);
        AppHost.click(overall.findViewById(R.id.btSubmit));
        assertTrue(AppHost.waitFor(() -> overall.findViewById(R.id.snackbar_text) != null));
        return overall;
    }

    @Test
    public void threeStepsPostAllScoresAndShowRecorded() throws Exception {
        AppFeedbackActivity app = open(AppFeedbackActivity.class);
        rate(app, R.id.rbEasy, 5);
        rate(app, R.id.rbWorking, 2);
        // rbFast is still unrated, so Next starts nothing; only the unrated bar's hint shows,
        // while tvEasy, whose bar holds 5, stays gone.
        AppHost.click(app.findViewById(R.id.btNext));
        assertNull(next(app));
        assertEquals(View.VISIBLE, hint(app, R.id.tvFast));
        assertEquals(View.GONE, hint(app, R.id.tvEasy));
        rate(app, R.id.rbFast, 4);
        // Rating the bar hides its hint at once, before Next is pressed again.
        assertEquals(View.GONE, hint(app, R.id.tvFast));
        AppHost.click(app.findViewById(R.id.btNext));
        assertEquals(ContentFeedbackActivity.class.getName(), next(app));

        ContentFeedbackActivity content = open(ContentFeedbackActivity.class);
        rate(content, R.id.rbNew, 1);
        rate(content, R.id.rbAccurate, 3);
        AppHost.click(content.findViewById(R.id.btNext));
        assertNull(next(content));
        assertEquals(View.VISIBLE, hint(content, R.id.tvRelevant));
        rate(content, R.id.rbRelevant, 5);
        AppHost.click(content.findViewById(R.id.btNext));
        assertEquals(OverallFeedbackActivity.class.getName(), next(content));

        OverallFeedbackActivity overall = open(OverallFeedbackActivity.class);
        AppHost.click(overall.findViewById(R.id.btSubmit));
        assertEquals(View.VISIBLE, hint(overall, R.id.tvUseful));
        assertEquals(View.VISIBLE, hint(overall, R.id.tvSatisfied));

        // A blank suggestion is recorded as "no suggestions". The scores from the two earlier
        // screens, each opened fresh, still reach the recorded line, in the order easy, fast,
        // working rather than the order they were rated.
        overall = submitOverall(4, 2, "");
        assertEquals("feedback_app_easy=5 feedback_app_fast=4 feedback_app_working=2 feedback_content_new=1 "
                        + "feedback_content_accurate=3 feedback_content_relevant=5 feedback_overall_useful=4 "
                        + "feedback_overall_satisfied=2 feedback_overall_suggestion=no suggestions",
                Files.readAllLines(feedbackFile.toPath()).get(0));
        TextView snackbar = AppHost.snackbar(overall);
        assertEquals(overall.getString(R.string.feedback_recorded), snackbar.getText().toString());
        // Full alpha on the button and the hidden progress frame show that the loading state
        // ended.
        assertEquals(1f, overall.findViewById(R.id.btSubmit).getAlpha(), 0f);
        assertEquals(View.GONE, overall.findViewById(R.id.flProgressBar).getVisibility());
        // Scores of 4 and 2 bring up no store dialog, unlike the 5 and 5 in the next test.
        assertNull(overall.getSupportFragmentManager().findFragmentByTag("fragment_play_store"));

        // The snackbar action starts the posts screen and finishes this one.
        AppHost.click(overall.findViewById(R.id.snackbar_action));
        assertEquals(PostsActivity.class.getName(), next(overall));
        assertTrue(overall.isFinishing());
    }

    @Test
    public void topRatingsOfferTheStoreDialog() throws Exception {
        OverallFeedbackActivity overall = submitOverall(5, 5, "More local sport");
        String recorded = Files.readAllLines(feedbackFile.toPath()).get(0);
        // With no earlier screen rated in this test, the app scores are recorded as 3 each.
        assertTrue(recorded.startsWith("feedback_app_easy=3 feedback_app_fast=3 "));
        assertTrue(recorded.endsWith("feedback_overall_suggestion=More local sport"));

        PlayStoreRatingDialog dialog = (PlayStoreRatingDialog) overall.getSupportFragmentManager()
                .findFragmentByTag("fragment_play_store");
        // Rate it opens the market: link with the app id and then dismisses the dialog.
        AppHost.click(dialog.getView().findViewById(R.id.btRateIt));
        assertEquals("market://details?id=com.obtabex.obtabex",
                shadowOf(overall).getNextStartedActivity().getData().toString());
        assertNull(overall.getSupportFragmentManager().findFragmentByTag("fragment_play_store"));
    }

    @Test
    public void storeDialogFallsBackToTheWebAndLaterDismisses() {
        // After SettingsJobsTest.browserOnly(), Rate it starts the https store page instead of the
        // market: link.
        SettingsJobsTest.browserOnly();
        OverallFeedbackActivity overall = open(OverallFeedbackActivity.class);
        PlayStoreRatingDialog rate = PlayStoreRatingDialog.newInstance();
        // showNow commits the fragment at once, so its view can be used on the next line.
        rate.showNow(overall.getSupportFragmentManager(), "rate");
        AppHost.click(rate.getView().findViewById(R.id.btRateIt));
        assertEquals("https://play.google.com/store/apps/details?id=com.obtabex.obtabex",
                shadowOf(overall).getNextStartedActivity().getData().toString());

        PlayStoreRatingDialog later = PlayStoreRatingDialog.newInstance();
        later.showNow(overall.getSupportFragmentManager(), "later");
        // Later dismisses the dialog without starting anything.
        AppHost.click(later.getView().findViewById(R.id.btLater));
        assertNull(overall.getSupportFragmentManager().findFragmentByTag("later"));
        assertNull(shadowOf(overall).getNextStartedActivity());
    }

    @Test
    public void failedSubmitEndsLoadingAndSaysSo() {
        // With the server stopped the request fails, so a fixed error text shows and the loading
        // state still ends.
        server.stop();
        OverallFeedbackActivity refused = submitOverall(4, 4, "");
        assertEquals("Your feedback could not be sent. Please try again.", AppHost.snackbar(refused).getText().toString());
        assertEquals(1f, refused.findViewById(R.id.btSubmit).getAlpha(), 0f);
        assertEquals(View.GONE, refused.findViewById(R.id.flProgressBar).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) refused.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable is false and a no_internet toast appears, yet
        // the same error snackbar still shows and the progress frame is hidden.
        shadowOf(cm).setActiveNetworkInfo(null);
        OverallFeedbackActivity offline = submitOverall(4, 4, "");
        assertEquals(offline.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isNetworkAvailable());
        assertEquals("Your feedback could not be sent. Please try again.", AppHost.snackbar(offline).getText().toString());
        assertEquals(View.GONE, offline.findViewById(R.id.flProgressBar).getVisibility());
    }

    @Test
    public void anotherServerMessageShowsCentred() throws Exception {
        // A stored fb_easy of 9 is outside 1 to 5, so the server's own message is shown, centred,
        // and nothing is recorded to feedbackFile.
        SharedPreferenceHelper.setSharedPreferenceInt(RuntimeEnvironment.getApplication(), "fb_easy", 9);
        OverallFeedbackActivity overall = submitOverall(4, 4, "");
        TextView snackbar = AppHost.snackbar(overall);
        assertEquals("feedback_app_easy must be from 1 to 5", snackbar.getText().toString());
        assertEquals(View.TEXT_ALIGNMENT_CENTER, snackbar.getTextAlignment());
        assertFalse(feedbackFile.exists());
    }
}

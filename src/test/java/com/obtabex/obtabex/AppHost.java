package com.obtabex.obtabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;

import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part: the API stand-in on loopback, the app's launch from its launcher intent, and
 * running the main looper while the app's background work finishes.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the API stand-in on a free port and points the app's base URL setting at it. */
    public static ApiServer startServer(File feedbackFile) throws IOException {
        ApiServer server = ApiServer.start(0, Paths.get("stubs/server/apiserver"), feedbackFile.toPath());
        System.setProperty(SbRemoteDataModule.BASE_URL_PROPERTY, "http://localhost:" + server.port() + "/");
        return server;
    }

    /** Launches the app's launcher activity the way Android does, from the launcher intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent extras) throws ClassNotFoundException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            launch.putExtras(extras);
        }
        Class<T> type = (Class<T>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(type, launch).setup();
    }

    /**
     * Taps a view once a frame has attached it, and runs the main looper: the app's click
     * listeners take no further tap until the looper has run on an attached view after a tap.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the snackbar the activity shows, once it is laid out. */
    public static TextView snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity.findViewById(R.id.snackbar_text);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10_000);
    }

    /** Runs the main looper for a second, for work whose result is that nothing changes. */
    public static void settle() {
        waitFor(() -> false, 1_000);
    }

    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}

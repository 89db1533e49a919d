/*
 * feed builds the JSON body, serve publishes it and points promo.url at it, and launch runs Splash
 * until it hands over. home builds MainActivity, answers its permission prompts and waits for the
 * feed load to settle. waitFor is the one wait used throughout: it idles the main looper while
 * background threads run. In every test, serve comes before launch or home.
 */
package com.melnofen.dream11predictions;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.melnofen.dream11predictions.activity.MainActivity;
import com.melnofen.dream11predictions.activity.Splash;
import com.melnofen.dream11predictions.activity.util.Utils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and StartApp share: the promo feed on 127.0.0.1, the launch from Splash, the
 * permission answer a user gives, and waiting for the app's background work.
 */
public final class TestApp {
    /**
     * These are the keys under which the platform's permission request intent carries the asked
     * names and its result carries the grant codes. answer reads the first and writes both.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private TestApp() {
    }

    /** A feed of n apps with the stand-in's keys; app i is named "App i". */
    public static String feed(int n) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            rows.append(i > 1 ? "," : "").append("{\"Name\":\"App ").append(i)
                    .append("\",\"Imagelink\":\"http://127.0.0.1:1/").append(i)
                    .append(".png\",\"Applink\":\"market://details?id=app").append(i)
                    .append("\",\"Status\":\"1\"}");
        }
        return "{\"result\":[" + rows + "]}";
    }

    /**
     * Empties the app's promo lists, serves body on 127.0.0.1 at a free port (null: HTTP 404) and
     * points promo.url at it.
     */
    public static HttpServer serve(String body) throws Exception {
        // The lists are static, so without clearing them an earlier launch's apps could still be
        // there when the next feed loads.
        Utils.listName.clear();
        Utils.listIcon.clear();
        Utils.listUrl.clear();
        Utils.listStatus.clear();
        Utils.listNameCopy.clear();
        Utils.listIconCopy.clear();
        Utils.listUrlCopy.clear();
        Utils.listStatusCopy.clear();
        // Port 0 lets the system pick a free port, which is read back below for promo.url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A null body answers 404 and an empty one answers 200. Both pass length -1, which
            // tells HttpServer there is no body, since 0 would mean a chunked one.
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK,
                    bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The root context answers any path. PromotionsTest adds a /DialogAd/ context that catches
        // this one, and a later serve replaces the property.
        System.setProperty("promo.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/DialogAd/MoreApps.php");
        return server;
    }

    /** Takes the device offline. */
    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as no connection, which is also what the stub InterstitialAd
        // checks.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Starts the app as the launcher does and returns the screen Splash opens. */
    public static Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher entry is anything other than Splash.
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        // Splash finishes on its own work, so the looper is idled until it does. The intent it
        // started is then queued on its shadow, or null if it started nothing.
        waitFor(() -> splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Builds MainActivity from intent and grants its permission requests as a user would. */
    public static MainActivity home(Intent intent) {
        return home(Robolectric.buildActivity(MainActivity.class, intent));
    }

    /** Sets up MainActivity and grants its permission requests as a user would. */
    public static MainActivity home(ActivityController<MainActivity> controller) {
        MainActivity home = controller.setup().get();
        // Granting on the application makes permission checks pass; answer then replies to any
        // request MainActivity has already sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        answer(home, PackageManager.PERMISSION_GRANTED);
        // Done once no progress dialog is showing, which includes no dialog at all; a feed that
        // never settles makes waitFor time out.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog && dialog.isShowing());
        });
        return home;
    }

    /**
     * Answers the screen's permission requests as the system does once the user has chosen:
     * granted, every request, until it asks no more; refused, the first one only.
     */
    public static void answer(Activity activity, int result) {
        ShadowActivity.IntentForResult request;
        // Peeks first, so a result request that is not for permissions stays queued for the test.
        while ((request = shadowOf(activity).peekNextStartedActivityForResult()) != null
                && request.intent.hasExtra(PERMISSION_NAMES)) {
            shadowOf(activity).getNextStartedActivityForResult();
            String[] names = request.intent.getStringArrayExtra(PERMISSION_NAMES);
            int[] results = new int[names.length];
            Arrays.fill(results, result);
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
            // When refused, only the first request is answered, and later ones stay queued.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
    }

    /** Runs the main looper until done holds, letting background threads finish. */
    public static void waitFor(BooleanSupplier done) {
        // Ten-second deadline. done is checked right after each idle, so a condition that is
        // already true returns without sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The pause lets the feed and other background threads make progress before the
                // next idle runs what they posted.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

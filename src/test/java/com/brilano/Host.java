package com.brilano;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilano.utils.Constants;
import com.brilano.utils.StoreUserData;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Plays the host's part under Robolectric: the stand-in server, launching screens, running the main looper. */
public final class Host {
    /** The verified user of the server's seed data. */
    public static final String EMAIL = "user@example.com";
    public static final String PASSWORD = "secret12";
    public static ApiServer server;

    private Host() {
    }

    /** Starts a fresh stand-in server and points the app at it, as a setting would. */
    public static ApiServer startServer() {
        server = ApiServer.start();
        Constants.INSTANCE.setURL(server.url());
        return server;
    }

    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** Fills Constants.TEXTS with a language's texts from the server, as the splash does before any screen. */
    @SuppressWarnings("unchecked")
    public static void loadTexts(String language) throws Exception {
        String body = call(new Request.Builder().url(server.url() + "api/v2/languageString/" + language).build());
        String data = new org.json.JSONObject(body).getJSONObject("data").toString();
        Constants.INSTANCE.setTEXTS(new Gson().fromJson(data, HashMap.class));
    }

    /** Logs a user in through the server and stores the token where the app keeps it. */
    public static String logIn(String email, String password) throws Exception {
        String body = call(new Request.Builder().url(server.url() + "api/v2/login")
                .post(new FormBody.Builder().add("email", email).add("password", password)
                        .add("device_type", "1").add("device_token", "").build()).build());
        String token = new org.json.JSONObject(body).getString("token");
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("USER_TOKEN", token);
        return token;
    }

    private static String call(Request request) throws IOException {
        try (var response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + response.body().string());
            return response.body().string();
        }
    }

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity the app starts; the host's permission prompt is not one. Null if none. */
    public static Intent waitForStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()), timeoutMs);
        return next[0];
    }

    /** Runs the main looper (its clock too) and lets network replies arrive, until the condition holds. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** The texts a person sees on the screen, one a line. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Lays the window out at 1080x1920 and writes it as a PNG. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

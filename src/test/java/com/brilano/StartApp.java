package com.brilano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/**
 * The start: the stand-in server, then the manifest's LAUNCHER activity under Robolectric as Android would
 * start it, following each screen the app opens until it settles on one with content. Each screen's visible
 * texts are printed and its screenshot written under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Host.startServer();
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            for (int screen = 1; intent != null; screen++) {
                Activity activity = Host.launch(intent);
                Intent[] next = new Intent[1];
                Host.runUntil(() -> {
                    answerPermissions(activity);
                    next[0] = nextScreen();
                    return next[0] != null || hasContent(activity.getWindow().getDecorView());
                }, 15000);
                if (next[0] == null) Host.runUntil(() -> (next[0] = nextScreen()) != null, 3000);
                String name = activity.getClass().getSimpleName();
                System.out.println("== screen " + screen + ": " + name);
                System.out.print(Host.visibleTexts(activity.getWindow().getDecorView()));
                File png = new File("target/screens/" + screen + "-" + name + ".png");
                Host.screenshot(activity, png);
                System.out.println("(screenshot " + png + ")");
                intent = next[0];
            }
        } finally {
            Host.stopServer();
        }
    }

    private static Object answered;

    /** The next screen of this app the app started; the system's and other apps' screens are not followed. */
    private static Intent nextScreen() {
        Intent intent;
        while ((intent = Host.nextStarted()) != null) {
            if (intent.getComponent() != null) return intent;
        }
        return null;
    }

    /** The person allows what the app asks, as the host's permission dialog would report. */
    private static void answerPermissions(Activity activity) {
        var request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** A screen with content: a list that holds rows. */
    private static boolean hasContent(android.view.View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return ((RecyclerView) view).getAdapter().getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasContent(group.getChildAt(i))) return true;
        }
        return false;
    }
}

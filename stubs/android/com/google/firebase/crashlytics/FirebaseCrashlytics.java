// Stand-in for the crash-report service client: getInstance() gives the one client; with no report
// server here it collects nothing, and uncaught exceptions go to the platform's default handler.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}

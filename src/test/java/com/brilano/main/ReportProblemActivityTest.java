/*
 * Covers the report-a-problem screen. Its picker fragment offers camera and gallery, each picked
 * image is decoded and shown, and sending posts the message and image bytes to the stub server.
 * Camera and gallery apps are faked by registering intent filters with the shadow package manager
 * and answering the started intent with receiveResult. Image content is PNG bytes, either written
 * into the cache directory or registered as a content stream. Failures are read from the screen's
 * alert: no app, a wrong type, or a cache where no file can be made.
 */
package com.brilano.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import javax.imageio.ImageIO;

import stubserver.ApiServer;

// Android's native BitmapFactory closes files in a way Java 17 forbids here; the legacy one reads the sizes.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ReportProblemActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots per authority for the process; each test has other directories.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** Installs an app that answers the action (and the MIME type, if given). */
    private void install(String action, String type) throws Exception {
        // A package name derived from the action's hash keeps each fake app distinct; this local
        // app hides the field, hence this.app below.
        ComponentName app = new ComponentName("com.example." + action.hashCode(), "Main");
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity starts match only filters with CATEGORY_DEFAULT, so without it the
        // fake app would not answer.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) filter.addDataType(type);
        ShadowPackageManager pm = shadowOf(this.app.getPackageManager());
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** Taps the add-a-screenshot area and returns the picker's source buttons. */
    private static RecyclerView openPicker(ReportProblemActivity report) {
        report.binding.llAddSs.performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Host.runUntil(() -> {
            var picker = report.getSupportFragmentManager().findFragmentByTag("imagePicker");
            list[0] = picker == null ? null : (RecyclerView) picker.getView();
            // The picker's root view is the list of sources, and two children means both buttons
            // are laid out.
            return list[0] != null && list[0].getChildCount() == 2;
        }, 3000));
        return list[0];
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank RGB image of the given size, encoded as PNG by ImageIO, so the shown bitmap's
        // width can be compared with the source.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static int shownWidth(ReportProblemActivity report) {
        return ((BitmapDrawable) report.binding.image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void reportWithACameraScreenshotReachesTheServer() throws Exception {
        SettingsActivityTest.open().findViewById(R.id.llReportProblem).performClick();
        ReportProblemActivity report = Host.launch(Host.nextStarted());
        assertTrue(Host.visibleTexts(report.getWindow().getDecorView()).contains("Help us improve our app experience"));
        assertEquals("Message", report.binding.message.getHint().toString());

        install(MediaStore.ACTION_IMAGE_CAPTURE, null);
        openPicker(report).getChildAt(0).performClick();
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        byte[] shot = png(40, 30);
        // the camera app writes the photo into the file the uri names (cache-path "images" is the cache directory)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.brilano.fileprovider/images/", output.toString().replaceFirst("[^/]*$", ""));
        Files.write(new File(app.getCacheDir(), output.getLastPathSegment()).toPath(), shot);
        // Data is null because the camera writes to the output uri instead.
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(Host.runUntil(() -> report.binding.image.getDrawable() instanceof BitmapDrawable, 3000));
        // Width 40 shows the photo was decoded at its full size.
        assertEquals(40, shownWidth(report));

        report.binding.message.setText("The map does not open");
        report.binding.tvSend.performClick();
        assertTrue(Host.runUntil(() -> !report.getProgressDialog().isShowing(), 5000));
        assertEquals("Thank you, your report has been sent.", SettingsActivityTest.alertText(report));
        ApiServer.Report kept = Host.server.reports().get(0);
        assertEquals("The map does not open", kept.message());
        // The server kept exactly the bytes written as the photo.
        assertArrayEquals(shot, kept.image());
        report.getAlert().findViewById(R.id.btnPositive).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void pickerListsCameraAndGalleryAndReportsEachFailure() throws Exception {
        ReportProblemActivity report = Host.launch(new Intent(app, ReportProblemActivity.class));
        RecyclerView sources = openPicker(report);
        assertEquals("Camera", ((Button) sources.getChildAt(0)).getText().toString());
        assertEquals("Gallery", ((Button) sources.getChildAt(1)).getText().toString());
        // The camera icon sits at the start of the button text.
        assertEquals(R.drawable.ic_camera, shadowOf(((TextView) sources.getChildAt(0)).getCompoundDrawablesRelative()[0]).getCreatedFromResId());

        // no camera app
        sources.getChildAt(0).performClick();
        // No app answers the capture intent yet, so the screen reports it.
        assertEquals("No apps found that can handle this intent.", SettingsActivityTest.alertText(report));

        // the gallery hands back something that is not an image, then an image
        install(Intent.ACTION_GET_CONTENT, "image/*");
        File cache = app.getCacheDir();
        File text = new File(cache, "note.txt"), image = new File(cache, "pick.png");
        for (File handed : new File[]{text, image}) {
            openPicker(report).getChildAt(1).performClick();
            Intent gallery = shadowOf(report).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            // the gallery app's content: its type comes from the provider, its bytes are handed over as a stream
            Uri uri = FileProvider.getUriForFile(app, "com.brilano.fileprovider", handed);
            shadowOf(app.getContentResolver()).registerInputStream(uri,
                    new ByteArrayInputStream(handed == image ? png(24, 16) : "not an image".getBytes()));
            shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
            // A fixed pause lets each result be handled before the next pick.
            Host.runUntil(() -> false, 300);
        }
        // The text file caused the type error, and the following PNG still replaced the picture,
        // 24 wide.
        assertEquals("Unexpected output type arrived.", SettingsActivityTest.alertText(report));
        assertEquals(24, shownWidth(report));

        // no file can be made in the cache directory
        for (File f : cache.listFiles()) f.delete();
        // A plain file where the cache directory was means nothing can be created inside it.
        assertTrue(cache.delete() && cache.createNewFile());
        openPicker(report).getChildAt(1).performClick();
        // Tapping gallery then shows this alert.
        assertEquals("File Creation Exception", SettingsActivityTest.alertText(report));
    }
}

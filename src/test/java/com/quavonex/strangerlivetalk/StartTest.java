/*
 * Starts whatever activity the manifest marks as MAIN/LAUNCHER, then checks its Start button, the
 * permissions it requests, and that clicking Start opens ConnectActivity. startApp is public and
 * static so other tests can begin from the same launch path.
 */
package com.quavonex.strangerlivetalk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.quavonex.strangerlivetalk.videocall.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // Opens the activity that the manifest names as the launcher, as the device does on start.
    public static Activity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities, so a launcher from another
        // package can't be picked.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // setup drives create, start and resume, so the view and the permission request are in
        // place when this returns.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
    }

    @Test
    public void startShowsStartButtonAsksPermissionsAndOpensConnect() throws Exception {
        Activity activity = startApp();
        Button start = activity.findViewById(R.id.btnstart);
        assertEquals("Start", start.getText().toString());

        // Only the last permission request is read, so all the listed permissions must come in
        // that one call, and containsAll still lets it ask for more.
        List<String> asked = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH,
                Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)));

        start.performClick();
        // getNextStartedActivity takes the intent the click started, and a null here would fail at
        // getComponent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), started.getComponent().getClassName());
        // Resolving the intent shows that ConnectActivity is declared in the manifest, not only
        // named in the intent.
        assertNotNull(activity.getPackageManager().resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY));
    }
}

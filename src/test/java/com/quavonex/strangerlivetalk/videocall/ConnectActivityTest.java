/*
 * Drives ConnectActivity from the Start button and checks the room it reports in three cases:
 * against a local LiveTalkyServer, with no network, and with nothing listening. Before each test,
 * Getset is reset and RoomIdGet points at a closed port, so tests that start no server get a
 * refused connection. connect sets the Android id and launches through StartTest.startApp, and
 * status polls the main looper until the text leaves connecting.
 */
package com.quavonex.strangerlivetalk.videocall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.quavonex.strangerlivetalk.Helper.Getset;
import com.quavonex.strangerlivetalk.Helper.UrlCollection;
import com.quavonex.strangerlivetalk.R;
import com.quavonex.strangerlivetalk.StartTest;

import com.sun.net.httpserver.HttpServer;

import livetalky.LiveTalkyServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

    // No room kept, and no server at RoomIdGet: a free loopback port that nothing listens on.
    @Before
    public void clearRoomAndServer() throws Exception {
        // Nulling the instance gives each test a fresh Getset, so a room from an earlier test
        // can't leak in, and an unset room then reads as an empty string.
        Getset.instance = null;
        // Port 0 lets the OS choose a free port, and closing the socket leaves nothing listening
        // on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            UrlCollection.RoomIdGet = "http://127.0.0.1:" + socket.getLocalPort() + "/LiveTalky/UpdateRoomDataToDbNew";
        }
    }

    // Opens ConnectActivity as the Start button does, on a device with the given Android id.
    private static ConnectActivity connect(String androidid) throws Exception {
        // ConnectActivity reads ANDROID_ID in onCreate, so the id must be written before the
        // activity is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidid);
        Activity main = StartTest.startApp();
        main.findViewById(R.id.btnstart).performClick();
        // The intent the click started is fed into a new ConnectActivity, because Robolectric
        // records started activities without launching them.
        return Robolectric.buildActivity(ConnectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    // Waits up to millis for the server's answer to reach the status.
    private static String status(ConnectActivity activity, long millis) throws InterruptedException {
        TextView status = activity.findViewById(R.id.txtstatus);
        // Every 10 ms the main looper is idled, running the worker's posted update, until the text
        // changes from connecting or millis runs out; for example, 300 ms allows 30 rounds.
        for (long waited = 0; waited < millis && status.getText().toString().equals(activity.getString(R.string.connecting)); waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status.getText().toString();
    }

    @Test
    public void twoDevicesShareARoomAndAThirdOpensANewOne() throws Exception {
        // Port 0 again lets the OS choose, and the bound port is read back into RoomIdGet.
        HttpServer server = LiveTalkyServer.start(0);
        UrlCollection.RoomIdGet = "http://127.0.0.1:" + server.getAddress().getPort() + "/LiveTalky/UpdateRoomDataToDbNew";
        try {
            // device-a finds nobody waiting and opens room 1, device-b differs from it and so
            // joins room 1 and fills it, and device-c then finds nobody waiting and opens room 2.
            ConnectActivity first = connect("device-a");
            assertEquals("In room 1", status(first, 10000));
            assertEquals("device-a", Getset.getInstance().getAndroidid());
            assertEquals("1", Getset.getInstance().getRoomid());
            assertEquals("In room 1", status(connect("device-b"), 10000));
            assertEquals("1", Getset.getInstance().getRoomid());
            assertEquals("In room 2", status(connect("device-c"), 10000));
            assertEquals("2", Getset.getInstance().getRoomid());
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void offlineShowsNoInternetDialogAndKeepsNoRoom() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how this test takes the device offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ConnectActivity activity = connect("device-a");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The room stays empty because onCreate returns before any request thread starts.
        assertEquals("", Getset.getInstance().getRoomid());
        dialog.findViewById(R.id.btn_ok_no_internet_dialog).performClick();
        assertFalse(dialog.isShowing());
        // Since nothing was sent, the status is still connecting after 300 ms.
        assertEquals(activity.getString(R.string.connecting), status(activity, 300));
    }

    @Test
    public void noServerSaysConnectionFailed() throws Exception {
        ConnectActivity activity = connect("device-a");
        // With nothing listening, the connection is refused, so getRoomId returns null and the
        // failure text is shown.
        assertEquals("Connection failed", status(activity, 10000));
        assertEquals("", Getset.getInstance().getRoomid());
    }
}

/*
 * Stores the device's Android id in the Getset singleton, then, if the device is online, asks the
 * server for a room on a background thread and shows the outcome in txtstatus. The worker reads
 * the id back from Getset. Back on the UI thread, a returned room id is written into the same
 * singleton, while a failed request shows connection_failed and leaves the stored room unchanged.
 */
package com.quavonex.strangerlivetalk.videocall;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.quavonex.strangerlivetalk.Helper.CommonMethods;
import com.quavonex.strangerlivetalk.Helper.Getset;
import com.quavonex.strangerlivetalk.Helper.UrlCollection;
import com.quavonex.strangerlivetalk.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ConnectActivity extends Activity {

    TextView txtstatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        txtstatus = findViewById(R.id.txtstatus);
        Getset.getInstance().setAndroidid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        // When offline, the dialog is shown and no request is made, so txtstatus keeps its layout
        // text and no room is stored.
        if (!CommonMethods.isConnectedToInternet(this)) {
            CommonMethods.showNoInternetConnectionDialog(this);
            return;
        }
        // Network I/O may not run on the main thread, so getRoomId runs on a new thread and only
        // its result is handed back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String roomId = getRoomId(Getset.getInstance().getAndroidid());
                // Views may only be touched on the UI thread, which is why the result is handed
                // back here before txtstatus and the room id are updated.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // null means the request threw, or the body had no line for readLine to
                        // return.
                        if (roomId == null) {
                            txtstatus.setText(R.string.connection_failed);
                        } else {
                            Getset.getInstance().setRoomid(roomId);
                            // A body of "1" is formatted into in_room, which the tests read as "In
                            // room 1".
                            txtstatus.setText(getString(R.string.in_room, roomId));
                        }
                    }
                });
            }
        }).start();
    }

    // Asks the server for a room: POST androidid, the answer's body is the room id.
    private String getRoomId(String androidid) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(UrlCollection.RoomIdGet).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(("androidid=" + androidid).getBytes("UTF-8"));
            out.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            // Only the first line of the body is kept as the room id, and any further lines are
            // ignored.
            String roomId = reader.readLine();
            reader.close();
            return roomId;
        } catch (IOException e) {
            return null;
        }
    }
}

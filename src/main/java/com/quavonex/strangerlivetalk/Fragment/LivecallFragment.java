/*
 * Screen fragment that, when its view is created, asks for camera, audio, network, Bluetooth and
 * storage permissions and wires a start button that opens ConnectActivity. The request fires every
 * time the view is built. The button starts the activity without waiting for the permission
 * answers. Each private check method compares ContextCompat.checkSelfPermission for one permission
 * against PERMISSION_GRANTED, using the host activity as context.
 */
package com.quavonex.strangerlivetalk.Fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.quavonex.strangerlivetalk.R;
import com.quavonex.strangerlivetalk.videocall.ConnectActivity;

public class LivecallFragment extends Fragment {

    /**
     * Start button from fragment_livecall; it is assigned in onCreateView, so it stays null until
     * the view has been created.
     */
    Button btnstart;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.fragment_livecall, container, false);

        // Because the host activity is passed to the request, its onRequestPermissionsResult
        // receives the answers, not this fragment.
        requestAppPermissions();

        btnstart = rootView.findViewById(R.id.btnstart);
        btnstart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the host activity as context; a click can only arrive while the fragment is
                // attached and showing.
                Intent in = new Intent(getActivity(), ConnectActivity.class);

                startActivity(in);

            }
        });

        return rootView;
    }


    private void requestAppPermissions() {
        // The method returns early only below Lollipop. From Lollipop up the request is made, and
        // before Marshmallow ActivityCompat shows no dialog and reports the install-time grant
        // state instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Request code 1 identifies this batch in the result callback. INTERNET, BLUETOOTH,
        // ACCESS_NETWORK_STATE, CHANGE_NETWORK_STATE and MODIFY_AUDIO_SETTINGS are normal
        // permissions granted at install, so the dialog covers only the camera, microphone and
        // storage entries.
        ActivityCompat.requestPermissions(getActivity(), new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.CHANGE_NETWORK_STATE,
                android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
                android.Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.INTERNET,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE

        }, 0x01);
    }


    private boolean hasinternetPermissions() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasNetworkstatePermissions() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean CAMERA() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean CHANGE_NETWORK_STATE() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean MODIFY_AUDIO_SETTINGS() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean RECORD_AUDIO() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean BLUETOOTH() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean WRITE_EXTERNAL_STORAGE() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean ACCESS_NETWORK_STATE() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * READ_PHONE_STATE is not in the array requested above, so this returns false unless that
     * permission is granted by some other path.
     */
    private boolean READ_PHONE_STATE() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean READ_EXTERNAL_STORAGE() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}

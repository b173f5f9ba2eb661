/*
 * Shows a LivecallFragment as the activity's whole content view.
 */
package com.quavonex.strangerlivetalk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quavonex.strangerlivetalk.Fragment.LivecallFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity is being recreated and the fragment manager restores
        // the earlier fragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LivecallFragment())
                    .commit();
        }
    }
}

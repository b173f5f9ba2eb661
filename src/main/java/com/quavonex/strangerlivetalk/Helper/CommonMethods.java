/*
 * Static UI and network helpers: two one-shot view animations loaded from anim resources, a
 * connectivity check that is true only for an active, connected network, and a no-internet dialog
 * that is built, sized and shown in one call.
 */
package com.quavonex.strangerlivetalk.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.quavonex.strangerlivetalk.R;

public class CommonMethods {
    public static void animateClickEffect(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.click_effect));
    }

    public static void animateSlideUpEffect(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_down));
    }

    /**
     * Returns false for a null context, when there is no active network, when that network is not
     * connected, or when querying the connectivity service throws, since the exception is
     * swallowed.
     */
    public static boolean isConnectedToInternet(Context context) {
        boolean result = false;

        if (context != null) {
            try {
                ConnectivityManager conMngr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = conMngr.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    result = true;
                }
            } catch (Exception e) {
            }
        }

        return result;
    }

    public static void showNoInternetConnectionDialog(final Context context) {
        // custom dialog
        final Dialog noInternetConnectionDialog = new Dialog(context);
        noInternetConnectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the dialog layout's own background and corners
        // show instead of the default frame.
        noInternetConnectionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetConnectionDialog.setContentView(R.layout.no_internet_connection_custom_dialog);
        // The dialog is not cancelable, so back presses and outside taps do nothing and the OK
        // button is the only way to close it.
        noInternetConnectionDialog.setCancelable(false);

        Button btnOk = noInternetConnectionDialog.findViewById(R.id.btn_ok_no_internet_dialog);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonMethods.animateClickEffect(context, btnOk);
                // close the Dialog
                noInternetConnectionDialog.cancel();
            }
        });

        Window window = noInternetConnectionDialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        // The context is cast to Activity, so passing an application or service context throws
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // The width is 95 percent of the display width, truncated: on a 1080 px wide display the
        // dialog gets 1026 px.
        wlp.width = (int) (display.getWidth() * 0.95);
        window.setAttributes(wlp);
        noInternetConnectionDialog.show();
    }
}

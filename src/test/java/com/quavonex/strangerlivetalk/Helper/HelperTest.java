/*
 * Checks under Robolectric that SaveSharedPrefrence returns each value it saves, and that its
 * first-launch and app-open-ad flags read true and false until they are written. It also checks
 * that CommonMethods' click and slide-up effects start a scale and a translate animation on the
 * view.
 */
package com.quavonex.strangerlivetalk.Helper;

import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    /**
     * The Robolectric application gives the preferences a real Context backed by storage that is
     * local to the test run.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachSavedValueReadsBack() {
        SaveSharedPrefrence prefs = new SaveSharedPrefrence();
        prefs.savedate(context, "2026-12-11");
        prefs.saveLoginType(context, "google");
        prefs.saveGender(context, "female");
        prefs.saveimage(context, "image.png");
        prefs.saveusername(context, "Ann");
        prefs.savefbname(context, "ann.fb");
        prefs.saveemail(context, "ann@mail.test");
        // Each getter is paired with its own saver, so keys that don't match between a saver and
        // its getter would fail here.
        assertEquals("2026-12-11", prefs.getKeyDate(context));
        assertEquals("google", prefs.getKeyLogintype(context));
        assertEquals("female", prefs.getKeyGender(context));
        assertEquals("image.png", prefs.getKeyimage(context));
        assertEquals("Ann", prefs.getKeyName(context));
        assertEquals("ann.fb", prefs.getKeyfbName(context));
        assertEquals("ann@mail.test", prefs.getKeEmailid(context));
    }

    @Test
    public void firstLaunchAndAppOpenAdFlagsKeepTheirDefaultsUntilSet() {
        SaveSharedPrefrence prefs = new SaveSharedPrefrence();
        // These defaults hold only because nothing in this test has written the flags yet.
        assertTrue(prefs.getIsFirstLaunch(context));
        assertFalse(prefs.getIsAppOpenAdShown(context));
        prefs.setIsFirstLaunch(context, false);
        prefs.saveIsAppOpenAdShown(context, true);
        assertFalse(prefs.getIsFirstLaunch(context));
        assertTrue(prefs.getIsAppOpenAdShown(context));
    }

    @Test
    public void animationsStartOnTheView() {
        View view = new View(context);
        CommonMethods.animateClickEffect(context, view);
        // getAnimation returns the animation set most recently, so each check sees the effect that
        // was just started.
        assertTrue(view.getAnimation() instanceof ScaleAnimation);
        CommonMethods.animateSlideUpEffect(context, view);
        assertTrue(view.getAnimation() instanceof TranslateAnimation);
    }
}

/*
 * Checks the splash screen that asks for an ad before the home screen, against a local HTTP server
 * that serves a temporary folder. Each test may first write an ad into that folder, then creates
 * MadSplash and lets the main looper run while the app's background request answers. The splash
 * either shows the banner and waits, or finishes and starts Main. Start.route sends every app HTTP
 * request to that server and refuses any request made on the main thread.
 */
package com.dalvivan.modifiye_arabalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.AdServer;

@RunWith(RobolectricTestRunner.class)
public class MadSplashTest {

    @Rule
    public TemporaryFolder ads = new TemporaryFolder();
    HttpServer server;
    /**
     * This is saved before route replaces the JVM-wide default. It is restored after each test so
     * that later tests are not sent to a stopped server.
     */
    final ProxySelector direct = ProxySelector.getDefault();

    @Before
    public void startAdServer() throws Exception {
        // Port 0 lets the system pick a free port, and route reads it back through getAddress.
        server = AdServer.start(ads.getRoot(), 0);
        Start.route(server);
    }

    @After
    public void stopAdServer() {
        server.stop(0);
        ProxySelector.setDefault(direct);
    }

    void putAd(String link) throws Exception {
        // A blank 48 by 20 image, so the banner test can tell by its size that the bitmap came
        // from this file.
        ImageIO.write(new BufferedImage(48, 20, BufferedImage.TYPE_INT_RGB), "png", ads.newFile("banner.png"));
        // AdServer answers a request with appid=17 with this line, in image!link form; without the
        // file it answers 0.
        Files.write(ads.newFile("17.txt").toPath(), ("banner.png!" + link + "\n").getBytes());
    }

    /** Runs the main thread while the app's background work answers, until done or 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle runs the tasks that background work posted to the main thread, which would
            // otherwise wait in its queue.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void assertOpensMain(MadSplash splash) throws InterruptedException {
        // Going on to Main comes only after the ad reply or its failure, so the test waits for
        // finishing instead of checking at once.
        waitFor(splash::isFinishing);
        assertEquals(Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noAdGoesOnToMain() throws Exception {
        assertOpensMain(Robolectric.setupActivity(MadSplash.class));
    }

    @Test
    public void adBannerIsShownAndATapOpensItsLink() throws Exception {
        putAd("http://example.com/cars");
        MadSplash splash = Robolectric.setupActivity(MadSplash.class);
        ImageView banner = (ImageView) splash.findViewById(R.id.splash_reklam);
        waitFor(() -> banner.getDrawable() != null);
        assertNull("the splash stays while it shows an ad", shadowOf(splash).getNextStartedActivity());
        Bitmap bitmap = ((BitmapDrawable) banner.getDrawable()).getBitmap();
        assertEquals(48, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());

        // A tap should open the ad's link in a browsable view intent.
        banner.performClick();
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("http://example.com/cars", browser.getDataString());
    }

    @Test
    public void notInterestedButtonAndBackOpenMain() throws Exception {
        putAd("http://example.com/");
        MadSplash splash = Robolectric.setupActivity(MadSplash.class);
        // The button is clicked at once, without waiting for the ad to load.
        splash.findViewById(R.id.ilgilenmiyorum).performClick();
        assertOpensMain(splash);

        // This is a fresh splash, because the one before has finished.
        splash = Robolectric.setupActivity(MadSplash.class);
        splash.onBackPressed();
        assertOpensMain(splash);
    }

    @Test
    public void unreachableAdServerGoesOnToMain() throws Exception {
        putAd("http://example.com/");
        // The server is stopped before the splash starts, so the request to the proxy address
        // fails and the splash must still go on to Main.
        server.stop(0);
        assertOpensMain(Robolectric.setupActivity(MadSplash.class));
    }
}

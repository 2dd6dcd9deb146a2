/*
 * Drives the gallery under Robolectric: the home screen's six buttons, each viewer's step through
 * its images with the forward and back buttons, and pinch and drag on the zoomable image. No
 * launcher shows the screens. Each test clicks a view, takes the intent the activity recorded, and
 * builds the named activity from it with open. A viewer goes forward by starting a fresh copy of
 * itself and finishing, so the step test swaps in the new activity after every forward click.
 * Touch is simulated by dispatching hand-made MotionEvents to the TouchImageView.
 */
package com.dalvivan.modifiye_arabalar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    static final int[] BUTTONS = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6};
    static final Class<?>[] VIEWERS = {S1.class, S2.class, S3.class, S4.class, S5.class, S6.class};
    /**
     * Image counts per viewer, in the same order as BUTTONS and VIEWERS; the step test expects the
     * counter to run from 1/n up to n/n.
     */
    static final int[] COUNTS = {32, 14, 10, 15, 17, 16};

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component and runs it through create, start and
        // resume with that intent, so the screen sees the extras the app sent.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Null when the click started nothing; each call consumes the intent it returns, so a
        // later call sees only newer starts.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void mainButtonsOpenEachViewerAtItsFirstImage() {
        Main main = Robolectric.setupActivity(Main.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            Intent next = click(main, BUTTONS[i]);
            assertEquals(VIEWERS[i].getName(), next.getComponent().getClassName());
            // The default of -1 makes a missing extra fail instead of reading as 0.
            assertEquals(0, next.getExtras().getInt("hangi", -1));
        }
    }

    @Test
    public void viewersCountAndStepThroughEveryImageAndStopAtTheEnds() throws Exception {
        Main main = Robolectric.setupActivity(Main.class);
        for (int v = 0; v < VIEWERS.length; v++) {
            int n = COUNTS[v];
            Activity screen = open(click(main, BUTTONS[v]));
            // At index 0 there is no earlier image, so back must start nothing.
            assertNull("back at the first image", click(screen, R.id.b_geri));
            for (int k = 1; k <= n; k++) {
                assertEquals(k + "/" + n, ((TextView) screen.findViewById(R.id.say)).getText().toString());
                assertNotNull(VIEWERS[v].getSimpleName() + " image " + k, ((TouchImageView) screen.findViewById(R.id.buyuk)).getDrawable());
                Intent next = click(screen, R.id.b_ileri);
                if (k == n) {
                    assertNull("forward at the last image", next);
                } else {
                    assertEquals(VIEWERS[v].getName(), next.getComponent().getClassName());
                    // Going forward also finishes the current viewer, so only the new copy stays
                    // open.
                    assertTrue(screen.isFinishing());
                    screen = open(next);
                }
            }
            // After the loop the screen shows the last image, index n-1 counting from 0, so back
            // must ask for n-2; S2, with 14 images, asks for 12.
            assertEquals(n - 2, click(screen, R.id.b_geri).getExtras().getInt("hangi"));
            assertEquals(Main.class.getName(), click(screen, R.id.b_home).getComponent().getClassName());
        }
    }

    static float[] matrix(TouchImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values;
    }

    /**
     * xy holds one x,y pair per pointer, and pointer ids are given as 0, 1 and so on, in that
     * order.
     */
    static void touch(TouchImageView image, int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Dispatching reaches the view's onTouchEvent, so both the scale detector and the pan code
        // see each event.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static void drag(TouchImageView image, float dx, float dy) {
        // Two moves, halfway and then to the end, give the pan code a change from the point
        // ACTION_DOWN stored in last.
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_MOVE, 100 + dx / 2, 100 + dy / 2);
        touch(image, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(image, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
    }

    @Test
    public void pinchZoomsUpToTheMaxAndDragPansOnlyWhileZoomed() throws Exception {
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), S1.class).putExtra("hangi", 0));
        TouchImageView image = (TouchImageView) screen.findViewById(R.id.buyuk);
        // Mirrors the smaller-ratio rule that onSizeChanged uses to fit the image into the view.
        float fitted = Math.min(image.getWidth() / 160f, image.getHeight() / 100f);
        float[] before = matrix(image);
        assertEquals(fitted, before[Matrix.MSCALE_X], 0.001f);

        drag(image, 40, 30);
        // saveScale is still 1 here, so onTouchEvent skips the translation and the matrix must not
        // move.
        assertArrayEquals("a drag at the fitted size", before, matrix(image), 0.001f);

        touch(image, MotionEvent.ACTION_DOWN, 60, 60);
        // The second finger goes down as pointer index 1, shifted into the action's index bits;
        // the midpoint of the two fingers stays at (160,160) through every move.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 60, 260, 260);
        for (int step = 1; step <= 40; step++) {
            // Each step moves both fingers 10 px further apart on each axis. By step 40 they sit
            // at (-340,-340) and (660,660), a span five times the starting one, which is past the
            // 4x cap, so the clamp in onScale must hold.
            touch(image, MotionEvent.ACTION_MOVE, 60 - 10 * step, 60 - 10 * step, 260 + 10 * step, 260 + 10 * step);
            float scale = matrix(image)[Matrix.MSCALE_X];
            assertTrue("zoom " + scale, scale >= fitted - 0.001f && scale <= 4 * fitted + 0.001f);
        }
        // Lifting index 1 makes onTouchEvent follow pointer 0; the last finger then lifts.
        touch(image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -340, -340, 660, 660);
        touch(image, MotionEvent.ACTION_UP, -340, -340);
        float[] zoomed = matrix(image);
        // The cap is measured against the fitted scale because saveScale counts the fitted size as
        // 1.
        assertEquals("the pinch stops at setMaxZoom(4)", 4 * fitted, zoomed[Matrix.MSCALE_X], 0.001f);

        drag(image, 40, 30);
        float[] panned = matrix(image);
        // fixTrans may pull one axis back to keep the view covered, so the test only requires that
        // at least one translation changed.
        assertFalse("a drag while zoomed", panned[Matrix.MTRANS_X] == zoomed[Matrix.MTRANS_X] && panned[Matrix.MTRANS_Y] == zoomed[Matrix.MTRANS_Y]);
    }
}

/*
 * Robolectric tests for the custom views and view helpers: StarBar marks from touches and setters,
 * UPMarqueeView flipping and item clicks, a MyGridLayoutManager grid measured under each
 * MeasureSpec mode, GlideUtil loading a real PNG, and MyCountTimer counting down on a TextView.
 * Timed behaviour is driven by advancing the main looper's fake clock rather than by waiting,
 * except the Glide load, which is awaited with waitUntil.
 */
package com.zalrabex.shopkeeper.view;

import static android.view.View.MeasureSpec.*;
import static com.zalrabex.shopkeeper.AppTestCase.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevik.common.utils.GlideUtil;
import com.galrevik.common.utils.MyCountTimer;
import com.galrevik.common.utils.MyGridLayoutManager;
import com.zalrabex.shopkeeper.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    /** 5 stars of 20 px with 5 px between: 120 px wide, 24 px per star for touches. */
    private StarBar starBar() {
        // Sizes are given in px so that screen density does not scale them.
        StarBar bar = new StarBar(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.starSize, "20px").addAttribute(R.attr.starDistance, "5px").build());
        // Both specs of 0 are UNSPECIFIED, so the bar takes its own width before touches are
        // mapped onto it.
        bar.measure(0, 0);
        bar.setTouch(true);
        return bar;
    }

    private static void touch(View v, int action, float x) {
        // Down and event times are 0 and y is fixed at 5 px; only the action and x vary.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 5, 0));
    }

    @Test
    public void starBarMarksFromTouchAndSetStarMark() {
        StarBar bar = starBar();
        List<Float> marks = new ArrayList<>();
        bar.setOnStarChangeListener(marks::add);
        // At 24 px per star, x 60 gives 60 / 24 = 2.5 and x 84 gives 3.5, each reported to the
        // listener.
        touch(bar, MotionEvent.ACTION_DOWN, 60);
        touch(bar, MotionEvent.ACTION_MOVE, 84);
        assertEquals(Arrays.asList(2.5f, 3.5f), marks);
        bar.setStarMark(4.2f);
        assertEquals(4.2f, bar.getStarMark(), 0);
    }

    @Test
    public void starBarRounding() {
        StarBar bar = starBar();
        // Touches outside the bar clamp: x -30 gives 0 and x 500 gives 5.
        touch(bar, MotionEvent.ACTION_DOWN, -30);
        assertEquals(0f, bar.getStarMark(), 0);
        touch(bar, MotionEvent.ACTION_MOVE, 500);
        assertEquals(5f, bar.getStarMark(), 0);
        // x 1 is 1 / 24, about 0.04, which rounds to one decimal as 0.
        touch(bar, MotionEvent.ACTION_MOVE, 1);
        assertEquals(0f, bar.getStarMark(), 0);
        // Setters round to one decimal: 2.34 to 2.3 and 2.36 to 2.4.
        bar.setStarMark(2.34f);
        assertEquals(2.3f, bar.getStarMark(), 0);
        bar.setStarMark(2.36f);
        assertEquals(2.4f, bar.getStarMark(), 0);
        // In integer mode a fractional mark rounds up: 2.01 gives 3, and a touch at x 1 gives 1
        // where it gave 0 before.
        bar.setIntegerMark(true);
        bar.setStarMark(2f);
        assertEquals(2f, bar.getStarMark(), 0);
        bar.setStarMark(2.01f);
        assertEquals(3f, bar.getStarMark(), 0);
        touch(bar, MotionEvent.ACTION_DOWN, 1);
        assertEquals(1f, bar.getStarMark(), 0);
        // x 72 is exactly 3 stars.
        touch(bar, MotionEvent.ACTION_DOWN, 72);
        assertEquals(3f, bar.getStarMark(), 0);
        // With touch off, a touch at the far end leaves the mark at 3.
        bar.setTouch(false);
        touch(bar, MotionEvent.ACTION_DOWN, 120);
        assertEquals(3f, bar.getStarMark(), 0);
    }

    @Test
    public void marqueeFlipsItsViews() {
        UPMarqueeView marquee = new UPMarqueeView(a, null);
        a.setContentView(marquee);
        List<Integer> clicked = new ArrayList<>();
        marquee.setOnItemClickListener((position, view) -> clicked.add(position));
        TextView first = new TextView(a), second = new TextView(a);
        marquee.setViews(Arrays.asList(first, second));
        // Robolectric leaves the activity's window GONE; a ViewFlipper flips only in a visible one
        marquee.dispatchWindowVisibilityChanged(View.VISIBLE);
        // The first flip comes within 2100 ms of fake time, and the next one, 2000 ms later, wraps
        // back to the first view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertSame(second, marquee.getCurrentView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertSame(first, marquee.getCurrentView());
        // The listener gets the index of the clicked view in the list given to setViews.
        second.performClick();
        assertEquals(Arrays.asList(1), clicked);
    }

    /** A grid of 3 columns of 5 items, each 100 x 50 px. */
    private RecyclerView grid() {
        RecyclerView list = new RecyclerView(a);
        // 3 spans over 5 items make two rows of 50 px and three columns of 100 px, so the content
        // is 300 x 100.
        list.setLayoutManager(new MyGridLayoutManager(a, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                View item = new View(a);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(item) {};
            }

            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

            public int getItemCount() { return 5; }
        });
        return list;
    }

    private static String measure(View v, int w, int h) {
        v.measure(w, h);
        return v.getMeasuredWidth() + "x" + v.getMeasuredHeight();
    }

    @Test
    public void gridWrapsItsContent() {
        // The exact width is kept and the unspecified height wraps the two rows: 480 x 100.
        assertEquals("480x100", measure(grid(), makeMeasureSpec(480, EXACTLY), makeMeasureSpec(0, UNSPECIFIED)));
    }

    @Test
    public void gridMeasureModes() {
        assertEquals("480x400", measure(grid(), makeMeasureSpec(480, EXACTLY), makeMeasureSpec(400, EXACTLY)));
        // Unspecified or roomy AT_MOST specs give the content size; tight AT_MOST limits of 250 x
        // 80 cut it down.
        assertEquals("300x100", measure(grid(), makeMeasureSpec(0, UNSPECIFIED), makeMeasureSpec(0, UNSPECIFIED)));
        assertEquals("300x100", measure(grid(), makeMeasureSpec(1000, AT_MOST), makeMeasureSpec(1000, AT_MOST)));
        assertEquals("250x80", measure(grid(), makeMeasureSpec(250, AT_MOST), makeMeasureSpec(80, AT_MOST)));
    }

    @Test
    public void glideLoadsAFileIntoTheView() throws Exception {
        // A real 7 x 5 PNG, written into the rule's folder, which JUnit deletes after the test.
        File png = tmp.newFile("store.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(a);
        view.setLayoutParams(new ViewGroup.LayoutParams(50, 50));
        // Scaling the 5 px side to 50 px is a factor of 10, which is where the awaited width of 70
        // comes from.
        GlideUtil.loadImageView(a, png.getPath(), view, R.mipmap.store_default, R.mipmap.store_err);
        // the 7 x 5 picture scaled to fill the 50 px view, not the placeholder
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 70);
    }

    @Test
    public void countdownOnAButton() {
        TextView button = new TextView(a);
        button.setText("获取验证码");
        // Counts 3000 ms in 1000 ms ticks on the button, then shows the given text.
        MyCountTimer timer = new MyCountTimer(a, 3000, 1000, button, "重新获取");
        timer.start();
        // Running the queued work delivers the first tick: 3s, button disabled, isTink true.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", button.getText().toString());
        assertFalse(button.isEnabled());
        assertTrue(timer.isTink());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2s", button.getText().toString());
        // 3000 ms more passes the end of the 3000 ms count, restoring the button with the final
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isEnabled());
        assertFalse(timer.isTink());
    }
}

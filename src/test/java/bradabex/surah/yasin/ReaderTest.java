/*
 * Drives the reading screen with Robolectric's fake media player, whose recording is registered as
 * 84 rows of GAP ms each. It checks the row texts against the source JSON, the highlight following
 * playback, the play, pause, next, previous, stop and back controls, and the player's release.
 * Rows are read by binding a fresh holder, and time passes only when the main looper is advanced.
 */
package bradabex.surah.yasin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /** The placeholder recording's even spacing (assets/ayahTimings.json). */
    private static final int GAP = 3000;

    private ActivityController<YaseenDetailActivityYasin> screen;
    private YaseenDetailActivityYasin reader;

    @Before
    public void openReader() {
        // Registers the raw recording's URI with ShadowMediaPlayer so it can be used as a data
        // source: 84 × 3000 = 252000 ms long, prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + BuildConfig.APPLICATION_ID + "/" + R.raw.yseen),
                new ShadowMediaPlayer.MediaInfo(84 * GAP, 0));
        screen = Robolectric.buildActivity(YaseenDetailActivityYasin.class).setup();
        reader = screen.get();
    }

    @SuppressWarnings("unchecked")
    private View row(int position) {
        RecyclerView.Adapter adapter = reader.mRecyclerView.getAdapter();
        // A fresh holder bound at the position shows what the adapter draws for that row, whether
        // or not the row is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(reader.mRecyclerView, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private boolean highlighted(int position) {
        // The adapter sets a plain color background, so any color but transparent means
        // highlighted.
        return ((ColorDrawable) row(position).getBackground()).getColor() != Color.TRANSPARENT;
    }

    private static JSONArray ayahs(String file) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("target/quran/package/dist", file)), "UTF-8");
        // Takes the verses of the array's entry at index 35.
        return new JSONArray(json).getJSONObject(35).getJSONArray("verses");
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap(int id) {
        reader.findViewById(id).performClick();
    }

    /** The player's position lies in that row's span of the recording. */
    private void assertPlayingRow(int position) {
        // Runs pending main-thread work first; for row 2 the span check accepts 6000 to 8999 ms.
        shadowOf(Looper.getMainLooper()).idle();
        int ms = reader.mMediaPlayer.getCurrentPosition();
        assertTrue(ms + " ms", ms >= position * GAP && ms < (position + 1) * GAP);
        assertTrue(highlighted(position));
    }

    @Test
    public void listsTheBismillahAndEveryAyahInThreeTexts() throws Exception {
        assertEquals(84, reader.mRecyclerView.getAdapter().getItemCount());
        assertTrue(text(0, R.id.arabic_text).startsWith("\u0628\u0650\u0633\u0652\u0645\u0650"));
        assertEquals("In the name of Allah, the Entirely Merciful, the Especially Merciful.", text(0, R.id.english_text));
        assertTrue(text(0, R.id.urdu_text).startsWith("\u0634\u064f\u0631\u0648\u0639"));
        Object[][] sources = {{"quran.json", "text", R.id.arabic_text},
                {"quran_en.json", "translation", R.id.english_text}, {"quran_ur.json", "translation", R.id.urdu_text}};
        for (Object[] source : sources) {
            JSONArray ayahs = ayahs((String) source[0]);
            // Verse 0 belongs in row 1 and verse 82 in row 83 because row 0 holds the bismillah:
            // 83 verses plus one make the 84 rows.
            assertEquals(ayahs.getJSONObject(0).getString((String) source[1]), text(1, (Integer) source[2]));
            assertEquals(ayahs.getJSONObject(82).getString((String) source[1]), text(83, (Integer) source[2]));
        }
    }

    @Test
    public void playFollowsTheTimingsAndPauseHoldsTheHighlight() {
        tap(R.id.play_btn);
        assertTrue(highlighted(0));
        assertEquals(View.VISIBLE, reader.controlerLayout.getVisibility());
        idle(GAP);
        assertTrue(highlighted(1));
        assertFalse(highlighted(0));

        tap(R.id.pause_btn);
        assertFalse(reader.mMediaPlayer.isPlaying());
        // Five gaps of idle time while paused must not move the highlight.
        idle(5 * GAP);
        assertTrue(highlighted(1));

        // The same pause button resumes playback.
        tap(R.id.pause_btn);
        assertTrue(reader.mMediaPlayer.isPlaying());
        idle(GAP);
        assertTrue(highlighted(2));
    }

    @Test
    public void nextPreviousAndATapMoveTheHighlightAndSeek() {
        tap(R.id.play_btn);
        // Two forward taps from row 0 must seek the player into row 2's span, not only move the
        // highlight.
        tap(R.id.forward_btn);
        tap(R.id.forward_btn);
        assertPlayingRow(2);
        tap(R.id.previous_btn);
        assertPlayingRow(1);
        assertFalse(highlighted(2));

        // A row tap seeks to that row and takes the highlight off row 1; playback then carries on
        // to row 3 after one gap.
        reader.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertPlayingRow(2);
        assertFalse(highlighted(1));
        idle(GAP);
        assertPlayingRow(3);
    }

    @Test
    public void playbackStopsPastTheLastAyah() {
        tap(R.id.play_btn);
        // 85 gaps run past the 252000 ms recording; by then the last row has lost its highlight
        // and the controls have given way to the play button.
        idle(85 * GAP);
        assertFalse(highlighted(83));
        assertEquals(View.VISIBLE, reader.playBtn.getVisibility());
        assertEquals(View.GONE, reader.controlerLayout.getVisibility());
    }

    @Test
    public void stopAndBackEndThePlayback() {
        tap(R.id.play_btn);
        idle(GAP);
        tap(R.id.stop_btn);
        // Stop drops the player, clears the highlight and brings back the play button; a new play
        // starts again at row 0.
        assertNull(reader.mMediaPlayer);
        assertFalse(highlighted(1));
        assertEquals(View.VISIBLE, reader.playBtn.getVisibility());

        tap(R.id.play_btn);
        assertTrue(highlighted(0));
        reader.onBackPressed();
        assertNull(reader.mMediaPlayer);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aStopWhilePausedAndTheScreensEndReleaseThePlayer() {
        tap(R.id.play_btn);
        // Keeps the player because stop nulls the field; END is the state ShadowMediaPlayer enters
        // after release.
        MediaPlayer paused = reader.mMediaPlayer;
        tap(R.id.pause_btn);
        tap(R.id.stop_btn);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());

        tap(R.id.play_btn);
        MediaPlayer playing = reader.mMediaPlayer;
        // Ending the screen while it plays must release that player too.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }
}

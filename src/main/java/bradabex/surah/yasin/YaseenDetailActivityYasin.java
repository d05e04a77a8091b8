/*
 * Plays one bundled recitation and keeps a list of verse rows in step with it, highlighting and
 * scrolling to the current verse. During view setup, initilizeSurah fills three text lists from
 * XML resources and a list of verse start times from a JSON asset, and all four lists feed the
 * adapter. playMedia starts the audio and schedules a Runnable on a Handler that advances the
 * shared count index, waiting each time for the gap between consecutive start times. Forward,
 * previous, row taps and pause/resume each cancel and repost that Runnable after seeking, so
 * count, timeDifference and the Constants flags must stay consistent across them.
 */
package bradabex.surah.yasin;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import bradabex.surah.yasin.Listner.ItemClickListner;
import bradabex.surah.yasin.adapter.QuranAdapter;
import bradabex.surah.yasin.helper.SurahDataParser;
import bradabex.surah.yasin.helper.TranslatedSuraDataParser;
import bradabex.surah.yasin.model.Verse;

public class YaseenDetailActivityYasin extends YasinBaseActivity implements ItemClickListner {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.reclyer_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.stop_btn)
    Button stopbBtn;
    @BindView(R.id.play_btn)
    Button playBtn;
    @BindView(R.id.pause_btn)
    Button pauseBtn;
    @BindView(R.id.forward_btn)
    Button forwardBtn;
    @BindView(R.id.previous_btn)
    Button previousBtn;
    @BindView(R.id.controler_layout)
    LinearLayout controlerLayout;

    private Handler mHandler;
    private Runnable mRunnable;
    QuranAdapter mQuranAdapter;
    private ArrayList<String> arabicAyaList, englishAyaList, transAyaList;
    MediaPlayer mMediaPlayer, mediaPlayer;
    private XmlPullParser xpp;
    /**
     * time and timePrev hold start times read from the timing list, timeDifference is the delay
     * before the next step, and updateDifference is the delay left over when playback is paused.
     */
    long currentTimeMs, time = 0, timePrev=0, timeDifference=0,updateDifference;
    /**
     * Index of the highlighted verse, shared by the Runnable and every navigation method; only
     * stopMediaPlayer sets it back to 0.
     */
    int count=0;
    /**
     * Verse start times in milliseconds, kept as strings and parsed wherever they are used;
     * readJson builds this list.
     */
    private ArrayList<Verse> mTimingList;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_yaseen_detail;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = this;
        Constants.isPause = false;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setNavigationIcon(R.drawable.ic_arrow);
            mToolBar.setTitle(getResources().getString(R.string.app_name));
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

       // Must run before the adapter is built, because it assigns the four lists passed to the
       // adapter below.
       initilizeSurah(36);
        mQuranAdapter = new QuranAdapter(arabicAyaList, englishAyaList, transAyaList,mTimingList, mContext);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                new LinearLayoutManager(mContext).getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mQuranAdapter);
        // Row taps arrive in onClick(View, int), which seeks playback to the tapped verse.
        mQuranAdapter.setClickListener(this);
    }

    /**
     * Dispatches the player controls by view id; the pause button also resumes, since pauseMedia
     * toggles on the player's state.
     */
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.stop_btn:
                showLayout();
                stopMediaPlayer();
                break;
            case R.id.play_btn:
                playMedia();
                break;
            case R.id.pause_btn:
                if (mMediaPlayer != null)
                pauseMedia();
                break;
            case R.id.forward_btn:
                forwardAyaa();
                break;
            case R.id.previous_btn:
                previousAyaa();
                break;
        }
    }

    /**
     * The xpp field is reused for each of the three resources, and each parser receives the surah
     * number and a heading string for that language.
     */
    public void initilizeSurah(int surah) {
       readJson(surah);
        xpp = getResources().getXml(R.xml.quran);
        arabicAyaList = SurahDataParser.getAyahList(this, xpp, surah, "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650");

        xpp = getResources().getXml(R.xml.english_translation);
        englishAyaList = TranslatedSuraDataParser.getTranslatedAyaList
                (this, xpp, surah, "In the name of Allah, the Entirely Merciful, the Especially Merciful.");

        xpp = getResources().getXml(R.xml.urdu);
        transAyaList = TranslatedSuraDataParser.getTranslatedAyaList(this, xpp, surah, "\u0634\u064f\u0631\u0648\u0639 \u0627\u064e\u0644\u0644\u06c1 \u06a9\u06d2 \u067e\u0627\u06a9 \u0646\u0627\u0645 \u0633\u06d2 \u062c\u0648 \u0628\u0691\u0627 \u0645\u06c1\u0631 \u0628\u0627\u0646 \u0646\u06c1\u0627\u064a\u062a \u0631\u062d\u0645 \u0648\u0627\u0644\u0627 \u06c1\u06d2");
    }

    /**
     * Reads the whole timing asset and takes the array keyed by the surah number as text, for
     * example "36". Each entry becomes a Verse holding its index and time strings with the flag
     * false. On a JSONException the list keeps any entries added before the failure.
     */
    public ArrayList<Verse> readJson(int surah) {
        mTimingList = new ArrayList<>();
        String surahNumber = String.valueOf(surah);
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry=obj.getJSONArray(surahNumber);
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String i_val = jo_inside.getString("index");
                String time_val = jo_inside.getString("time");
                mTimingList.add(new Verse(i_val,time_val,false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mTimingList;
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes it as UTF-8;
     * on an IOException it returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open("ayahTimings.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Creates a new player on each call, but count is not reset here, so the first delay depends
     * on where count already stands.
     */
    public void playMedia() {
        mMediaPlayer = MediaPlayer.create(mContext, R.raw.yseen);
        Constants.isPause = false;
        stopbBtn.setVisibility(View.VISIBLE);
        playBtn.setVisibility(View.GONE);
        controlerLayout.setVisibility(View.VISIBLE);
        if (mMediaPlayer != null)
            mMediaPlayer.start();
        mHandler = new Handler();
        mQuranAdapter.highlightItemView(0);
        mRunnable = new Runnable() {
            @Override
            public void run() {
        // count++ compares the old value and then advances it. Tracing the first run from 0: count
        // becomes 1, row 1 is highlighted, and the next run waits time[2] minus time[1]. Each run
        // thus highlights the verse whose start has just been reached and sleeps until the next
        // one starts.
        if ((count++) <= mTimingList.size()) {
            // Once count reaches the number of verses, the increment is undone so resetHighlight
            // in stopMediaPlayer clears the last row, and the controls return to the idle layout.
            if (arabicAyaList.size() == count) {
                count--;
                stopMediaPlayer();
                showLayout();
            } else {
                timePrev = Long.parseLong(mTimingList.get(count).getTime());
                time = Long.parseLong(mTimingList.get(count + 1).getTime());
                timeDifference = time - timePrev;
                Log.e("Position: ", String.valueOf(count) + "----" + timeDifference);
                mQuranAdapter.highlightItemView(count);
                mRecyclerView.scrollToPosition(count);
                if (count == 0) {
                    timeDifference = Long.parseLong(mTimingList.get(1).getTime());
                    mHandler.postDelayed(this, timeDifference);
                } else {
                    mHandler.postDelayed(this, timeDifference);
                }
            }
        }
        }
    };
        // From the start, the first step waits until entry 1's start time, which is measured from
        // the beginning of the audio. Otherwise the previous timeDifference is reused.
        if (count == 0) {
        timeDifference = Long.parseLong(mTimingList.get(1).getTime());
        mHandler.postDelayed(mRunnable, timeDifference);
            } else {
        mHandler.postDelayed(mRunnable, timeDifference);
            }
        }

    /**
     * Steps back one verse by seeking to its start time and making its length the next delay. For
     * example, start times 5000 and 9000 give a 4000 ms delay. While paused it only sets
     * isPrevious, so resuming waits for the full verse rather than the leftover time.
     */
    public void previousAyaa() {
        if (count != 0 && mMediaPlayer != null) {
            mQuranAdapter.resetHighlight(count);
            count--;
            time = Long.parseLong(mTimingList.get(count).getTime());
            mMediaPlayer.seekTo((int) time);
            time = Long.parseLong(mTimingList.get(count + 1).getTime());
            timePrev = Long.parseLong(mTimingList.get(count).getTime());
            timeDifference = time - timePrev;
            mHandler.removeCallbacks(mRunnable);
            if (!Constants.isPause) {
                mHandler.postDelayed(mRunnable, timeDifference);
            }else {
                Constants.isPrevious=true;
            }
            mQuranAdapter.highlightItemView(count);
        }
    }

    /**
     * Moves to the next verse the same way previousAyaa moves back, setting isNext while paused.
     * At the last verse it stops playback and shows the idle layout instead.
     */
    public void forwardAyaa() {
        if (mMediaPlayer != null) {
            if (count != arabicAyaList.size()-1) {
                // This value is only logged; time is overwritten before any seek.
                time = Long.parseLong(mTimingList.get(count).getIndex());
                Log.e("checking", String.valueOf(count)+String.valueOf(time));
                count = count + 1;
                time = Long.parseLong(mTimingList.get(count).getTime());
                mMediaPlayer.seekTo((int) time);
                time = Long.parseLong(mTimingList.get(count + 1).getTime());
                timePrev = Long.parseLong(mTimingList.get(count).getTime());
                timeDifference = time - timePrev;
                mHandler.removeCallbacks(mRunnable);
                if (!Constants.isPause) {
                    mHandler.postDelayed(mRunnable, timeDifference);
                }else {
                    Constants.isNext=true;
                }
                    mQuranAdapter.highlightItemView(count);
                mRecyclerView.scrollToPosition(count);
            }else{
                stopMediaPlayer();
                showLayout();
            }
            }
    }

    /**
     * Cancels the pending step and nulls the handler and runnable, so row taps are ignored until
     * playMedia runs again. It clears the highlight before count returns to 0 and resets both skip
     * flags.
     */
    public void stopMediaPlayer() {
        // A paused player is released too.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        mHandler = null;
        mRunnable = null;
        mQuranAdapter.resetHighlight(count);
        count=0;
        Constants.isNext=false;
        Constants.isPrevious=false;
        pauseBtn.setBackgroundResource(R.drawable.ic_pause);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Playback is stopped only while playing or paused; onDestroy calls stopMediaPlayer again
        // in any case.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying() || Constants.isPause) {
                stopMediaPlayer();
            }

        }
       }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the player is released and the pending step removed
        // whichever way the activity ends.
        stopMediaPlayer();
        super.onDestroy();
    }

    /**
     * Toggles on the player's state, and the first branch also cancels the pending step. For
     * example, with a verse starting at 5000, a timeDifference of 4000 and a position of 6500,
     * 1500 ms have elapsed and 2500 ms remain for the resume.
     */
    public void pauseMedia() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                Constants.isPause=true;
                mHandler.removeCallbacks(mRunnable);
                long pausedDifrence = mMediaPlayer.getCurrentPosition() - Long.parseLong(mTimingList.get(count).getTime());
                updateDifference = timeDifference-pausedDifrence;
                updateDifference=Math.abs(updateDifference);
                pauseBtn.setBackgroundResource(R.drawable.ic_play);
            } else {
                pauseBtn.setBackgroundResource(R.drawable.ic_pause);
                if (mMediaPlayer != null)
                    mMediaPlayer.start();
                Constants.isPause=false;
                // If forward or previous was pressed while paused, the new verse's full length is
                // used, because updateDifference still belongs to the old verse.
                if (Constants.isNext || Constants.isPrevious){
                    mHandler.postDelayed(mRunnable, timeDifference);
                    Constants.isNext=false;
                    Constants.isPrevious=false;
                }else{
                    mHandler.postDelayed(mRunnable, updateDifference);
                }

            }
    }

    /**
     * Restores the idle controls: play visible, stop and the control bar hidden.
     */
    public void showLayout(){
        playBtn.setVisibility(View.VISIBLE);
        stopbBtn.setVisibility(View.GONE);
        controlerLayout.setVisibility(View.GONE);
    }

    /**
     * Row tap handler; it does nothing while paused or before playMedia has created the handler
     * and player. Otherwise it seeks to the tapped verse and reschedules the same way forwardAyaa
     * does.
     */
    @Override
    public void onClick(View view, int position) {
        if (!Constants.isPause && mHandler!=null && mMediaPlayer!=null){
        mQuranAdapter.resetHighlight(count);
        count = position;
        time = Long.parseLong(mTimingList.get(count).getTime());
        mMediaPlayer.seekTo((int)time);
        time = Long.parseLong(mTimingList.get(count+1).getTime());
        timePrev = Long.parseLong(mTimingList.get(count).getTime());
        timeDifference = time - timePrev;
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, timeDifference);
        mQuranAdapter.highlightItemView(count);
        mRecyclerView.scrollToPosition(count);
        }
    }

}

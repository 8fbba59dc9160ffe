/*
 * Shows the verses saved in the database as a vertical pager that the user cannot swipe, moved by
 * a slider, and plays audio for the verse on the current page. onStart reloads the list, links the
 * slider and the pager to each other, and builds the player. Releasing the slider and reaching the
 * end of playback both rebuild the player for the new page by calling releasePlayer and then
 * initializePlayer. The player and its disk cache are created and released together, and a null
 * player means none is live. An empty list swaps the player area for a message and an add button
 * that reports to the host through onEmtyClick.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ReferenceFragment extends Fragment implements View.OnClickListener {

    private ArrayList<GitaContentModel> mVerseList;
    private DataBaseUser mDB;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ViewPager2 viewPager;
    private SimpleExoPlayer player;
    private onEmtyClick mClickListener;

    /**
     * These three values go to every new player in initializePlayer. Nothing here changes them, so
     * each player is cued to the first queued item at its start.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0L;
    private boolean playWhenReady = true;

    private TextView mEmtyText, startPoint, endPoint;
    private RelativeLayout mPlayerLayout, playerControls;
    private ImageButton exoPlay;
    private MaterialButton mBookImg;
    private ChipGroup chipGroup;
    private Slider slider;
    private PlaybackStateListener playbackStateListener;
    private SimpleCache simpleCache;
    private PlayerControlView playerView;
    private RecyclerView.Adapter mAdapter;
    private static final int NUM_PAGES = 5;
    private FragmentStateAdapter pagerAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private String encryptedFileName = "encrypted_Audio.mp3";
    private static String algorithm = "AES";


    /**
     * An empty arguments bundle is attached so that getArguments() on a new instance is not null.
     */
    public static ReferenceFragment newInstance() {
        ReferenceFragment notesFragment = new ReferenceFragment();
        notesFragment.setArguments(new Bundle());
        return notesFragment;
    }

    @Override
    public void onClick(View view) {
        // Only the add button is routed here. mClickListener stays null when the host activity
        // does not implement onEmtyClick, and then the tap does nothing.
        switch (view.getId()) {

            case R.id.add_playlist:
                if (mClickListener != null)
                    mClickListener.onClickButton();


                break;

        }

    }


    /**
     * The host must be a PartOfActivity, or the cast throws ClassCastException. Its refresh hook
     * tears down the player and the cache so they can be rebuilt later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ((PartOfActivity) getActivity()).setPlayerRefreshListener(new PartOfActivity.PlayerRefreshListener() {
            @Override
            public void onRefresh() {
                releasePlayer();
            }
        });

        return inflater.inflate(R.layout.fragment_notes, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notes, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Views must be bound here, before onStart, because setData and setSlider write to them.
        findViews(view);
        setOnClickListener();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Context is captured in onStart, so initializePlayer and PlaybackStateListener need
        // onStart to have run first.
        mContext = getActivity();

        //reference the parent activity
        if (getActivity() instanceof onEmtyClick)
            mClickListener = (onEmtyClick) getActivity();



        // The database must be opened before setData, which reads mDB.getNotes().
        setDB(); //db setup

        setData();

        // Runs after setData because it reads mVerseList and drives the pager whose adapter
        // setData installs.
        setSlider();

        playbackStateListener = new PlaybackStateListener();

        // On API 24 and above the player is built here; below that, onResume builds it. A build
        // failure is logged so that the fragment stays open.
        if (mVerseList.size() > 0 && Util.SDK_INT >= 24) {


            try {
                initializePlayer();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }


    }


    private void initializePlayer() {

        // Index 0 and index 1 name the two audio folders queued for each verse, and their file
        // names are formatted differently. For chapter "2" and verse "5" the URLs end in
        // Mool-Shloka/2-5.MP3 and Purohit/2.5.mp3.
        String[] mPathList = new String[]{"Mool-Shloka", "Purohit"};
        // HTTP source with the default timeouts. The final true allows redirects that switch
        // between http and https.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(
                ExoPlayerLibraryInfo.DEFAULT_USER_AGENT,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                true);

        // Caps the disk cache at 5 * 1024 * 1024 = 5,242,880 bytes and evicts the least recently
        // used data beyond that.
        LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(1024 * 1024 * 5);
        // A SimpleCache locks its folder, and building a second one on the same folder throws
        // IllegalStateException. releasePlayer must therefore release it before this line runs
        // again, and the callers catch that exception.
        simpleCache = new SimpleCache(new File(mContext.getCacheDir(), "media"), leastRecentlyUsedCacheEvictor);

        // Reads are served from the cache first and fall through to the network on a miss.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(dataSourceFactory);
        player = new SimpleExoPlayer.Builder(mContext)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build();


        playerView.setPlayer(player);
        // Set here, but false is set again before prepare below, so a freshly built player waits
        // for the user to press play.
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);

        CryptoCiper mEncriptor = new CryptoCiper();
        String mPath = "";

        // The base address comes from a decrypted string resource. If decryption fails, mPath
        // stays empty and every URL starts with "/mobile".
        try {
            mPath = new String(mEncriptor.decrypt(mContext.getString(R.string.content_uri)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both branches read the verse on the current pager page. A range queues all of its verses
        // from the first folder before any from the second: chapter 3, "4-6" gives 3-4, 3-5, 3-6,
        // then 3.4, 3.5, 3.6, which is six items.
        if (mVerseList.get(viewPager.getCurrentItem()).getVerse()
                .contains("-")) {
            // verse range like "4-6": queue every verse of the range from both sources
            String[] mDivideByDash = mVerseList.get(viewPager.getCurrentItem()).getVerse().split("-");
            // Both bounds must be plain integers. If the start is greater than the end, nothing is
            // queued.
            int mStart = Integer.parseInt(mDivideByDash[0]);
            int mEnd = Integer.parseInt(mDivideByDash[1]);


            for (int i = 0; i <= 1; i++) {

                for (int j = mStart; j <= mEnd; j++) {

                    String mUrl;

                    if (i == 0)
                        mUrl = mPath.trim() + "/mobile/app/file/gita/audio/" + mPathList[i] + "/" +
                                mVerseList.get(viewPager.getCurrentItem()).getChapter() + "-" + j + ".MP3";
                    else
                        mUrl = mPath.trim() + "/mobile/app/file/gita/audio/" + mPathList[i] + "/" +
                                mVerseList.get(viewPager.getCurrentItem()).getChapter() + "." + j + ".mp3";


                    MediaItem mediaItem = MediaItem.fromUri(mUrl);
                    player.addMediaItem(mediaItem);
                }


            }


        } else {


            // A single verse queues exactly two items, one from each folder.
            for (int i = 0; i <= 1; i++) {

                MediaItem mediaItem = MediaItem.fromUri(
                        i == 0 ? mPath.trim() + "/mobile/app/file/gita/audio/" + mPathList[i] + "/" +
                                mVerseList.get(viewPager.getCurrentItem()).getChapter() + "-" + mVerseList.get(viewPager.getCurrentItem()).getVerse() + ".MP3" :
                                mPath.trim() + "/mobile/app/file/gita/audio/" + mPathList[i] + "/" +
                                        mVerseList.get(viewPager.getCurrentItem()).getChapter() + "." + mVerseList.get(viewPager.getCurrentItem()).getVerse() + ".mp3");
                player.addMediaItem(mediaItem);

            }
        }


        player.setPlayWhenReady(false);
        // The listener is attached before prepare so it sees the state changes that prepare
        // causes.
        player.addListener(playbackStateListener);
        player.prepare();


    }


    /**
     * Slider values 0..size-1 map directly to pager indices. With one verse the range becomes
     * 0..1, because a Slider needs valueFrom below valueTo. Exceptions from invalid values are
     * logged.
     */
    private void setSlider() {

        if (mVerseList.size() > 0) { //set parameteres to slider
            try {

                slider.setValueFrom(0.0f);
                slider.setValue(1.0f);
                if (mVerseList.size() > 1)
                    slider.setValueTo(mVerseList.size() - 1);
                else
                    slider.setValueTo(1.0f);

            } catch (Exception e) {

                e.printStackTrace();

            }


            // The labels are 1-based while the slider is 0-based. With 10 verses the slider runs
            // 0..9, and a value of 3 shows "4" and selects page 3.
            startPoint.setText("" + (int) slider.getValue());
            endPoint.setText("" + mVerseList.size());
            // setSlider runs on every onStart, so old slider listeners are cleared first to avoid
            // stacking duplicates.
            slider.clearOnSliderTouchListeners();
            slider.clearOnChangeListeners();
            slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                @Override
                public void onStartTrackingTouch(@NonNull Slider slider) {

                }

                @Override
                public void onStopTrackingTouch(@NonNull Slider slider) {
                    // The player is rebuilt only when the finger lifts, not on every intermediate
                    // value while dragging.
                    viewPager.setCurrentItem(viewPager.getCurrentItem(), true);
                    releasePlayer();
                    initializePlayer();


                }
            });

            slider.addOnChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                    startPoint.setText("" + ((int) value + 1));
                    // While dragging, the pager follows the slider without touching the audio.
                    viewPager.setCurrentItem((int) value, true);


                }
            });


            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // Keeps the label and slider in step with the page, including when playback
                    // end advances the pager.
                    startPoint.setText("" + (position + 1));
                    viewPager.setCurrentItem(position, true);
                    slider.setValue(viewPager.getCurrentItem());


                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });


        }
    }

    private void setOnClickListener() {
        mBookImg.setOnClickListener(this);

    }

    private void findViews(View view) {
        mPlayerLayout = view.findViewById(R.id.playerControls);
        playerView = view.findViewById(R.id.mPlaylistcontrols);
        mEmtyText = view.findViewById(R.id.empty_playlist);
        mBookImg = view.findViewById(R.id.add_playlist);
        startPoint = view.findViewById(R.id.startPoint);
        endPoint = view.findViewById(R.id.endPoint);
        viewPager = view.findViewById(R.id.pager);
        slider = view.findViewById(R.id.continuous_slider);


    }

    /**
     * Reloads the list on each call. The pager is vertical with swipe turned off, so pages change
     * only through the slider or auto-advance.
     */
    public void setData() {


        mVerseList = mDB.getNotes();

        if (mVerseList.isEmpty()) {
            mEmtyText.setVisibility(View.VISIBLE);
            mPlayerLayout.setVisibility(View.GONE);
            mBookImg.setVisibility(View.VISIBLE);

        } else {
            mBookImg.setVisibility(View.GONE);
            mEmtyText.setVisibility(View.GONE);
            mPlayerLayout.setVisibility(View.VISIBLE);
            // The adapter keeps this list reference but takes its item count from the fragment's
            // mVerseList field.
            pagerAdapter = new ScreenSlidePagerAdapter(this, mVerseList);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOrientation(
                    ViewPager2.ORIENTATION_VERTICAL);
            viewPager.setUserInputEnabled(false);

        }


    }


    /**
     * The null check makes repeat calls harmless. Releasing the cache frees its folder lock for
     * the next SimpleCache.
     */
    private void releasePlayer() {
        if (player != null) {
            player.removeListener(playbackStateListener);
            player.release();
            simpleCache.release();
            simpleCache = null;
            player = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();


        // Below API 24 the player is released here and rebuilt in onResume. From API 24 onward it
        // lives from onStart to onStop.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // mVerseList is assigned in onStart, which runs before this. On API 24 and above player is
        // already non-null then, so no second player is built.
        if (mVerseList.size() > 0) {
            if ((Util.SDK_INT < 24 || player == null)) {

                try {
                    initializePlayer();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Closes any earlier helper before creating and opening a new one. An IOException is only
     * logged.
     */
    public void setDB() {
        try {
            if (mDB != null)
                mDB.close();
            mDB = new DataBaseUser(getActivity());
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public class PlaybackStateListener implements Player.EventListener {

        private PlaybackStateListener() {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Shows the toast only when the player is idle while playback is requested and the
            // device reports no connection.
            if (playbackState == Player.STATE_IDLE && playWhenReady) {

                if (!AppUtils.isOnline(mContext)) {

                    Toast.makeText(mContext, "Please connect internet...", Toast.LENGTH_SHORT).show();


                }

            }

        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // STATE_ENDED means every queued item of both folders has finished. The player then
            // moves to the next page and rebuilds the audio for it; the last page stays put.
            if (playbackState == Player.STATE_ENDED) {

                if (viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() < (mVerseList.size() - 1)) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    releasePlayer();
                    initializePlayer();

                }

            }
        }


    }

    public class ScreenSlidePagerAdapter extends FragmentStateAdapter {

        public ArrayList<GitaContentModel> mPassModel;

        public ScreenSlidePagerAdapter(Fragment fragment, ArrayList<GitaContentModel> l_VerseList) {
            super(fragment);
            mPassModel = l_VerseList;
        }

        /**
         * Each page gets its text, chapter and verse under the keys that ScreenSlidePageFragment
         * reads.
         */
        @Override
        public Fragment createFragment(int position) {
            ScreenSlidePageFragment l_Fragment = new ScreenSlidePageFragment();
            Bundle mBundle = new Bundle();
            mBundle.putString("PassSingleValues", mPassModel.get(position).getText());
            mBundle.putString("PassSingleValuesChapter", mPassModel.get(position).getChapter());
            mBundle.putString("PassSingleValuesVerse", mPassModel.get(position).getVerse());
            l_Fragment.setArguments(mBundle);

            return l_Fragment;
        }

        @Override
        public int getItemCount() {
            return mVerseList.size();
        }
    }


    /**
     * Implemented by the host activity to handle the add button shown when the list is empty.
     */
    public interface onEmtyClick {
        void onClickButton();
    }

}

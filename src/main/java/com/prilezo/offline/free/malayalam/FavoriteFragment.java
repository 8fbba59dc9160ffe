/*
 * Shows the user's bookmarked verses, loaded from DataBaseUser, as a list, or an empty-state text
 * and button when there are none. onViewCreated binds the views and registers the button click.
 * onStart then takes the host activity as the onEmtyClick listener if it implements it, reopens
 * the database and loads the data, in that order, because setData reads mDB. A click on the
 * empty-state button is passed to the host through onClickButton, and refresh lets outside code
 * reload the list.
 */
package com.prilezo.offline.free.malayalam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FavoriteFragment extends Fragment implements View.OnClickListener {
    private DataBaseUser mDB;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<GitaContentModel> mVerseList;
    private MaterialButton mBookImg;
    private TextView mEmtyText;
    /**
     * Holds the host activity, set in onStart only when it implements onEmtyClick; while it is
     * null, clicks on the empty-state button have no effect.
     */
    private onEmtyClick mClickListener;

    /**
     * Reloads the bookmarks; it needs mDB and the views to be set, so it works only after
     * onViewCreated and onStart have run.
     */
    public void refresh() {
        setData();
    }

    @Override
    public void onClick(View v) {
        // mBookImg, the view with id add_favorites, is the only view this fragment registers as a
        // click target.
        if (v.getId() == R.id.add_favorites) {
            if (mClickListener != null)
                mClickListener.onClickButton();

        }
    }

    /**
     * Implemented by the host activity to react when the user taps the button shown with an empty
     * bookmark list.
     */
    public interface onEmtyClick {
        void onClickButton();
    }


    public FavoriteFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle as the arguments, so getArguments() is non-null for this fragment.
     */
    public static FavoriteFragment newInstance() {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private SimpleDateFormat dateFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        // Recreated with each view, using a day, abbreviated-month and four-digit-year pattern.
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bookmark, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        findViews(view);
        setOnClickListener();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds ten timestamps in epoch milliseconds, one per day at the current time of day, from
     * ten days ago up to yesterday. For example, on day D the calendar first moves to D-10, and
     * the loop then adds D-10, D-9 and so on through D-1, stepping forward one day after each add.
     */
    private ArrayList<Long> getParticularDate() {
        ArrayList<Long> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -10);
        for (long i = 0; i < 10; i++) {
            dateList.add(calendar.getTime().getTime());
            calendar.add(Calendar.DATE, 1);
        }
        return dateList;
    }

    private void setOnClickListener() {
        mBookImg.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The listener is read again on every start, so a host that implements the interface is
        // picked up even after the fragment is reattached.
        if (getActivity() instanceof onEmtyClick) {
            mClickListener = (onEmtyClick) getActivity();
        }
        // The database is reopened before setData because setData queries mDB. Since onStart runs
        // each time the fragment becomes visible, bookmarks added elsewhere show up on return.
        setDB();
        setData();
    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mEmtyText = view.findViewById(R.id.empty_favorites);
        mBookImg = view.findViewById(R.id.add_favorites);

    }


    /**
     * Replaces mVerseList with a fresh query result. An empty list shows the text and button and
     * hides the list; a non-empty list does the reverse and installs a new FavoriteAdapter that is
     * given this fragment.
     */
    public void setData() {
        mVerseList = mDB.getBookMarks();
        if (mVerseList.isEmpty()) {
            mEmtyText.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mBookImg.setVisibility(View.VISIBLE);
        } else {
            mEmtyText.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mBookImg.setVisibility(View.GONE);
            // A new adapter is built on every load instead of updating the old one, so the list
            // always reflects the latest query.
            mAdapter = new FavoriteAdapter(getActivity(), mVerseList, this);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Closes any earlier DataBaseUser before replacing it, so repeated onStart calls do not stack
     * open connections. CreateDataBase runs before OpenDataBase, and an IOException is only
     * printed, after which the caller continues.
     */
    private void setDB() {
        try {
            if (mDB != null)
                mDB.close();
            mDB = new DataBaseUser(getActivity());
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException mIOException) {
            mIOException.printStackTrace();
        }
    }

}

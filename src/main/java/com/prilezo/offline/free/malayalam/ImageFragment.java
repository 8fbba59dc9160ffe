/*
 * Shows the ten days before today, newest first, as image cards through ImageAdapter. Each onStart
 * reopens the database and rebuilds the date list and adapter, and refresh does the same rebuild
 * on demand, so the window of days follows the current date.
 */
package com.prilezo.offline.free.malayalam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class ImageFragment extends Fragment {

    public static ImageFragment newInstance() {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<GitaContentModel> mVerseList;
    private ArrayList<Long> mLastTenDays;
    private TextView mEmtyText;
    private DataBaseUser mDB;
    private MaterialButton mBookImg;
    private onEmtyClick mClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        findViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Starts ten days back and adds ten consecutive days, so the list runs from today minus 10 to
     * yesterday and never includes today; each value keeps the current time of day.
     */
    private ArrayList<Long> getParticularDate() {
        ArrayList<Long> dates = new ArrayList<>();

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -10);

        for (int c = 0; c < 10; c++) {
            dates.add(cal.getTime().getTime());
            cal.add(Calendar.DATE, +1);
        }

        return dates;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener stays null unless the hosting activity implements onEmtyClick.
        if (getActivity() instanceof onEmtyClick) {
            mClickListener = (onEmtyClick) getActivity();
        }
        setDB();
        setData();
    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setData() {
        mLastTenDays = getParticularDate();
        // Reversed so the first row is yesterday and the last is ten days ago.
        Collections.reverse(mLastTenDays);
        // A new adapter is made on every call, and it opens its own database and decrypts the base
        // URL again.
        mAdapter = new ImageAdapter(getActivity(), mLastTenDays, this);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void setDB() {
        try {
            // Closing the previous connection first keeps repeated starts from piling up open
            // DataBaseUser instances.
            if (mDB != null)
                mDB.close();
            mDB = new DataBaseUser(getActivity());
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Recomputes the dates from the current time, so calling it after midnight shifts the window
     * by one day.
     */
    public void refresh() {
        setData();
    }

    public interface onEmtyClick {
        void onClickButton();
    }
}

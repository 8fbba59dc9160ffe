/*
 * Shows the book list for the chosen language in an animated RecyclerView. Views are found in
 * onViewCreated. Every onStart reopens the user database and rebuilds the adapter from it, so the
 * list reflects data changed while the fragment was stopped.
 */
package com.prilezo.offline.free.malayalam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class ReadingFragment extends Fragment {


    public ReadingFragment() {
    }

    private RecyclerView mRecyclerView;
    private ArrayList<GitaModel> mVerseList;
    private TextView mEmtyText;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private DataBaseUser mDB;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opts into the options menu; onCreateOptionsMenu adds no items of its own.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_reading, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        findViews(view);
        setClickListners();
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        setDB();
        setData();

    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that item changes won't alter its own size, so it can skip
        // relayout on them.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setData() {
        // The language falls back to 25 when "language_selection" is unset. mDB must already be
        // open, which onStart ensures by calling setDB first.
        int langId = AppUtils.AppSharedPreferenceUtility.getInstance(getActivity()).getInt("language_selection",25);
        mVerseList = mDB.getBooks(langId);
        // A new adapter is built on each call rather than updating the old one, and -1 is passed
        // as its selected colour.
        mAdapter = new ReadingAdapter(getActivity(), -1, mVerseList, this);
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mAdapter);
        // setFirstOnly(false) replays the scale-in with overshoot every time a row is bound, not
        // only when it first appears.
        animationAdapter.setFirstOnly(false);
        animationAdapter.setInterpolator(new OvershootInterpolator());
        mRecyclerView.setAdapter(animationAdapter);

    }


    private void setClickListners() {

    }

    private void setDB() {
        try {
            // The previous connection is closed before a new one is made, so repeated onStart
            // calls keep a single open instance.
            if (mDB != null)
                mDB.close();
            mDB = new DataBaseUser(getActivity());
            mDB.CreateDataBase();
            mDB.OpenDataBase();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}

/*
 * Fragment that lists the current verse of the day in a vertical RecyclerView. Views are looked up
 * when the view is created, and the database and adapter are rebuilt on every onStart. Each
 * rebuild reopens DataBaseUser, closing any previous helper first, then queries the verse of the
 * day for the stored language and sets a new SlokamAdapter.
 */
package com.prilezo.offline.free.malayalam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

public class SlokamFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private ArrayList<GitaContentModel> mVerseList;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private TextView mEmtyText;
    private int mChapter;
    private DataBaseUser mDB;


    /**
     * The arguments Bundle is empty; nothing in this fragment reads it.
     */
    public static SlokamFragment newInstance() {
        SlokamFragment fragment = new SlokamFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slogam, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before onStart, since setData uses mRecyclerView found here.
        findViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        setDB();
        // setDB must come first because setData queries mDB.
        setData();
    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        // Row changes do not resize the RecyclerView itself, so it can skip relayout of its own
        // bounds.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setData() {
        // The language id comes from shared preferences, defaulting to 25 when
        // "language_selection" is unset.
        mVerseList = mDB.getVerseOfDay(
                AppUtils.AppSharedPreferenceUtility.getInstance(getActivity()).getInt("language_selection", 25)
        );
        mAdapter = new SlokamAdapter(getActivity(), -1, mVerseList, this);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void setDB() {
        try {
            // Closes the helper from an earlier onStart so only one stays open per fragment.
            if (mDB != null)
                mDB.close();
            mDB = new DataBaseUser(getActivity());
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

}

/*
 * Search screen for verse translations. A SearchView in the options menu submits queries to
 * setData, which calls DataBaseUser.getSearch in the language stored under language_selection and
 * collects the distinct chapters that have matches. It sorts those chapter numbers in ascending
 * order and hands them to FindAdapter, with the hit count shown in mSearchFound and an
 * empty-result message in mSearchNo. mWebFound opens a browser web search for the same text.
 * strSearchText is saved under curChoice and replayed in onViewCreated when the fragment is
 * recreated, and a searchWord given to the constructor is searched in every onStart.
 */
package com.prilezo.offline.free.malayalam;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindFragment extends Fragment implements View.OnClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private HashMap<String, String> searchMap;
    private TextView mSearchNo, mSearchFound, mWebFound;
    private String strSearchText;
    /**
     * Initial search term; the empty default means onStart runs no automatic search.
     */
    private String searchWord = "";
    private DataBaseUser mDB;

    public FindFragment() {
        // Required empty public constructor
    }

    /**
     * The framework recreates fragments with the no-argument constructor, so after recreation
     * searchWord is back to "" and only the saved curChoice value carries the query over.
     */
    @SuppressLint("ValidFragment")
    public FindFragment(String data) {
        this.searchWord = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the last submitted query, which is null if no search has run yet.
        bundle.putString("curChoice", strSearchText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mContext and searchMap are set here because onStart, which runs afterwards, calls setDB
        // and setData, and both use them.
        mContext = getActivity();
        searchMap = new HashMap<>();
        List<Integer> booksList = new ArrayList<>();

        findViews(view);
        setClickListners();
        if (savedInstanceState != null) {
            strSearchText = savedInstanceState.getString("curChoice");
            // The database is opened here because onStart has not run yet on this path; onStart
            // later calls setDB again, which closes this connection.
            setDB();
            final ArrayList<GitaContentModel> mVerse = mDB.getSearch(strSearchText, AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("language_selection"));

            for (int i = 0; i < mVerse.size(); i++) {
                // Keyed by chapter, so several hits in one chapter collapse into one entry whose
                // value is the last translation seen. For example, hits in chapters "2", "2" and
                // "5" leave the keys {2, 5}.
                searchMap.put(mVerse.get(i).getChapter(), mVerse.get(i).getTranslation());
            }
            for (String searchKey : searchMap.keySet()) {
                int key = 0;
                try {
                    // A chapter key that is not a number stays 0 and therefore sorts first.
                    key = Integer.parseInt(searchKey);
                } catch (NumberFormatException e) {

                }
                booksList.add(key);
            }


      /*Arrange the list of books number hash*/
            for (int i = 0; i < booksList.size(); i++) {
                // Exchange sort into ascending order: each position i is compared with every later
                // j and swapped when larger. For example, [5,2,3] becomes [2,5,3] at i=0, then
                // [2,3,5] at i=1.
                for (int j = i + 1; j < booksList.size(); j++) {
                    if (booksList.get(i) > booksList.get(j)) {
                        int temp = booksList.get(i);
                        booksList.set(i, booksList.get(j));
                        booksList.set(j, temp);
                    }
                }
            }
            // On restore, only a non-empty result rebuilds the list; visibilities are left as the
            // layout sets them.
            if (mVerse.size() > 0) {
                // The count is the number of matching verses, not chapters. Seven hits become the
                // number 7, the Matches string, and the query in bold.
                mSearchFound.setText(Html.fromHtml(mVerse.size() + " " + mContext.getResources().getString(R.string.Matches) + " <b>" + strSearchText + "</b>"));
                mAdapter = new FindAdapter(getActivity(), booksList, mVerse, this, strSearchText);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reopens the database on every start, before any automatic search runs.
        setDB();
        if (!searchWord.equalsIgnoreCase("")) {
            setData(searchWord);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu with the activity's menu inflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.search_menu, menu);

        final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The searchable configuration comes from the host activity's component, so it is defined
        // for that activity.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getActivity().getComponentName());
        searchView.setSearchableInfo(searchableInfo);
        // Shows the search field open instead of as an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submit runs a search; returning true marks the event handled, and text
                // changes are also consumed without searching.
                setData(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });
    }


    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSearchNo = view.findViewById(R.id.searchNo);
        mSearchFound = view.findViewById(R.id.searchFound);
        mWebFound = view.findViewById(R.id.webFound);

    }

    private void setClickListners() {
        mWebFound.setOnClickListener(this);
    }

    /**
     * Stores the query first, even when it is blank, so the web search and saved state see the
     * latest text. A null or blank query only shows a toast and leaves the current results on
     * screen.
     */
    private void setData(String searchText) {
        strSearchText = searchText;
        List<Integer> booksList = new ArrayList<>();
        if (searchText != null && !searchText.trim().equalsIgnoreCase("")) {
            final ArrayList<GitaContentModel> mVerse = mDB.getSearch(searchText, AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("language_selection"));
            // Drop chapters left over from an earlier search
            searchMap.clear();
            // Each submit rebuilds booksList from scratch, and searchMap is cleared just above, so
            // results from earlier queries do not mix in.
            for (int i = 0; i < mVerse.size(); i++) {
                searchMap.put(mVerse.get(i).getChapter(), mVerse.get(i).getTranslation());
            }
            for (String searchKey : searchMap.keySet()) {
                int key = 0;
                try {
                    key = Integer.parseInt(searchKey);
                } catch (NumberFormatException e) {

                }
                booksList.add(key);
            }


      /*Arrange the list of books number hash*/
            for (int i = 0; i < booksList.size(); i++) {
                for (int j = i + 1; j < booksList.size(); j++) {
                    if (booksList.get(i) > booksList.get(j)) {
                        int temp = booksList.get(i);
                        booksList.set(i, booksList.get(j));
                        booksList.set(j, temp);
                    }
                }
            }

            // Made visible first, then hidden again in the no-match branch.
            mSearchFound.setVisibility(View.VISIBLE);
            if (mVerse.size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mSearchNo.setVisibility(View.GONE);
                mWebFound.setVisibility(View.VISIBLE);
                mSearchFound.setText(Html.fromHtml(mVerse.size() + " " + mContext.getResources().getString(R.string.Matches) + " <b>" + strSearchText + "</b>"));
                // A new FindAdapter per search, each opening its own DataBaseUser connection.
                mAdapter = new FindAdapter(getActivity(), booksList, mVerse, this, strSearchText);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // With no matches, only the no-result message stays visible; the web-search link
                // is hidden as well.
                mRecyclerView.setVisibility(View.GONE);
                mSearchNo.setVisibility(View.VISIBLE);
                mSearchFound.setVisibility(View.GONE);
                mWebFound.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(mContext, "Enter keyword to search", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes any earlier connection before replacing it, so repeated onStart calls do not leave
     * connections open. An IOException is only printed.
     */
    private void setDB() {
        try {
            if (mDB != null)
                mDB.close();
            mDB = new DataBaseUser(mContext);
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException mIOException) {
            mIOException.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webFound) {
            String text = null;
            try {
                // Encodes the query as UTF-8 for use in a URL, so a space becomes "+" and
                // non-Latin letters become percent escapes.
                text = URLEncoder.encode(strSearchText, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            final Uri uri = Uri.parse("http://www.google.com/#q=" + text);

            // ACTION_VIEW lets the system choose an app, usually a browser, to open the search
            // URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}

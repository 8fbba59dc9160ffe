/*
 * Tests PartOfActivity's tabbed pages: tab 0 lists chapters whose rows expand into verse grids,
 * tab 2 lists bookmarks, and tab 3 lists the verses given by insertVerseOfDay. Picks are handed
 * back as a result intent with passFrom 1 (chapter verse), 2 (bookmark read) or 3 (empty-bookmarks
 * button). Before each test, language 25 is stored and a second DataBaseUser is opened to seed and
 * inspect rows. The static helpers page, list and text are also used by MainActivityTest.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartOfActivityTest {

    private DataBaseUser db;
    private PartOfActivity activity;

    @Before
    public void openTheDatabase() throws Exception {
        // Stored before any activity is built, so the lists load language 25.
        AppUtils.AppSharedPreferenceUtility.getInstance(RuntimeEnvironment.getApplication()).putInt("language_selection", 25);
        db = new DataBaseUser(RuntimeEnvironment.getApplication());
        db.CreateDataBase();
        db.OpenDataBase();
    }

    private void start() {
        // Each call builds a fresh activity that reloads its lists from the database. This is how
        // a second start() shows rows added by the first.
        activity = Robolectric.buildActivity(PartOfActivity.class, new Intent().putExtra("chapterID", 1)).setup().get();
    }

    /** Taps the tab and lays out its page. */
    static View page(PartOfActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Idling lets the ViewPager attach the selected page's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page fragment as "android:switcher:<pager
        // id>:<position>", so the tab index finds its fragment.
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView();
        // The page is measured and laid out by hand at 1080 px wide and up to 50000 px tall, so
        // the RecyclerView binds a child per row and getChildCount counts them all, such as the 18
        // chapters.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST));
        page.layout(0, 0, 1080, page.getMeasuredHeight());
        return page;
    }

    static RecyclerView list(PartOfActivity activity, int tab) {
        return page(activity, tab).findViewById(R.id.my_recycler_view);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chaptersShowTheirVerseCountsOpenAndGiveBackThePickedVerse() {
        start();
        RecyclerView chapters = list(activity, 0);
        assertEquals(18, chapters.getChildCount());
        // The two spaces are part of the expected label.
        assertEquals("Chapter  2", text(chapters.getChildAt(1), R.id.chapterid));
        assertEquals("The Yoga of Knowledge", text(chapters.getChildAt(1), R.id.content));
        assertEquals("72 verses", text(chapters.getChildAt(1), R.id.mCount));
        assertEquals("78 verses", text(chapters.getChildAt(17), R.id.mCount));
        // A chapter's verse grid stays hidden until its row is tapped.
        assertEquals(View.GONE, chapters.getChildAt(1).findViewById(R.id.chapterGrid).getVisibility());

        chapters.getChildAt(1).performClick();
        // The page is laid out again after the tap so the expanded grid has its cell views.
        chapters = list(activity, 0);
        // The second cell of chapter 2 is the row covering verses 19-20, whose id is 5. That gives
        // the result passFrom 1, chapter 2, id 5.
        View verse = ((GridView) chapters.getChildAt(1).findViewById(R.id.chapterGrid)).getChildAt(1);
        assertEquals("Verse 19-20", text(verse, R.id.mVerseText));
        verse.performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(activity.isFinishing());
        assertEquals(1, result.getIntExtra("passFrom", 0));
        assertEquals(2, result.getIntExtra("chapter", 0));
        assertEquals(5, result.getIntExtra("id", 0));
    }

    @Test
    public void aVerseBookmarkedFromTheVerseListIsListedOnceAndReadFromTheBookmarks() {
        // Row 5 becomes tab 3's first entry.
        db.insertVerseOfDay(db.getSingleDetail(5).get(0));
        start();
        View verse = list(activity, 3).getChildAt(0);
        verse.findViewById(R.id.favoriteBtn).performClick();
        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast());
        // A second tap on the same verse must be refused as a duplicate.
        verse.findViewById(R.id.favoriteBtn).performClick();
        assertEquals("Already in your bookmarks", ShadowToast.getTextOfLatestToast());

        // A new activity reads bookmarks afresh; the verse appears once, labelled from chapter 2
        // and verses 19-20.
        start();
        RecyclerView bookmarks = list(activity, 2);
        assertEquals(1, bookmarks.getChildCount());
        assertEquals("Chapter 2 : 19-20", text(bookmarks.getChildAt(0), R.id.book_num));
        // Read returns the bookmark path: passFrom 2 with pass_id 5 and pass_chapter 2, the keys
        // MainActivity handles.
        bookmarks.getChildAt(0).findViewById(R.id.readBtn).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, result.getIntExtra("passFrom", 0));
        assertEquals(5, result.getIntExtra("pass_id", 0));
        assertEquals(2, result.getIntExtra("pass_chapter", 0));
    }

    @Test
    public void aBookmarkAddedWhileTheListWasEmptyIsListedWhenTheScreenComesBack() {
        db.insertVerseOfDay(db.getSingleDetail(5).get(0));
        // Built without chapterID; tab 2 starts on its empty state.
        ActivityController<PartOfActivity> controller = Robolectric.buildActivity(PartOfActivity.class).setup();
        activity = controller.get();
        assertEquals(View.VISIBLE, page(activity, 2).findViewById(R.id.empty_favorites).getVisibility());
        list(activity, 3).getChildAt(0).findViewById(R.id.favoriteBtn).performClick();

        // After a full stop-and-return cycle, the bookmarks page must show the new row and hide
        // the empty state.
        controller.pause().stop().restart().start().resume();
        View page = page(activity, 2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_recycler_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.empty_favorites).getVisibility());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.my_recycler_view)).getChildCount());
    }

    @Test
    public void deletingOneThenAllBookmarksLeavesTheEmptyStateWhoseButtonGoesBack() {
        // Rows 1 and 5 are bookmarked. Deleting the first listed row must leave the one that was
        // listed second.
        db.insertBookMarks(db.getSingleDetail(1).get(0));
        db.insertBookMarks(db.getSingleDetail(5).get(0));
        start();
        RecyclerView bookmarks = list(activity, 2);
        String kept = text(bookmarks.getChildAt(1), R.id.book_num);
        bookmarks.getChildAt(0).findViewById(R.id.deleteBtn).performClick();
        bookmarks = list(activity, 2);
        assertEquals(1, bookmarks.getChildCount());
        assertEquals(kept, text(bookmarks.getChildAt(0), R.id.book_num));

        // bookmark_delete asks for confirmation in a MaterialDialog. NEGATIVE keeps the remaining
        // bookmark and POSITIVE removes them all.
        activity.toolbar.getMenu().performIdentifierAction(R.id.bookmark_delete, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(1, db.getBookMarks().size());
        activity.toolbar.getMenu().performIdentifierAction(R.id.bookmark_delete, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        View page = page(activity, 2);
        assertEquals(0, db.getBookMarks().size());
        assertEquals(View.GONE, page.findViewById(R.id.my_recycler_view).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_favorites).getVisibility());

        // The empty state's button hands back passFrom 3.
        page.findViewById(R.id.add_favorites).performClick();
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("passFrom", 0));
    }
}

/*
 * Drives MainActivity as a user would: the arrow buttons, the chapter picker's results, bookmark
 * and playlist buttons, drawer pages for search and reading, text sharing, and the language
 * screen. Each check reads the verse label mChptTxt, the header and the translation. setUp builds
 * the activity fully and opens a second DataBaseUser on it, used only to compute expected ids and
 * texts. Every action goes through click or openFromDrawer, which idle the main looper afterwards
 * so posted updates land before asserting. Where ids are computed, language 25 is used for the
 * default screen.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reassigned in the language test to the MainActivity started from LanguageActivity.
     */
    private MainActivity activity;
    private DataBaseUser db;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opened on the activity's context, so queries hit the same database the screen reads.
        db = new DataBaseUser(activity);
        db.CreateDataBase();
        db.OpenDataBase();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the shared fragment_container; callers look up the page's own views inside it.
     */
    private View openFromDrawer(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.fragment_container);
    }

    @Test
    public void showsTheFirstVerseAndMovesThroughTheBookUpToItsEnds() {
        // filterEquals ignores extras and compares action, data, type, component and categories,
        // so any started intent aimed at NotifyingDailyService matches.
        Intent dailyService = new Intent(activity, NotifyingDailyService.class);
        assertTrue(shadowOf(activity).getAllStartedServices().stream().anyMatch(dailyService::filterEquals));
        assertEquals("1:1", text(R.id.mChptTxt));
        assertEquals("Arjuna's Grief", text(R.id.mHeadertitle));
        assertTrue(text(R.id.mTtranslate).startsWith("Dhritarashtra said"));
        // On the first verse, the left button must not move: 1:1 is the lower bound.
        click(R.id.fabLeft);
        assertEquals("1:1", text(R.id.mChptTxt));
        click(R.id.fabRight);
        // A row can cover several verse numbers. The steps here trace chapter 1's rows as 1:1,
        // 1:4-6 and 1:47, then 2:1.
        assertEquals("1:4-6", text(R.id.mChptTxt));
        click(R.id.fabRight);
        click(R.id.fabRight);
        assertEquals("2:1", text(R.id.mChptTxt));
        click(R.id.fabLeft);
        assertEquals("1:47", text(R.id.mChptTxt));
        // Taps left over once the last row is reached must leave the label on 18:78, the upper
        // bound.
        for (int i = 0; i < 60; i++) {
            click(R.id.fabRight);
        }
        assertEquals("18:78", text(R.id.mChptTxt));
        assertFalse(text(R.id.mHeadertitle).isEmpty());
    }

    @Test
    public void showsTheVersePickedInPartOfActivity() {
        // The chapter selector starts PartOfActivity for a result and passes the current chapter
        // as chapterID.
        click(R.id.mRelativeChapterSelect);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PartOfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("chapterID", 0));

        // receiveResult feeds onActivityResult directly. passFrom 1 carries chapter and id (the
        // chapter list path); passFrom 2 carries pass_id and pass_chapter (the bookmark path).
        // getIdMax(3, 25) is the last row of chapter 3, shown as 3:43.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("passFrom", 1).putExtra("chapter", 2).putExtra("id", db.getIdMin(2, 25)));
        assertEquals("2:1", text(R.id.mChptTxt));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("passFrom", 2).putExtra("pass_id", db.getIdMax(3, 25)).putExtra("pass_chapter", 3));
        assertEquals("3:43", text(R.id.mChptTxt));
    }

    @Test
    public void bookmarkAndPlayListButtonsAddTheVerse() {
        // The bookmark marker starts hidden because the first verse is not yet bookmarked.
        assertEquals(View.GONE, activity.findViewById(R.id.mIsBookmark).getVisibility());
        click(R.id.mDetailBookmark);
        click(R.id.mDetailPlay);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mIsBookmark).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mIsPlaylist).getVisibility());
        click(R.id.mRelativeChapterSelect);
        // PartOfActivity is built from the very intent MainActivity started. Its tab 2 must list
        // the one bookmark, and tab 1's endPoint must read 1.
        PartOfActivity part = Robolectric.buildActivity(PartOfActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(1, PartOfActivityTest.list(part, 2).getAdapter().getItemCount());
        assertEquals("1", ((TextView) PartOfActivityTest.page(part, 1).findViewById(R.id.endPoint)).getText().toString());
    }

    @Test
    public void searchesTheTranslationsAndShowsTheTappedResult() throws Exception {
        View page = openFromDrawer(R.id.nav_search);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

        // The second argument true submits the query, as pressing search on the keyboard would.
        search.setQuery("Krishna", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 matches for Krishna", ((TextView) page.findViewById(R.id.searchFound)).getText().toString());
        RecyclerView results = page.findViewById(R.id.my_recycler_view);
        assertEquals(3, results.getAdapter().getItemCount());
        // The first result row holds a grid of matching verses; tapping its first cell shows 5:1
        // on the main screen.
        GridView chapter = results.getChildAt(0).findViewById(R.id.searchGrid);
        chapter.getAdapter().getView(0, null, chapter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5:1", text(R.id.mChptTxt));

        // The search page is reopened so the earlier results cannot satisfy the next check. The
        // action view is fetched again from the toolbar menu.
        page = openFromDrawer(R.id.nav_search);
        search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("nowhere-word", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.searchNo).getVisibility());

        // SearchView does not pass a blank query on to its listener, so the private listener is
        // read by reflection and called with a single space to reach the app's own empty-input
        // toast.
        Field listener = SearchView.class.getDeclaredField("mOnQueryChangeListener");
        listener.setAccessible(true);
        ((SearchView.OnQueryTextListener) listener.get(search)).onQueryTextSubmit(" ");
        assertEquals("Enter keyword to search", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterListOpensTheTappedChapter() {
        openFromDrawer(R.id.nav_reading);
        // Back pops the reading page, leaving the container with no fragment.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        RecyclerView chapters = openFromDrawer(R.id.nav_reading).findViewById(R.id.my_recycler_view);
        assertEquals(18, chapters.getAdapter().getItemCount());
        // The third row is chapter 3, which opens on 3:1.
        chapters.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3:1", text(R.id.mChptTxt));
    }

    @Test
    public void sharesTheVerseAsText() {
        click(R.id.mDetailShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Title index 24 belongs to language id 25. The shared text is the title, a space, the
        // verse label, a blank line, then the translation.
        String[] titles = activity.getResources().getStringArray(R.array.book_title);
        assertTrue(shared.startsWith(titles[24] + " 1:1\n\nDhritarashtra said"));
    }

    @Test
    public void languageChoiceIsStoredAndShownOnTheMainScreen() {
        click(R.id.mLanguageSelect);
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        LinearLayout boxes = languages.findViewById(R.id.mBoxView);
        // Tapping box 1 and then box 13 must leave only 13 checked. The stored language_selection
        // is the box index plus one, here 14.
        boxes.getChildAt(1).performClick();
        boxes.getChildAt(13).performClick();
        assertTrue(((CheckBox) boxes.getChildAt(13)).isChecked());
        assertFalse(((CheckBox) boxes.getChildAt(1)).isChecked());
        languages.findViewById(R.id.mContinueBtn).performClick();

        assertEquals(14, AppUtils.AppSharedPreferenceUtility.getInstance(languages).getInt("language_selection"));
        Intent next = shadowOf(languages).getNextStartedActivity();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String tamil = db.getSingleDetail(db.getIdMin(1, 14)).get(0).getTranslation();
        // The regex lazily removes each span from '<' to the next '>', so tags are dropped before
        // comparing with the plain text on screen.
        assertEquals(tamil.replaceAll("\\<.*?>", "").trim(), text(R.id.mTtranslate));
        assertEquals(db.getBookName(1, 14), text(R.id.mHeadertitle));
        // In language 14, twenty taps reach the last verse 18:78, and the header follows the
        // chapter.
        for (int i = 0; i < 20; i++) {
            click(R.id.fabRight);
        }
        assertEquals("18:78", text(R.id.mChptTxt));
        assertEquals(db.getBookName(18, 14), text(R.id.mHeadertitle));
    }
}

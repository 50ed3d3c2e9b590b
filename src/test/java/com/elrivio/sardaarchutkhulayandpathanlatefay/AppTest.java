/*
 * Drives the app under Robolectric from the launcher list into the reader and checks what each
 * screen and action produces. The static helpers chain together: open clicks a list row and builds
 * the reader from the intent the list started, pager and page reach into the reader's ViewPager,
 * and started and chosen pull the next intent the reader fired, with chosen unwrapping a chooser.
 * Tests share ListViewActivity.list, which each launch refills, so expected texts are read from it
 * rather than written out.
 */
package com.elrivio.sardaarchutkhulayandpathanlatefay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The store address that both share texts are expected to end with.
     */
    static final String LINK = "http://play.google.com/store/apps/details?id=" + Constant.package_name;
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Passes row as both position and id, checks that the list started the reader, then builds the
     * reader from that same intent so it gets the extra a real tap would give.
     */
    static ChildActivity open(int row) {
        ListViewActivity listScreen = Start.launch();
        ListView list = (ListView) listScreen.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(row), row, row);
        Intent intent = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
    }

    static ViewPager pager(ChildActivity reader) {
        return (ViewPager) reader.findViewById(R.id.pager);
    }

    /**
     * Finds the page by the text it shows rather than by child index, since ViewPager children
     * need not sit in page order; if no child matches, getChildAt returns null past the last child
     * and the test fails there.
     */
    static View page(ChildActivity reader, int row) {
        for (int i = 0; ; i++) {
            View page = pager(reader).getChildAt(i);
            if (((TextView) page.findViewById(R.id.sms)).getText().toString().equals(ListViewActivity.list.get(row))) {
                return page;
            }
        }
    }

    /**
     * Throws ClassCastException unless the background was set as a plain colour.
     */
    static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Each call takes the next queued start, so calls must follow the order of the clicks that
     * caused them.
     */
    static Intent started(ChildActivity reader) {
        return shadowOf(reader).getNextStartedActivity();
    }

    /**
     * Checks the chooser's title and returns the intent it wraps.
     */
    static Intent chosen(ChildActivity reader, String title) {
        Intent chooser = started(reader);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startListsEveryTextOnceEachTime() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(Constant.package_name);
        assertEquals(ListViewActivity.class.getName(), launcher.getComponent().getClassName());
        // Launching twice checks that the static list is cleared on each create; if it were not,
        // the count would be 24 rather than 12.
        Start.launch();
        ListView list = (ListView) Start.launch().findViewById(R.id.list);
        assertEquals(12, list.getCount());
        assertEquals("Why did the bicycle fall over? It was two tired.", list.getItemAtPosition(11));
    }

    @Test
    public void tapOpensThatTextWithTheAd() {
        ChildActivity reader = open(3);
        assertEquals(ListViewActivity.list.get(3), reader.getIntent().getStringExtra("data"));
        assertEquals(3, pager(reader).getCurrentItem());
        assertEquals("Ad", ((TextView) reader.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void pagesShowTextInFontOnColourAndFlip() {
        ChildActivity reader = open(1);
        TextView sms = (TextView) page(reader, 1).findViewById(R.id.sms);
        assertEquals(0x30F78F08, colour(sms));
        assertEquals(Constant.typeFace, shadowOf(sms.getTypeface()).getFontDescription().getFamilyName());
        // Jumping without animation leaves page 1 at position -1 and page 2 at 0, so the flip
        // gives 180 × -1 = -180 degrees, |-1| ≥ 0.5 hides page 1, and |0| < 0.5 shows page 2.
        pager(reader).setCurrentItem(2, false);
        assertEquals(-180f, page(reader, 1).getRotationY(), 0f);
        assertEquals(View.INVISIBLE, page(reader, 1).getVisibility());
        assertEquals(View.VISIBLE, page(reader, 2).getVisibility());
    }

    @Test
    public void shareSendsThePageAndLink() {
        ChildActivity reader = open(4);
        reader.findViewById(R.id.shareitem).performClick();
        Intent send = chosen(reader, "Share!");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ListViewActivity.list.get(4) + "\n\nShared via: " + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsThePageOnTheClipboard() {
        ChildActivity reader = open(5);
        reader.findViewById(R.id.copyitem).performClick();
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(ChildActivity.CLIPBOARD_SERVICE);
        assertEquals(ListViewActivity.list.get(5), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItemsOpenStoreShareAndMail() {
        ChildActivity reader = open(0);
        // Clicks and reads alternate, so each read gets the intent of the click just before it.
        shadowOf(reader).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=" + Constant.package_name, started(reader).getDataString());
        shadowOf(reader).clickMenuItem(R.id.share);
        assertEquals("Check this android app: " + LINK, chosen(reader, "Share App!").getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(reader).clickMenuItem(R.id.more);
        assertEquals("market://search?q=pub:Example+Apps+Studio", started(reader).getDataString());
        shadowOf(reader).clickMenuItem(R.id.feedback);
        assertEquals(Constant.email, chosen(reader, "Send email...").getData().getSchemeSpecificPart());
    }

    @Test
    public void backGivesANewListAndFinishesTheReader() {
        ChildActivity reader = open(2);
        // Back is expected to start a new list screen and finish the reader, not just return to
        // the list below it.
        reader.onBackPressed();
        assertEquals(ListViewActivity.class.getName(), started(reader).getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void unknownTextKeepsThePageShownBefore() {
        // Leaves the pager at item 6. The next reader is given a text that is not in the list and
        // is expected to stay on that item.
        open(6);
        Intent intent = new Intent(app, ChildActivity.class).putExtra("data", "no such text");
        assertEquals(6, pager(Robolectric.buildActivity(ChildActivity.class, intent).setup().get()).getCurrentItem());
    }

    @Test
    public void emptyTableGivesAnEmptyList() {
        Database_Helper db = new Database_Helper(app);
        // Empties the table before launch. The list loop checks isAfterLast before reading, so
        // with no rows it adds no items.
        db.getWritableDatabase().execSQL("DELETE FROM sms");
        db.close();
        assertEquals(0, ((ListView) Start.launch().findViewById(R.id.list)).getCount());
    }

    @Test
    public void adapterRepeatsColoursAfterEightAndRemovesLeavingPages() {
        ViewPager pager = pager(open(0));
        SamplePagerAdapter adapter = new SamplePagerAdapter(app);
        int before = pager.getChildCount();
        // Position 8 must take the same colour as position 0, so the colours repeat every eight
        // pages.
        View ninth = adapter.instantiateItem(pager, 8);
        assertEquals(colour(adapter.instantiateItem(pager, 0)), colour(ninth));
        // Two pages were added and one removed, which leaves one child more than before.
        adapter.destroyItem(pager, 8, ninth);
        assertEquals(before + 1, pager.getChildCount());
    }
}

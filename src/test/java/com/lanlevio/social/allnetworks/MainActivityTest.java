/*
 * Robolectric tests that start the app through Launcher.launch and then drive the main screen,
 * reading what it shows and what it starts. start stores the launched activity in a field that
 * every helper reads, so each test calls it before anything else. titles reads rows through the
 * adapter and reflects whatever the filter last published. click idles the main looper after a tap
 * so that posted work runs before the next check. next removes the newest intent the activity
 * started, so each started screen is checked once. Dialogs are found through the shadows'
 * latest-dialog records.
 */
package com.lanlevio.social.allnetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store page that the share text, the rate item and the update item are expected to point
     * to.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.lanlevio.social.allnetworks";

    /**
     * Replaced on each start; the network test starts twice, and its later checks apply to the
     * second activity.
     */
    MainActivity activity;

    void start() throws Exception {
        activity = (MainActivity) Launcher.launch();
    }

    List<String> titles() {
        ListView list = activity.findViewById(R.id.listView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // A null convert view makes getView inflate a fresh row for each position, so no row
            // is reused between calls.
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Tests read titles() straight after this call, with no idle of the looper.
     */
    void type(String text) {
        ((EditText) activity.findViewById(R.id.editText)).setText(text);
    }

    void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent next() {
        // Returns null once nothing else was started, which the network test uses to show that No
        // starts nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Checks that the exit confirmation shows, and that No dismisses it and leaves the screen. */
    void assertExitConfirmationNo() {
        // The exit dialog is a support-library AlertDialog, unlike the framework dialog in the
        // network test, so it is looked up through ShadowDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button is No; after it the dialog must be gone and the activity still
        // running.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startShowsTitleAndAllEntries() throws Exception {
        start();
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals("Social Media List", actionBar.getTitle());
        // A bit test on the display options, so other flags set alongside it do not matter.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ListView list = activity.findViewById(R.id.listView);
        // 118 entries in all, from Instagram at index 0 to GaiaOnline at index 117.
        assertEquals(118, list.getCount());
        Model first = (Model) list.getAdapter().getItem(0);
        assertEquals("Capture and share the worlds moments", first.getDesc());
        assertEquals(R.drawable.default1, first.getIcon());
        List<String> titles = titles();
        assertEquals("Instagram", titles.get(0));
        assertEquals("GaiaOnline", titles.get(117));
        // The ad view shows "Ad" only after loadAd, so this shows that the activity asked for an
        // ad.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        assertNotNull(activity.findViewById(R.id.deleteButon));
    }

    @Test
    public void searchKeepsMatchingTitles() throws Exception {
        start();
        type("face");
        // Matches anywhere in the title, not only at its start, and keeps the order of the full
        // list.
        assertEquals(Arrays.asList("Facebook", "Topface"), titles());
    }

    @Test
    public void filterIgnoresCaseAndWidensAgain() throws Exception {
        start();
        type("MAIL");
        // Upper-case input still matches titles in mixed case, because both sides are lower-cased.
        assertEquals(Arrays.asList("Yahoo Mail", "Gmail", "Mail.com", "Mail.ru"), titles());
        type("zzz");
        assertEquals(0, titles().size());
        type("fa");
        int narrow = titles().size();
        type("f");
        // "f" finds more titles than "fa" did, so filtering starts again from the full list rather
        // than from the last result.
        assertTrue(titles().size() > narrow);
        assertTrue(titles().contains("Flickr"));
    }

    @Test
    public void clearButtonAndLongPressBringBackAllEntries() throws Exception {
        start();
        EditText field = activity.findViewById(R.id.editText);
        type("face");
        activity.findViewById(R.id.deleteButon).performClick();
        assertEquals("", field.getText().toString());
        // Empty text matches every title, so all 118 entries come back.
        assertEquals(118, titles().size());
        type("face");
        // A long press on the field clears it in the same way as the button.
        field.performLongClick();
        assertEquals("", field.getText().toString());
        assertEquals(118, titles().size());
    }

    @Test
    public void noNetworkWarningRetriesOrExits() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is set before start, so the check made while the activity starts sees
        // no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());
        assertEquals("Please check your internet connection and try again.", shadowOf(dialog).getMessage().toString());
        assertEquals(R.drawable.error, shadowOf(dialog).getIconId());
        // Kept before the retry so that the restart can be compared with it; filterEquals compares
        // action, data, type, component and categories, not extras.
        Intent launch = activity.getIntent();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
        assertTrue(next().filterEquals(launch));

        // The connection is still missing, so the warning shows again; No only finishes the
        // activity.
        start();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
        assertNull(next());
    }

    /** Taps the home button; no frame is drawn here, so the drawer's slide is stepped as a drawn frame would. */
    void tapHome(DrawerLayout drawer) {
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // The clock moves past the slide's length, so one computeScroll call below finishes the
        // move, and the last idle runs whatever the finished move posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeButtonOpensAndClosesDrawer() throws Exception {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        tapHome(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tapHome(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void optionsMenuSharesAndConfirmsExit() throws Exception {
        start();
        // PopupMenu is only a source of an empty Menu that the activity can inflate its options
        // into.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_share));
        assertShareChooser(next());
        activity.onOptionsItemSelected(menu.findItem(R.id.action_exit));
        assertExitConfirmationNo();
    }

    static void assertShareChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share This App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the plain-text send intent whose text carries the store page.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void drawerMenuItemsDoTheirJobs() throws Exception {
        start();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals(9, menu.size());

        // performIdentifierAction runs an item's action as a tap would, without the drawer being
        // open.
        menu.performIdentifierAction(R.id.daha_fazla_uygulama, 0);
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", intent.getDataString());
        menu.performIdentifierAction(R.id.stars, 0);
        assertEquals(STORE_PAGE, next().getDataString());
        menu.performIdentifierAction(R.id.updata, 0);
        assertEquals(STORE_PAGE, next().getDataString());

        menu.performIdentifierAction(R.id.about, 0);
        assertEquals(AboutApp.class.getName(), next().getComponent().getClassName());
        menu.performIdentifierAction(R.id.gizlilik, 0);
        assertEquals(PrivacyPolicy.class.getName(), next().getComponent().getClassName());

        menu.performIdentifierAction(R.id.help, 0);
        // Help shows a dialog instead of starting a screen; its negative button closes it.
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) help.findViewById(android.R.id.message)).getText().toString().startsWith("Type in the search field"));
        click(help.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(help.isShowing());

        menu.performIdentifierAction(R.id.share, 0);
        assertShareChooser(next());
        menu.performIdentifierAction(R.id.exit, 0);
        assertExitConfirmationNo();

        menu.performIdentifierAction(R.id.anasayfa, 0);
        // Home starts a new main screen and finishes the current one.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonConfirmsExit() throws Exception {
        start();
        activity.onBackPressed();
        assertExitConfirmationNo();
    }

    String screenText(Class<? extends Activity> screen, int drawerItem) throws Exception {
        start();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(drawerItem, 0);
        // The screen is built from the intent the drawer item started, through create, start and
        // resume.
        Activity opened = Robolectric.buildActivity(screen, next()).setup().get();
        // Assumes the screen's content is a ScrollView whose first child is the TextView that
        // holds the text.
        ScrollView scroll = (ScrollView) ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void aboutScreenShowsItsText() throws Exception {
        assertTrue(screenText(AboutApp.class, R.id.about).startsWith("Social Media List is a searchable list"));
    }

    @Test
    public void privacyScreenShowsItsText() throws Exception {
        assertTrue(screenText(PrivacyPolicy.class, R.id.gizlilik).contains("collects no personal data"));
    }
}

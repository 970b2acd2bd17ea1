/*
 * Drives the search screen through Robolectric: each test launches MainActivity through AppHost,
 * sets the search field's text and reads back which result rows are visible, what text they hold
 * and how that text is coloured. The type helper returns this, so type("habl").rows() sets the
 * text and reads the rows in one expression, launching the activity on first use. Preferences
 * written in one launch are read by the next launch in the same test, which is how the launch
 * counter and the saved language are checked across restarts. The settings flow is run end to end
 * with chooseLanguage.
 */
package ru.obdario.fullspanishverbsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Null until a test launches or types; tests that relaunch assign the new instance here, so
     * later type calls act on it.
     */
    private MainActivity activity;

    /**
     * Setting the text is what runs the search; no separate search call is made.
     */
    private MainActivityTest type(String text) throws Exception {
        if (activity == null) activity = AppHost.launch();
        activity.editSearch.setText(text);
        // typing leaves the cursor at the end
        activity.editSearch.setSelection(text.length());
        return this;
    }

    /**
     * Counts over every row view, not just the first rowCnt, so hidden rows past the count are
     * also checked to be hidden.
     */
    private int visibleRows() {
        int n = 0;
        for (View row : activity.layoutVerbMains) if (row.getVisibility() == View.VISIBLE) n++;
        return n;
    }

    // "shown form (infinitive)" of every visible row
    private List<String> rows() {
        List<String> rows = new ArrayList<String>();
        // Only the first rowCnt rows are read and hidden ones are skipped, so the list keeps
        // screen order, such as "hablar (hablar)".
        for (int i = 0; i < activity.rowCnt; i++) {
            if (activity.layoutVerbMains[i].getVisibility() != View.VISIBLE) continue;
            rows.add(activity.txtSearchResults[i].getText() + " (" + activity.txtInfinitivos[i].getText() + ")");
        }
        return rows;
    }

    // the coloured part of row i and its colour
    private String highlight(int i) {
        // Throws ClassCastException if the row text carries no styling, and the [0] below throws
        // if it has no colour span; only the first span is reported.
        Spanned text = (Spanned) activity.txtSearchResults[i].getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // Masking with 0xffffff drops the alpha byte, so an opaque 0xff008577 prints as "#008577",
        // padded by %06x to six hex digits.
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)) + String.format(" #%06x", span.getForegroundColor() & 0xffffff);
    }

    private int prefInt(String name) {
        // Activity.getPreferences uses a file named after the activity class, "MainActivity"; -1
        // tells a missing key apart from a stored 0.
        return activity.getPreferences(Context.MODE_PRIVATE).getInt(name, -1);
    }

    // opens the settings from the menu, taps a language and hands the result back; returns the
    // language that was checked when the settings opened
    private int chooseLanguage(int buttonId) {
        // The peeked intent is kept, not consumed, so follow can still take it next; the same
        // intent is then handed to receiveResult to pair the result with its request.
        shadowOf(activity).clickMenuItem(R.id.idSettings);
        Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
        SettingsActivity settings = AppHost.follow(activity, SettingsActivity.class);
        // Read before the click, because the click finishes the settings screen.
        int checked = settings.rgLanguage.getCheckedRadioButtonId();
        settings.findViewById(buttonId).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Only the result code is passed back, with no data, which is all SettingsActivity sets.
        shadowOf(activity).receiveResult(started, shadowOf(settings).getResultCode(), null);
        return checked;
    }

    @Test
    public void startShowsTheEmptySearchScreen() throws Exception {
        // On fresh preferences the first launch stores 1 as the launch count.
        activity = AppHost.launch();
        assertEquals(0, visibleRows());
        assertEquals(View.GONE, activity.llAdwerst.getVisibility());
        assertEquals(View.GONE, activity.layoutRate.getVisibility());
        assertEquals(1, prefInt("load_cnt_new"));
    }

    @Test
    public void searchListsVerbsByAnyForm() throws Exception {
        assertEquals("[hablar (hablar)]", type("habl").rows().toString());
        // Only the typed part of the form is coloured, not the whole word.
        assertEquals("habl #008577", highlight(0));
        // contains is used because other forms beginning with the same letters may also be listed.
        assertTrue(type("hablamos").rows().contains("hablamos (hablar)"));
        assertEquals("[comiendo (comer)]", type("comi").rows().toString());
        assertEquals("[hago (hacer)]", type("hag").rows().toString());
        assertEquals("[tengo (tener)]", type("teng").rows().toString());
        // "??" in a full record is the regular -ar form
        assertEquals("[daba (dar)]", type("dab").rows().toString());
        // Unaccented input matches the accented form.
        assertEquals("[ubiqué (ubicar)]", type("ubique").rows().toString());
        assertEquals(View.GONE, activity.txtVerbDesc.getVisibility());
    }

    @Test
    public void compoundFormsSkipTheAuxiliary() throws Exception {
        assertEquals("[he comido (comer)]", type("he comido").rows().toString());
        assertEquals("[he hablado (hablar)]", type("he hablado").rows().toString());
        assertEquals("[hubieras hablado (hablar)]", type("hubieras hablado").rows().toString());
        assertEquals("[habéis tenido (tener)]", type("habeis ten").rows().toString());
        // without a space the auxiliaries are not tried
        assertEquals("[]", type("hubieras").rows().toString());
    }

    @Test
    public void pronounsAreSkippedUnlessTyped() throws Exception {
        assertEquals("[me lavo (lavarse)]", type("me lav").rows().toString());
        assertEquals("me lav #008577", highlight(0));
        // With no pronoun typed, both the plain and the reflexive verb are listed, and only the
        // typed letters after the pronoun are coloured in row 1.
        assertEquals("[lavo (lavar), me lavo (lavarse)]", type("lavo").rows().toString());
        assertEquals("lavo #008577", highlight(1));
        assertEquals("[nos lavamos (lavarse)]", type("nos lavam").rows().toString());
        // a pronoun and a space with nothing after them once cleaned
        assertEquals("[]", type("nos 1").rows().toString());
    }

    @Test
    public void moreThanTwentyVerbsShowTheWarning() throws Exception {
        // "ca" matches more verbs than the list holds, so 20 rows are shown and the description
        // line carries the warning instead.
        type("ca");
        assertEquals(20, visibleRows());
        assertEquals(View.VISIBLE, activity.txtVerbDesc.getVisibility());
        assertEquals(activity.getString(R.string.row_cnt_warn), activity.txtVerbDesc.getText().toString());
        // A text with no matches clears the rows and hides the warning again.
        type("zzz");
        assertEquals(0, visibleRows());
        assertEquals(View.GONE, activity.txtVerbDesc.getVisibility());
    }

    @Test
    public void everyLetterFindsVerbs() throws Exception {
        // Only these letters are checked; the message names the letter that found nothing.
        for (char c : "abcdefghijlmnopqrstuvyz".toCharArray()) {
            assertTrue("letter " + c, type(String.valueOf(c)).visibleRows() > 0);
        }
    }

    @Test
    public void reverseSearchListsTheSpanishVerbs() throws Exception {
        assertEquals("[speak (hablar)]", type("speak").rows().toString());
        // Translation matches are coloured with a different colour from Spanish form matches.
        assertEquals("speak #0611f0", highlight(0));
        assertEquals("[wash (lavar), wash oneself (lavarse)]", type("wash").rows().toString());
        // In this test reverse search finds Russian translations as well as English ones.
        assertEquals("[говорить (hablar)]", type("говорить").rows().toString());
        assertEquals("[]", type("xyz").rows().toString());
    }

    @Test
    public void flagShowsWhereTheVerbHasATranslation() throws Exception {
        type("yant");
        // Row 0 shows the English flag when its verb has an English translation; with none it is
        // INVISIBLE, so the row keeps its layout.
        assertEquals(View.VISIBLE, activity.imTranss[0].getVisibility());
        assertEquals(R.drawable.fl_gb, shadowOf(activity.imTranss[0].getDrawable()).getCreatedFromResId());
        type("cable");
        assertEquals(View.INVISIBLE, activity.imTranss[0].getVisibility());
        // Set directly here, skipping the settings screen; the next search uses the Russian flag,
        // which "yant" lacks and "habl" has.
        Searcher.translationType = 1;
        type("yant");
        assertEquals(View.INVISIBLE, activity.imTranss[0].getVisibility());
        type("habl");
        assertEquals(View.VISIBLE, activity.imTranss[0].getVisibility());
        assertEquals(R.drawable.fl_ru, shadowOf(activity.imTranss[0].getDrawable()).getCreatedFromResId());
    }

    @Test
    public void enyeButtonAndClearControl() throws Exception {
        type("ba");
        // The ñ button appends to the typed text and runs the search again.
        activity.bnN.performClick();
        assertEquals("bañ", activity.editSearch.getText().toString());
        assertEquals("[bañar (bañar)]", rows().toString());
        // The clear control shows "x" only while there is text.
        assertEquals("x", activity.bnClear.getText().toString());
        activity.bnClear.performClick();
        assertEquals("", activity.editSearch.getText().toString());
        assertEquals("", activity.bnClear.getText().toString());
        assertEquals(0, visibleRows());
    }

    @Test
    public void settingsChoiceRedrawsAndIsKept() throws Exception {
        type("habl");
        // The first launch starts in English; choosing Russian redraws the open rows with the
        // Russian flag and stores 1.
        assertEquals(R.id.rbEnglish, chooseLanguage(R.id.rbRussian));
        assertEquals(R.drawable.fl_ru, shadowOf(activity.imTranss[0].getDrawable()).getCreatedFromResId());
        assertEquals(1, prefInt("translation_type"));

        activity = AppHost.launch();
        // A new launch reads the stored language back into the static field.
        assertEquals(1, Searcher.translationType);
        type("habl");
        assertEquals(R.id.rbRussian, chooseLanguage(R.id.rbEnglish));
        assertEquals(R.drawable.fl_gb, shadowOf(activity.imTranss[0].getDrawable()).getCreatedFromResId());
        assertEquals(0, prefInt("translation_type"));
    }

    @Test
    public void ratePromptFromTheSixthLaunchUntilTapped() throws Exception {
        type("habl");
        assertEquals(View.GONE, activity.layoutRate.getVisibility());

        // commit writes at once, so the next launch reads 5 and stores 6.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("load_cnt_new", 5).commit();
        activity = AppHost.launch();
        assertEquals(6, prefInt("load_cnt_new"));
        type("habl");
        assertEquals(View.VISIBLE, activity.layoutRate.getVisibility());
        // Tapping opens the store page, hides the prompt and stores 30, which keeps it hidden on
        // the next launch.
        activity.layoutRate.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ru.obdario.fullspanishverbsfree", store.getDataString());
        assertEquals(View.GONE, activity.layoutRate.getVisibility());
        assertEquals(30, prefInt("load_cnt_new"));

        activity = AppHost.launch();
        type("habl");
        assertEquals(View.GONE, activity.layoutRate.getVisibility());
    }

    @Test
    public void fullVersionLinkOpensThePaidApp() throws Exception {
        activity = AppHost.launch();
        // This link names a different package from the rate prompt's.
        activity.txtDownloadFull.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ru.obdario.fullspanishverbs", store.getDataString());
    }
}

/*
 * Opens the conjugation screen as a user would: AppHost launches the search screen, text is typed,
 * the row for a given infinitive is clicked and the started intent is followed into VerbActivity.
 * The tests then check the 116 form slots against their search strings, the translation panel in
 * English and Russian, and the find button, which colours one slot per press, moves on with each
 * press and scrolls the view to that slot's group.
 */
package ru.obdario.fullspanishverbsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerbActivityTest {

    // types the text on the search screen and taps the row of the infinitive
    private VerbActivity open(String text, String infinitive) throws Exception {
        MainActivity main = AppHost.launch();
        main.editSearch.setText(text);
        for (int i = 0; i < main.rowCnt; i++) {
            // The whole infinitive is compared, so asking for "lavar" does not pick the "lavarse"
            // row.
            if (main.txtInfinitivos[i].getText().toString().equals(infinitive)) {
                main.layoutVerbMains[i].performClick();
                return AppHost.follow(main, VerbActivity.class);
            }
        }
        // Fails the test when no visible row text names the infinitive.
        throw new AssertionError(infinitive + " not listed for " + text);
    }

    private String text(VerbActivity verb, int id) {
        // The id must belong to a TextView, or the cast throws.
        return ((TextView) verb.findViewById(id)).getText().toString();
    }

    // indices of the slots whose text is coloured
    private List<Integer> coloured(VerbActivity verb) {
        List<Integer> found = new ArrayList<Integer>();
        for (int i = 0; i < verb.txtValCollection.length; i++) {
            CharSequence t = verb.txtValCollection[i].getText();
            // Slots with plain text carry no spans and are skipped; any colour span marks the
            // slot.
            if (t instanceof Spanned && ((Spanned) t).getSpans(0, t.length(), ForegroundColorSpan.class).length > 0) found.add(i);
        }
        return found;
    }

    @Test
    public void showsEveryFormAndTheEnglishTranslation() throws Exception {
        VerbActivity verb = open("hablamos", "hablar");
        assertEquals("Hablar", verb.txt_verb_name.getText().toString());
        // Each of the 116 slots exists and shows exactly its search string, for example slot 6
        // "hablamos" and slot 26 "he hablado".
        for (int i = 0; i < 116; i++) {
            assertNotNull("slot " + i, verb.txtValCollection[i]);
            assertEquals(verb.strSearchCollection[i], verb.txtValCollection[i].getText().toString());
        }
        assertEquals("hablamos", verb.strSearchCollection[6]);
        assertEquals("he hablado", verb.strSearchCollection[26]);
        assertEquals("hubiésemos hablado", text(verb, R.id.txt_spp2_3));
        assertEquals("hablen", verb.strSearchCollection[25]);
        assertEquals(View.VISIBLE, verb.ll_translation.getVisibility());
        assertEquals("to speak, to talk", text(verb, R.id.txt_trans_value));
        assertEquals("Present: what happens now or usually.", text(verb, R.id.txt_desc_value0));
    }

    @Test
    public void russianTranslationAndDescriptions() throws Exception {
        // the choice saved by the settings screen
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("translation_type", 1).commit();
        // The saved choice is read when the screens start, so the Russian text appears without
        // visiting the settings.
        VerbActivity verb = open("habl", "hablar");
        assertEquals("говорить, разговаривать", text(verb, R.id.txt_trans_value));
        assertEquals(verb.getString(R.string.txt_fdesk_rus_0), text(verb, R.id.txt_desc_value0));
        assertEquals(verb.getString(R.string.txt_fdesk_rus_18), text(verb, R.id.txt_desc_value18));
    }

    @Test
    public void noPanelWithoutATranslation() throws Exception {
        VerbActivity verb = open("cablea", "cablear");
        // A verb with no translation gets no panel at all, not an empty one.
        assertEquals(View.GONE, verb.findViewById(R.id.ll_translation).getVisibility());
    }

    @Test
    public void reflexiveCompoundFormsCarryThePronoun() throws Exception {
        VerbActivity verb = open("me lav", "lavarse");
        assertEquals("me lavo", text(verb, R.id.txt_ip_0));
        // Reflexive compound forms put the pronoun before the auxiliary.
        assertEquals("me he lavado", text(verb, R.id.txt_ippс_0));
        assertEquals("se han lavado", text(verb, R.id.txt_ippс_5));
        assertEquals("nos hubiéramos lavado", text(verb, R.id.txt_spp1_3));
        assertEquals("lavémonos", text(verb, R.id.txt_i_2));
    }

    @Test
    public void findStepsThroughTheFormsAndStartsAgain() throws Exception {
        VerbActivity verb = open("hablamos", "hablar");
        // Each press colours the next slot holding "hablamos"; after slot 12 the search starts
        // again at slot 6.
        verb.bnSearchDown.performClick();
        assertEquals("[6]", coloured(verb).toString());
        verb.bnSearchDown.performClick();
        assertEquals("[12]", coloured(verb).toString());
        verb.bnSearchDown.performClick();
        assertEquals("[6]", coloured(verb).toString());
    }

    @Test
    public void findLeavesNoOldHighlightOnTheInfinitive() throws Exception {
        VerbActivity verb = open("hablar", "hablar");
        verb.bnSearchDown.performClick();
        // The second press moves the colour to slot 14 and clears it from slot 0.
        assertEquals("[0]", coloured(verb).toString());
        verb.bnSearchDown.performClick();
        assertEquals("[14]", coloured(verb).toString());
    }

    @Test
    public void findScrollsToTheHeaderOfTheGroup() throws Exception {
        VerbActivity verb = open("hubieras hablado", "hablar");
        verb.bnSearchDown.performClick();
        assertEquals("[93]", coloured(verb).toString());
        // The view scrolls to the group header's top, not to the matched slot itself.
        assertEquals((int) verb.findViewById(R.id.txt_header_in28).getY(), verb.svMainInfo.getScrollY());
    }

    @Test
    public void findWithoutAMatchScrollsToTheTop() throws Exception {
        VerbActivity verb = open("speak", "hablar");
        verb.svMainInfo.scrollTo(0, 300);
        verb.bnSearchDown.performClick();
        // Runs pending main-thread work for a second so the scroll has finished before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("[]", coloured(verb).toString());
        assertEquals(0, verb.svMainInfo.getScrollY());
    }

    @Test
    public void upArrowClosesTheScreen() throws Exception {
        VerbActivity verb = open("habl", "hablar");
        // The home item in the action bar finishes the screen.
        shadowOf(verb).clickMenuItem(android.R.id.home);
        assertTrue(verb.isFinishing());
    }
}

/*
 * Shows the full conjugation table of one verb, chosen by the "verb" intent extra, and lets the
 * user step through the forms that contain the text passed in the "search" extra. onCreate looks
 * the verb up through Searcher, shows a translation row when a matching string-array entry exists,
 * and adds a banner ad. It then walks the children of llMain, filling each known TextView and
 * recording it in three parallel 116-slot arrays: the view, its plain text, and the id of the view
 * to scroll to. The search button's listener and searchValue share those arrays and the
 * searchedValue cursor, highlighting one match at a time and wrapping to the top after the last.
 * Compound forms are built here from fixed haber forms, an optional reflexive pronoun and the
 * participle; when Searcher.translationType is 1, loadDescriptionValues must run before the fill
 * loop so that top-level description TextViews can get their texts.
 */
package ru.obdario.fullspanishverbsfree;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * All state lives in instance fields built in onCreate and nothing is written to a saved-instance
 * Bundle, so a recreated activity starts with no highlighted match and searchedValue back at -1.
 */
public class VerbActivity extends AppCompatActivity {

    /**
     * Title view showing the capitalised infinitive; onCreate narrows it to the screen width minus
     * twice the search button's width.
     */
    TextView txt_verb_name;
    /**
     * Container the banner AdView is added to; the ad listener sets it to GONE when loading fails
     * so it takes no space.
     */
    LinearLayout llAdwerst;
    LinearLayout llMain;
    /**
     * Scroll container of the whole table; searchValue scrolls it to the row of a hit, and the
     * listener scrolls it to the top when a fresh search finds nothing.
     */
    ScrollView svMainInfo;
    /**
     * Each click of this button moves the highlight to the next form that matches strToSearch.
     */
    Button bnSearchDown;
    /**
     * Row that holds the translation; it is looked up and made visible only after a non-empty
     * translation has been found.
     */
    LinearLayout ll_translation;

    /**
     * Slot-indexed TextViews of the table, filled by the switch in onCreate: 0 to 2 are the
     * non-finite forms and 3 to 115 are the tense rows.
     */
    TextView[] txtValCollection;
    /**
     * Parallel to strVerbDescriptions: entry z is the id of the view named "txt_desc_value" + z,
     * or 0 if no such id exists.
     */
    int[] txtVerbDescriptionIds;
    /**
     * String resource ids named "txt_fdesk_rus_" + z; entry z is the text for the view whose id is
     * txtVerbDescriptionIds[z].
     */
    int[] strVerbDescriptions;

    String[] skipped = new String[]{
            "_yo",
            "_tu",
            "_el",
            "_nosotros",
            "_vosotros",
            "_ellos"};

    /**
     * Text from the "search" intent extra; it is fixed for the life of the activity and every
     * button click searches for it again.
     */
    String strToSearch;
    /**
     * Plain text of each slot, kept apart from the views so a highlighted view can get its
     * unstyled text back and so matching never sees span objects.
     */
    String[] strSearchCollection;

    /**
     * Search cursor: -1 means nothing is highlighted, otherwise it is the slot currently
     * highlighted, and the next search starts at the slot after it.
     */
    int searchedValue = -1;
    /**
     * Written by the listener when a fresh search starts from the top.
     */
    String prevString = "";
    /**
     * For each slot, the id of the view to scroll to when that slot is a hit: the three non-finite
     * forms use their own row layout, every tense slot uses its group's header.
     */
    int[] scrolledTextIds;



    /**
     * Handles the action-bar up arrow, which onCreate enables; finishing the activity returns to
     * whatever is below it in the task, and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    // Highlights the next form after the last found one that contains the searched text
    private boolean searchValue(String strSearch)
    {

        // The search text is passed through Searcher.PrepareString once, and each candidate form
        // goes through the same call in the loop, so both sides are compared in the same prepared
        // shape.
        String prepearedString = Searcher.PrepareString(strSearch);
        // Starting at searchedValue + 1 gives the "next" behaviour: with the cursor at -1 the scan
        // starts at slot 0, with a hit at slot 40 it resumes at slot 41, and it never wraps on its
        // own.
        for (int i = searchedValue + 1; i < strSearchCollection.length; i++)
        {
            // indexOf gives the first occurrence in the prepared form, or -1; an empty prepared
            // search text gives 0 and therefore matches the first slot scanned.
            int an = Searcher.PrepareString(strSearchCollection[i]).indexOf(prepearedString);
            if (an > -1)
            {
                // Only the new hit is styled here; the listener puts plain text back into the
                // previous hit before calling this method, so at most one view is highlighted at a
                // time.
                TextView txtFinded = txtValCollection[i];
                // The offset found in the prepared text is applied to the raw text, so the
                // highlight lines up with the typed text only when preparing keeps characters at
                // the same positions.
                Spannable WordtoSpan = new SpannableString(strSearchCollection[i]);
                // The end is the start plus the raw search length, clamped to the form's length so
                // setSpan never gets an end past the text; for a 6-character form, a hit at 4 and
                // a 3-character search, 4 + 3 = 7 becomes 6.
                int endSearch = an + strSearch.length();
                endSearch = strSearchCollection[i].length()  < endSearch? strSearchCollection[i].length()  : endSearch;

                // The colour span covers only the matched range; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // text inserted at either edge outside the colour.
                WordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#008577")), an, endSearch, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtFinded.setText(WordtoSpan);
                // Every slot gets a scroll target from the fill loop; when the target view is
                // found, its Y position inside its parent becomes the vertical scroll offset, so
                // the group header or row of the hit is brought near the top.
                if (scrolledTextIds[i] != -1)
                {
                    View txtFind = findViewById(scrolledTextIds[i]);
                    svMainInfo.scrollTo(0,(int)txtFind.getY());
                }
                // The cursor is moved only on success, so the next click resumes after this slot.
                searchedValue = i;
                return true;

            }
        }
        // No later slot matched: searchedValue is left unchanged, and the caller decides whether
        // to wrap or to scroll up.
        return false;
    }
    /**
     * Fills the two parallel description arrays by resource name, 19 entries each, for use by the
     * fill loop in onCreate; it runs only when Searcher.translationType is 1.
     */
    void loadDescriptionValues()
    {

        // The count of 19 has to match the number of "txt_desc_value" views and "txt_fdesk_rus_"
        // strings, from 0 through 18, since both names are built from the same index.
        strVerbDescriptions = new int[19];
        txtVerbDescriptionIds = new int[strVerbDescriptions.length];
        for(int i = 0; i < txtVerbDescriptionIds.length; i++)
        {
            // getIdentifier looks an id up by name at run time and returns 0 when the name does
            // not exist, so a missing view or string leaves a 0 in its slot instead of throwing.
            txtVerbDescriptionIds[i] =  getResources().getIdentifier("txt_desc_value" + i, "id",getPackageName());
            strVerbDescriptions[i] = getResources().getIdentifier("txt_fdesk_rus_" + i, "string",getPackageName());

        }

    }
    /**
     * Builds the whole screen in one pass; setContentView has to come first, because every
     * findViewById and the fill loop read the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verb);


        String stv;

        Intent intent = getIntent();
        // The infinitive used to find the verb and, when a translation is wanted, to build the
        // resource name from its first two characters and to match the array entry exactly.
        stv = intent.getStringExtra("verb");
        // Kept exactly as received; no search runs until the search button is clicked.
        strToSearch = intent.getStringExtra("search");


        // getSupportActionBar returns null when the theme has no action bar, so these calls expect
        // a theme that provides one; the up arrow they enable is handled in onOptionsItemSelected.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        llAdwerst = findViewById(R.id.llAdwerst);

        // The banner is built in code and then added to llAdwerst, so the layout only needs an
        // empty container.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // Test ads are shown on the test device
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // The ad unit id is chosen by comparing this device's ANDROID_ID with a fixed value,
            // so only a device with that id gets the test unit.
            if(android_id.equals("TEST_DEVICE_ID")) {
                adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            } else {
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            }

            // The view is attached before loading starts, so the banner shows as soon as an ad
            // arrives.
            llAdwerst.addView(adView);


        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is set before loadAd, so a failure reported by this request is always
        // delivered and the empty container is hidden.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                llAdwerst.setVisibility(View.GONE);
            }
        });
        adView.loadAd(adRequest);


        // Every later step reads from this Verb, so the lookup has to find the infinitive passed
        // in the "verb" extra.
        Verb in = Searcher.getInSearchByInf(stv);

        txt_verb_name = findViewById(R.id.txt_verb_name);

        // Capitalises only the first character and keeps the rest: an Infinitivo of "comer"
        // becomes "Comer"; substring(0,1) needs an infinitive at least one character long.
        txt_verb_name.setText(in.Infinitivo.substring(0,1).toUpperCase() + in.Infinitivo.substring(1));

        // Prefix of the string-array resource name; it stays "trans_" for translationType 0 and
        // becomes "trans_r_" for type 1.
        String varNameString = "trans_";
        boolean isTranslate = false;
        // The two checks are independent and each needs its own flag on the verb; with any
        // translationType other than 0 or 1 no translation is looked up at all.
        if(in.isTranslated && Searcher.translationType == 0)
        {
            isTranslate = true;
        }
        if(in.isTranslatedRus && Searcher.translationType == 1)
        {
            isTranslate = true;
            varNameString = varNameString + "r_";
        }
        // The description arrays exist only after this call, and the fill loop reads them under
        // the same translationType check, so they are never read while still null.
        if(Searcher.translationType == 1)
        {
            loadDescriptionValues();
        }
        if(isTranslate)
        {
            // Translations are stored in arrays named by the first two letters of the verb
            String strSymf = stv.substring(0,2);
            // Resource names may only use lowercase letters, digits, underscores and dots, so "ñ"
            // becomes "n"; if preparing leaves "co" as it is, an infinitive such as "comer" leads
            // to the array "trans_co" or "trans_r_co".
            String translateResources = Searcher.PrepareString(strSymf).replace("ñ","n");

            // Stays empty when the array is missing or no entry matches, and the empty value is
            // what keeps the translation row from being shown.
            String mapResVal = "";
            int resId = getResources().getIdentifier(varNameString + translateResources, "array",getPackageName());
            // A missing array gives id 0, and getStringArray is skipped instead of throwing.
            if (resId != 0) {
                String translatedArr[] = getResources().getStringArray(resId);
                for (String strPair: translatedArr
                ) {
                    // Each array entry has the form "infinitive|translation"; the pipe is put in a
                    // character class because a bare "|" in a regular expression means
                    // alternation, not the literal character.
                    String[] strSplit = strPair.split("[|]");
                    // The raw infinitive must equal the part before the pipe exactly, and the
                    // first matching entry wins because the loop breaks.
                    if (stv.equals(strSplit[0]))
                    {
                        mapResVal = strSplit[1];
                        break;
                    }
                }
            }

            // The translation row is made visible only here, so with no translation it keeps the
            // visibility the layout gives it.
            if(!mapResVal.isEmpty()) {

                ll_translation = findViewById(R.id.ll_translation);
                TextView txt_trans = findViewById(R.id.txt_trans);
                TextView txt_trans_value = findViewById(R.id.txt_trans_value);
                // Resources.getSystem gives the metrics of the whole display, so widthPixels is
                // the full screen width in pixels, not the width of this window.
                int width = Resources.getSystem().getDisplayMetrics().widthPixels;

                txt_trans_value.setText(mapResVal);
                // The value view gets the width left beside the label: on a 1080-pixel screen with
                // a 300-pixel label and 16 pixels of left padding it becomes 1080 - 300 - 16 =
                // 764; this needs the label to have a fixed pixel width in the layout.
                txt_trans_value.getLayoutParams().width = width - txt_trans.getLayoutParams().width - txt_trans_value.getPaddingLeft();


                ll_translation.setVisibility(View.VISIBLE);
            }

        }



        llMain = findViewById(R.id.llMain);

        // The nine arrays below hold the six person forms of haber for the compound tenses, each
        // with a trailing space so that joining with the participle gives, for example, "ha " +
        // "comido" = "ha comido".
        String[] strAuxIP =  new String[]{"he " ,"has ","ha ","hemos ","habéis ","han "};
        String[] strAuxPI =  new String[]{"había " ,"habías ","había ","habíamos ","habíais ","habían "};
        String[] strPaPerf = new String[]{"hube ", "hubiste ", "hubo ", "hubimos ", "hubisteis ", "hubieron "} ;
        String[] strFutPerf = new String[]{"habré ", "habrás ", "habrá ", "habremos ", "habréis ", "habrán ", };
        String[] strCondPer = new String[]{"habría ","habrías ","habría ","habríamos ","habríais ","habrían "};
        String[] strSubPresPerf = new String[]{"haya ","hayas ","haya ","hayamos ","hayáis ","hayan "};
        String[] strSubPerfPasado1 = new String[]{"hubiera ","hubieras ","hubiera ","hubiéramos ","hubierais ","hubieran "};
        String[] strSubPerfPasado2 = new String[]{"hubiese ","hubieses ","hubiese ","hubiésemos ","hubieseis ","hubiesen "};
        String[] strSubFut = new String[]{"hubiere ", "hubieres ", "hubiere ", "hubiéremos ","hubiereis ","hubieren "};

        // Reflexive pronouns are only used for reflexive verbs
        String[] strPrReturn = new String[]{"me ","te ","se ","nos ","os "};
        // A verb counts as reflexive when its first present-indicative form contains "me "; for a
        // form such as "me lavo" the pronouns stay, giving "me he lavado", while for "como" they
        // are all blanked and the result is "he comido".
        if(in.IndicativoPresente[0].indexOf("me ") == -1)
        {
            for(int i = 0; i < strPrReturn.length; i++)
            {
                strPrReturn[i] = "";
            }
        }

        svMainInfo = findViewById(R.id.svMainInfo);
        bnSearchDown = findViewById(R.id.bnSearchDown);

        // Space kept free to the right of the title is twice the search button's width: a
        // 120-pixel button reserves 240 pixels, so on a 1080-pixel screen the title gets 840.
        int rightW =  (bnSearchDown.getLayoutParams().width + bnSearchDown.getLayoutParams().width);
        int txtWidth = Resources.getSystem().getDisplayMetrics().widthPixels  - rightW;
        txt_verb_name.getLayoutParams().width = txtWidth;

        // 116 slots: 3 non-finite forms, then 19 tense groups, 18 of them with 6 persons and the
        // imperative with 5, so 3 + 18 × 6 + 5 = 116.
        txtValCollection =  new TextView[116];
        strSearchCollection = new String[116];
        scrolledTextIds = new int[116];


        // The click listener is the only caller of searchValue and owns the cursor logic around
        // it: it clears the previous highlight, advances, and wraps or scrolls to the top when
        // nothing more is found.
        View.OnClickListener searchListener = new View.OnClickListener()
        {
            public void onClick (View view)
            {
                // Any exception raised during a click is caught and dropped, so the activity stays
                // open and the screen keeps whatever state it had reached when the exception was
                // thrown.
                try {
                    // A previous hit exists, so this click advances from it instead of starting
                    // over.
                    if(searchedValue > -1)
                    {
                        // The previous hit gets its plain text back before the next search.
                        TextView txtFinded = txtValCollection[searchedValue];
                        txtFinded.setText(strSearchCollection[searchedValue]);


                        // Start again from the top when nothing more is found
                        if(!searchValue(strToSearch)) {
                            // Resetting the cursor makes the retry scan from slot 0; with matches
                            // at slots 5 and 40 and the cursor on 40, the first call finds nothing
                            // and the retry highlights slot 5 again.
                            searchedValue = -1;
                           // If the only match is the slot just cleared, the retry finds and
                           // highlights that same slot again, so a single match stays visible on
                           // every click.
                           searchValue(strToSearch);
                        }
                    }
                    else
                    {
                        // Fresh search from slot 0, used on the first click and whenever the
                        // cursor is back at -1.
                        boolean isDone = searchValue(strToSearch);
                        if(!isDone)
                        {
                            // No form contains the text, so the table is scrolled back to the top
                            // and searchedValue stays -1.
                            svMainInfo.fullScroll(ScrollView.FOCUS_UP);

                        }
                        prevString = strToSearch;
                    }

                }

                catch (Exception ex)
                {

                }

            }


        };

        // The 19 group header ids are found by name: headerIds[k] is the view "txt_header_in" + (k
        // + 13), so group 0 uses txt_header_in13 and group 18 uses txt_header_in31.
        int[] headerIds = new int[19];
        for(int i = 0; i < headerIds.length; i++)
        {
            headerIds[i] = getResources().getIdentifier("txt_header_in" + (i + 13), "id",getPackageName());
        }

        // The listener is attached before the slots are filled, but it only runs on a click, by
        // which time onCreate has finished filling every slot.
        bnSearchDown.setOnClickListener(searchListener);

        // Third person pronoun "se" is also used for the plural third person forms
        for(int i = 0; i < llMain.getChildCount(); i++)
        {
            // Only direct children of llMain and their direct children are examined; a TextView
            // nested deeper is never matched by id and keeps its layout text.
            View childLlMain = llMain.getChildAt(i);
            // Rows are LinearLayouts whose TextView children are matched by id in the switch
            // below.
            if(childLlMain instanceof LinearLayout)
            {
                LinearLayout  ll = (LinearLayout)childLlMain;
                for (int j = 0; j < ll.getChildCount(); j++)
                {
                    View childLl = ll.getChildAt(j);
                    // Children that are not TextViews are passed over, and a TextView whose id is
                    // not in the switch is left as the layout defines it.
                    if(childLl instanceof  TextView)
                    {
                        TextView txt  = (TextView)childLl;
                        // Each case fills one slot at a fixed index: it sets the view text,
                        // records the view, stores the same plain text for searching and
                        // restoring, and sets the scroll target; the order of the cases does not
                        // matter, since the index comes from the id.
                        switch (txt.getId())
                        {
                            // Slots 0 to 2 are the non-finite forms, and each of them scrolls to
                            // its own row layout instead of a group header.
                            case R.id.txt_infinitivo_verb:
                                txt.setText(in.Infinitivo);
                                scrolledTextIds[0] = R.id.ll_infinitivo;
                                txtValCollection[0] = txt;

                                strSearchCollection[0] = in.Infinitivo;
                                break;
                            case R.id.txt_gerundio_verb:
                                scrolledTextIds[1] = R.id.ll_gerundio;
                                txt.setText(in.Gerundio);
                                txtValCollection[1] = txt;
                                strSearchCollection[1] = in.Gerundio;
                                break;
                            case R.id.txt_participio_verb:
                                scrolledTextIds[2] = R.id.ll_participio;
                                txt.setText(in.Participio);
                                txtValCollection[2] = txt;
                                strSearchCollection[2] = in.Participio;
                            break;
                            // Slots 3 to 8: the six IndicativoPresente forms, taken from the Verb
                            // as they are and all scrolling to headerIds[0].
                            case R.id.txt_ip_0:
                                scrolledTextIds[3] = headerIds[0];
                                txt.setText(in.IndicativoPresente[0]);
                                txtValCollection[3] = txt;
                                strSearchCollection[3] = in.IndicativoPresente[0];
                                break;
                            case R.id.txt_ip_1:
                                scrolledTextIds[4] = headerIds[0];
                                txt.setText(in.IndicativoPresente[1]);
                                txtValCollection[4] = txt;
                                strSearchCollection[4] = in.IndicativoPresente[1];
                                break;
                            case R.id.txt_ip_2:
                                scrolledTextIds[5] = headerIds[0];
                                txt.setText(in.IndicativoPresente[2]);
                                txtValCollection[5] = txt;
                                strSearchCollection[5] = in.IndicativoPresente[2];
                                break;
                            case R.id.txt_ip_3:
                                scrolledTextIds[6] = headerIds[0];
                                txt.setText(in.IndicativoPresente[3]);
                                txtValCollection[6] = txt;
                                strSearchCollection[6] = in.IndicativoPresente[3];
                                break;
                            case R.id.txt_ip_4:
                                scrolledTextIds[7] = headerIds[0];
                                txt.setText(in.IndicativoPresente[4]);
                                txtValCollection[7] = txt;
                                strSearchCollection[7] = in.IndicativoPresente[4];
                                break;
                            case R.id.txt_ip_5:
                                scrolledTextIds[8] = headerIds[0];
                                txt.setText(in.IndicativoPresente[5]);
                                txtValCollection[8] = txt;
                                strSearchCollection[8] = in.IndicativoPresente[5];
                                break;
                            // Slots 9 to 14: IndicativoPreteritoPerfectoSimple forms 0 to 5,
                            // scrolling to headerIds[1].
                            case R.id.txt_ips_0:
                                scrolledTextIds[9] = headerIds[1];
                                txt.setText(in.IndicativoPreteritoPerfectoSimple[0]);
                                txtValCollection[9] = txt;
                                strSearchCollection[9] = in.IndicativoPreteritoPerfectoSimple[0];
                                break;
                            case R.id.txt_ips_1:
                                scrolledTextIds[10] = headerIds[1];
                                txt.setText(in.IndicativoPreteritoPerfectoSimple[1]);
                                txtValCollection[10] = txt;
                                strSearchCollection[10] = in.IndicativoPreteritoPerfectoSimple[1];
                                break;
                            case R.id.txt_ips_2:
                                scrolledTextIds[11] = headerIds[1];
                                txt.setText(in.IndicativoPreteritoPerfectoSimple[2]);
                                txtValCollection[11] = txt;
                                strSearchCollection[11] = in.IndicativoPreteritoPerfectoSimple[2];
                                break;
                            case R.id.txt_ips_3:
                                scrolledTextIds[12] = headerIds[1];
                                txt.setText(in.IndicativoPreteritoPerfectoSimple[3]);
                                txtValCollection[12] = txt;
                                strSearchCollection[12] = in.IndicativoPreteritoPerfectoSimple[3];
                                break;
                            case R.id.txt_ips_4:
                                scrolledTextIds[13] = headerIds[1];
                                txt.setText(in.IndicativoPreteritoPerfectoSimple[4]);
                                txtValCollection[13] = txt;
                                strSearchCollection[13] = in.IndicativoPreteritoPerfectoSimple[4];
                                break;
                            case R.id.txt_ips_5:
                                scrolledTextIds[14] = headerIds[1];
                                txt.setText(in.IndicativoPreteritoPerfectoSimple[5]);
                                txtValCollection[14] = txt;
                                strSearchCollection[14] = in.IndicativoPreteritoPerfectoSimple[5];
                                break;
                            // Slots 15 to 20: IndicativoFuturo forms 0 to 5, scrolling to
                            // headerIds[2].
                            case R.id.txt_if_0:
                                scrolledTextIds[15] = headerIds[2];
                                txt.setText(in.IndicativoFuturo[0]);
                                txtValCollection[15] = txt;
                                strSearchCollection[15] = in.IndicativoFuturo[0];
                                break;
                            case R.id.txt_if_1:
                                scrolledTextIds[16] = headerIds[2];
                                txt.setText(in.IndicativoFuturo[1]);
                                txtValCollection[16] = txt;
                                strSearchCollection[16] = in.IndicativoFuturo[1];
                                break;
                            case R.id.txt_if_2:
                                scrolledTextIds[17] = headerIds[2];
                                txt.setText(in.IndicativoFuturo[2]);
                                txtValCollection[17] = txt;
                                strSearchCollection[17] = in.IndicativoFuturo[2];
                                break;
                            case R.id.txt_if_3:
                                scrolledTextIds[18] = headerIds[2];
                                txt.setText(in.IndicativoFuturo[3]);
                                txtValCollection[18] = txt;
                                strSearchCollection[18] = in.IndicativoFuturo[3];
                                break;
                            case R.id.txt_if_4:
                                scrolledTextIds[19] = headerIds[2];
                                txt.setText(in.IndicativoFuturo[4]);
                                txtValCollection[19] = txt;
                                strSearchCollection[19] = in.IndicativoFuturo[4];
                                break;
                            case R.id.txt_if_5:
                                scrolledTextIds[20] = headerIds[2];
                                txt.setText(in.IndicativoFuturo[5]);
                                txtValCollection[20] = txt;
                                strSearchCollection[20] = in.IndicativoFuturo[5];
                                break;
                            // Slots 21 to 25: the imperative has only five entries, Imperativo[0]
                            // to [4], so this group uses one slot fewer than the others and the
                            // next group starts at 26.
                            case R.id.txt_i_0:
                                scrolledTextIds[21] = headerIds[3];
                                txt.setText(in.Imperativo[0]);
                                txtValCollection[21] = txt;
                                strSearchCollection[21] = in.Imperativo[0];
                                break;
                            case R.id.txt_i_1:
                                scrolledTextIds[22] = headerIds[3];
                                txt.setText(in.Imperativo[1]);
                                txtValCollection[22] = txt;
                                strSearchCollection[22] = in.Imperativo[1];
                                break;
                            case R.id.txt_i_2:
                                scrolledTextIds[23] = headerIds[3];
                                txt.setText(in.Imperativo[2]);
                                txtValCollection[23] = txt;
                                strSearchCollection[23] = in.Imperativo[2];
                                break;
                            case R.id.txt_i_3:
                                scrolledTextIds[24] = headerIds[3];
                                txt.setText(in.Imperativo[3]);
                                txtValCollection[24] = txt;
                                strSearchCollection[24] = in.Imperativo[3];
                                break;
                            case R.id.txt_i_4:
                                scrolledTextIds[25] = headerIds[3];
                                txt.setText(in.Imperativo[4]);
                                txtValCollection[25] = txt;
                                strSearchCollection[25] = in.Imperativo[4];
                                break;
                            // Slots 26 to 31, scrolling to headerIds[4]: pronoun + "he " through
                            // "han " + participle, built here, not read from the Verb; for a
                            // non-reflexive verb with participle "comido", slot 28 is "ha comido".
                            case R.id.txt_ippс_0:
                                scrolledTextIds[26] = headerIds[4];
                                txt.setText(strPrReturn[0] + strAuxIP[0] + in.Participio);
                                txtValCollection[26] = txt;
                                strSearchCollection[26] = strPrReturn[0] + strAuxIP[0] + in.Participio;
                                break;
                            case R.id.txt_ippс_1:
                                scrolledTextIds[27] = headerIds[4];
                                txt.setText(strPrReturn[1] + strAuxIP[1] + in.Participio);
                                txtValCollection[27] = txt;
                                strSearchCollection[27] = strPrReturn[1] + strAuxIP[1] + in.Participio;
                                break;
                            case R.id.txt_ippс_2:
                                scrolledTextIds[28] = headerIds[4];
                                txt.setText(strPrReturn[2] + strAuxIP[2] + in.Participio);
                                txtValCollection[28] = txt;
                                strSearchCollection[28] = strPrReturn[2] + strAuxIP[2] + in.Participio;
                                break;
                            case R.id.txt_ippс_3:
                                scrolledTextIds[29] = headerIds[4];
                                txt.setText(strPrReturn[3] + strAuxIP[3] + in.Participio);
                                txtValCollection[29] = txt;
                                strSearchCollection[29] = strPrReturn[3] + strAuxIP[3] + in.Participio;
                                break;
                            case R.id.txt_ippс_4:
                                scrolledTextIds[30] = headerIds[4];
                                txt.setText(strPrReturn[4] + strAuxIP[4] + in.Participio);
                                txtValCollection[30] = txt;
                                strSearchCollection[30] = strPrReturn[4] + strAuxIP[4] + in.Participio;
                                break;
                            case R.id.txt_ippс_5:
                                scrolledTextIds[31] = headerIds[4];
                                txt.setText(strPrReturn[2] + strAuxIP[5] + in.Participio);
                                txtValCollection[31] = txt;
                                strSearchCollection[31] = strPrReturn[2] + strAuxIP[5] + in.Participio;
                                break;
                            // Slots 32 to 37: IndicativoPreteritoImperfecto forms 0 to 5, read
                            // from the Verb and scrolling to headerIds[5].
                            case R.id.txt_ipi_0:
                                scrolledTextIds[32] = headerIds[5];
                                txt.setText(in.IndicativoPreteritoImperfecto[0]);
                                txtValCollection[32] = txt;
                                strSearchCollection[32] = in.IndicativoPreteritoImperfecto[0];
                                break;
                            case R.id.txt_ipi_1:
                                scrolledTextIds[33] = headerIds[5];
                                txt.setText(in.IndicativoPreteritoImperfecto[1]);
                                txtValCollection[33] = txt;
                                strSearchCollection[33] = in.IndicativoPreteritoImperfecto[1];
                                break;
                            case R.id.txt_ipi_2:
                                scrolledTextIds[34] = headerIds[5];
                                txt.setText(in.IndicativoPreteritoImperfecto[2]);
                                txtValCollection[34] = txt;
                                strSearchCollection[34] =  in.IndicativoPreteritoImperfecto[2];
                                break;
                            case R.id.txt_ipi_3:
                                scrolledTextIds[35] = headerIds[5];
                                txt.setText(in.IndicativoPreteritoImperfecto[3]);
                                txtValCollection[35] = txt;
                                strSearchCollection[35] =  in.IndicativoPreteritoImperfecto[3];
                                break;
                            case R.id.txt_ipi_4:
                                scrolledTextIds[36] = headerIds[5];
                                txt.setText(in.IndicativoPreteritoImperfecto[4]);
                                txtValCollection[36] = txt;
                                strSearchCollection[36] =  in.IndicativoPreteritoImperfecto[4];
                                break;
                            case R.id.txt_ipi_5:
                                scrolledTextIds[37] = headerIds[5];
                                txt.setText(in.IndicativoPreteritoImperfecto[5]);
                                txtValCollection[37] = txt;
                                strSearchCollection[37] =  in.IndicativoPreteritoImperfecto[5];
                                break;

                            // Slots 38 to 43, scrolling to headerIds[6]: pronoun + "había "
                            // through "habían " + participle; the text given to the view and the
                            // text stored for searching are built the same way so restoring after
                            // a highlight shows identical text.
                            case R.id.txt_ipp_0:
                                scrolledTextIds[38] = headerIds[6];
                                txt.setText(strPrReturn[0] + strAuxPI[0] + in.Participio);
                                txtValCollection[38] = txt;
                                strSearchCollection[38] =  strPrReturn[0] + strAuxPI[0] + in.Participio;
                                break;
                            case R.id.txt_ipp_1:
                                scrolledTextIds[39] = headerIds[6];
                                txt.setText(strPrReturn[1] + strAuxPI[1] + in.Participio);
                                txtValCollection[39] = txt;
                                strSearchCollection[39] =  strPrReturn[1] + strAuxPI[1] + in.Participio;
                                break;
                            case R.id.txt_ipp_2:
                                scrolledTextIds[40] = headerIds[6];
                                txt.setText(strPrReturn[2] + strAuxPI[2] + in.Participio);
                                txtValCollection[40] = txt;
                                strSearchCollection[40] =  strPrReturn[2] + strAuxPI[2] + in.Participio;
                                break;
                            case R.id.txt_ipp_3:
                                scrolledTextIds[41] = headerIds[6];
                                txt.setText(strPrReturn[3] + strAuxPI[3] + in.Participio);
                                txtValCollection[41] = txt;
                                strSearchCollection[41] =  strPrReturn[3] + strAuxPI[3] + in.Participio;
                                break;
                            case R.id.txt_ipp_4:
                                scrolledTextIds[42] = headerIds[6];
                                txt.setText(strPrReturn[4] + strAuxPI[4] + in.Participio);
                                txtValCollection[42] = txt;
                                strSearchCollection[42] =  strPrReturn[4] + strAuxPI[4] + in.Participio;
                                break;
                            case R.id.txt_ipp_5:
                                scrolledTextIds[43] = headerIds[6];
                                txt.setText(strPrReturn[2] + strAuxPI[5] + in.Participio);
                                txtValCollection[43] = txt;
                                strSearchCollection[43] =  strPrReturn[2] + strAuxPI[5] + in.Participio;
                                break;
                            // Slots 44 to 49, scrolling to headerIds[7]: pronoun + "hube " through
                            // "hubieron " + participle.
                            case R.id.txt_ipa_0:
                                scrolledTextIds[44] = headerIds[7];
                                txt.setText(strPrReturn[0] + strPaPerf[0] + in.Participio);
                                txtValCollection[44] = txt;
                                strSearchCollection[44] =  strPrReturn[0] + strPaPerf[0] + in.Participio;
                                break;
                            case R.id.txt_ipa_1:
                                scrolledTextIds[45] = headerIds[7];
                                txt.setText(strPrReturn[1] + strPaPerf[1] + in.Participio);
                                txtValCollection[45] = txt;
                                strSearchCollection[45] =  strPrReturn[1] + strPaPerf[1] + in.Participio;
                                break;
                            case R.id.txt_ipa_2:
                                scrolledTextIds[46] = headerIds[7];
                                txt.setText(strPrReturn[2] + strPaPerf[2] + in.Participio);
                                txtValCollection[46] = txt;
                                strSearchCollection[46] =  strPrReturn[2] + strPaPerf[2] + in.Participio;
                                break;
                            case R.id.txt_ipa_3:
                                scrolledTextIds[47] = headerIds[7];
                                txt.setText(strPrReturn[3] + strPaPerf[3] + in.Participio);
                                txtValCollection[47] = txt;
                                strSearchCollection[47] =  strPrReturn[3] + strPaPerf[3] + in.Participio;
                                break;
                            case R.id.txt_ipa_4:
                                scrolledTextIds[48] = headerIds[7];
                                txt.setText(strPrReturn[4] + strPaPerf[4] + in.Participio);
                                txtValCollection[48] = txt;
                                strSearchCollection[48] =  strPrReturn[4] + strPaPerf[4] + in.Participio;
                                break;
                            case R.id.txt_ipa_5:
                                scrolledTextIds[49] = headerIds[7];
                                txt.setText(strPrReturn[2] + strPaPerf[5] + in.Participio);
                                txtValCollection[49] = txt;
                                strSearchCollection[49] =  strPrReturn[2] + strPaPerf[5] + in.Participio;
                                break;
                            // Slots 50 to 55, scrolling to headerIds[8]: pronoun + "habré "
                            // through "habrán " + participle.
                            case R.id.txt_ifp_0:
                                scrolledTextIds[50] = headerIds[8];
                                txt.setText(strPrReturn[0] + strFutPerf[0] + in.Participio);
                                txtValCollection[50] = txt;
                                strSearchCollection[50] =  strPrReturn[0] + strFutPerf[0] + in.Participio;
                                break;
                            case R.id.txt_ifp_1:
                                scrolledTextIds[51] = headerIds[8];
                                txt.setText(strPrReturn[1] + strFutPerf[1] + in.Participio);
                                txtValCollection[51] = txt;
                                strSearchCollection[51] =  strPrReturn[1] + strFutPerf[1] + in.Participio;
                                break;
                            case R.id.txt_ifp_2:
                                scrolledTextIds[52] = headerIds[8];
                                txt.setText(strPrReturn[2] + strFutPerf[2] + in.Participio);
                                txtValCollection[52] = txt;
                                strSearchCollection[52] =  strPrReturn[2] + strFutPerf[2] + in.Participio;
                                break;
                            case R.id.txt_ifp_3:
                                scrolledTextIds[53] = headerIds[8];
                                txt.setText(strPrReturn[3] + strFutPerf[3] + in.Participio);
                                txtValCollection[53] = txt;
                                strSearchCollection[53] =  strPrReturn[3] + strFutPerf[3] + in.Participio;
                                break;
                            case R.id.txt_ifp_4:
                                scrolledTextIds[54] = headerIds[8];
                                txt.setText(strPrReturn[4] + strFutPerf[4] + in.Participio);
                                txtValCollection[54] = txt;
                                strSearchCollection[54] =  strPrReturn[4] + strFutPerf[4] + in.Participio;
                                break;
                            case R.id.txt_ifp_5:
                                scrolledTextIds[55] = headerIds[8];
                                txt.setText(strPrReturn[2] + strFutPerf[5] + in.Participio);
                                txtValCollection[55] = txt;
                                strSearchCollection[55] =  strPrReturn[2] + strFutPerf[5] + in.Participio;
                                break;
                            // Slots 56 to 61: CondicionalSimple forms 0 to 5, read from the Verb
                            // and scrolling to headerIds[9].
                            case R.id.txt_cs_0:
                                scrolledTextIds[56] = headerIds[9];
                                txt.setText(in.CondicionalSimple[0]);
                                txtValCollection[56] = txt;
                                strSearchCollection[56] =  in.CondicionalSimple[0];
                                break;
                            case R.id.txt_cs_1:
                                scrolledTextIds[57] = headerIds[9];
                                txt.setText(in.CondicionalSimple[1]);
                                txtValCollection[57] = txt;
                                strSearchCollection[57] =  in.CondicionalSimple[1];
                                break;
                            case R.id.txt_cs_2:
                                scrolledTextIds[58] = headerIds[9];
                                txt.setText(in.CondicionalSimple[2]);
                                txtValCollection[58] = txt;
                                strSearchCollection[58] =  in.CondicionalSimple[2];
                                break;
                            case R.id.txt_cs_3:
                                scrolledTextIds[59] = headerIds[9];
                                txt.setText(in.CondicionalSimple[3]);
                                txtValCollection[59] = txt;
                                strSearchCollection[59] =  in.CondicionalSimple[3];
                                break;
                            case R.id.txt_cs_4:
                                scrolledTextIds[60] = headerIds[9];
                                txt.setText(in.CondicionalSimple[4]);
                                txtValCollection[60] = txt;
                                strSearchCollection[60] =  in.CondicionalSimple[4];
                                break;
                            case R.id.txt_cs_5:
                                scrolledTextIds[61] = headerIds[9];
                                txt.setText(in.CondicionalSimple[5]);
                                txtValCollection[61] = txt;
                                strSearchCollection[61] =  in.CondicionalSimple[5];
                                break;
                            // Slots 62 to 67, scrolling to headerIds[10]: pronoun + "habría "
                            // through "habrían " + participle.
                            case R.id.txt_cc_0:
                                scrolledTextIds[62] = headerIds[10];
                                txt.setText(strPrReturn[0] + strCondPer[0] + in.Participio);
                                txtValCollection[62] = txt;
                                strSearchCollection[62] =  strPrReturn[0] + strCondPer[0] + in.Participio;
                                break;
                            case R.id.txt_cc_1:
                                scrolledTextIds[63] = headerIds[10];
                                txt.setText(strPrReturn[1] + strCondPer[1] + in.Participio);
                                txtValCollection[63] = txt;
                                strSearchCollection[63] =  strPrReturn[1] + strCondPer[1] + in.Participio;
                                break;
                            case R.id.txt_cc_2:
                                scrolledTextIds[64] = headerIds[10];
                                txt.setText(strPrReturn[2] + strCondPer[2] + in.Participio);
                                txtValCollection[64] = txt;
                                strSearchCollection[64] =  strPrReturn[2] + strCondPer[2] + in.Participio;
                                break;
                            case R.id.txt_cc_3:
                                scrolledTextIds[65] = headerIds[10];
                                txt.setText(strPrReturn[3] + strCondPer[3] + in.Participio);
                                txtValCollection[65] = txt;
                                strSearchCollection[65] =  strPrReturn[3] + strCondPer[3] + in.Participio;
                                break;
                            case R.id.txt_cc_4:
                                scrolledTextIds[66] = headerIds[10];
                                txt.setText(strPrReturn[4] + strCondPer[4] + in.Participio);
                                txtValCollection[66] = txt;
                                strSearchCollection[66] =  strPrReturn[4] + strCondPer[4] + in.Participio;
                                break;
                            case R.id.txt_cc_5:
                                scrolledTextIds[67] = headerIds[10];
                                txt.setText(strPrReturn[2] + strCondPer[5] + in.Participio);
                                txtValCollection[67] = txt;
                                strSearchCollection[67] =  strPrReturn[2] + strCondPer[5] + in.Participio;
                                break;
                            // Slots 68 to 73: SubjuntivoPresente forms 0 to 5, read from the Verb
                            // and scrolling to headerIds[11].
                            case R.id.txt_sp_0:
                                scrolledTextIds[68] = headerIds[11];
                                txt.setText(in.SubjuntivoPresente[0]);
                                txtValCollection[68] = txt;
                                strSearchCollection[68] =   in.SubjuntivoPresente[0];
                                break;
                            case R.id.txt_sp_1:
                                scrolledTextIds[69] = headerIds[11];
                                txt.setText(in.SubjuntivoPresente[1]);
                                txtValCollection[69] = txt;
                                strSearchCollection[69] =   in.SubjuntivoPresente[1];
                                break;
                            case R.id.txt_sp_2:
                                scrolledTextIds[70] = headerIds[11];
                                txt.setText(in.SubjuntivoPresente[2]);
                                txtValCollection[70] = txt;
                                strSearchCollection[70] =   in.SubjuntivoPresente[2];
                                break;
                            case R.id.txt_sp_3:
                                scrolledTextIds[71] = headerIds[11];
                                txt.setText(in.SubjuntivoPresente[3]);
                                txtValCollection[71] = txt;
                                strSearchCollection[71] =   in.SubjuntivoPresente[3];
                                break;
                            case R.id.txt_sp_4:
                                scrolledTextIds[72] = headerIds[11];
                                txt.setText(in.SubjuntivoPresente[4]);
                                txtValCollection[72] = txt;
                                strSearchCollection[72] =   in.SubjuntivoPresente[4];
                                break;
                            case R.id.txt_sp_5:
                                scrolledTextIds[73] = headerIds[11];
                                txt.setText(in.SubjuntivoPresente[5]);
                                txtValCollection[73] = txt;
                                strSearchCollection[73] =   in.SubjuntivoPresente[5];
                                break;
                            // Slots 74 to 79, scrolling to headerIds[12]: pronoun + "haya "
                            // through "hayan " + participle.
                            case R.id.txt_spp_0:
                                scrolledTextIds[74] = headerIds[12];
                                txt.setText(strPrReturn[0] + strSubPresPerf[0] + in.Participio);
                                txtValCollection[74] = txt;
                                strSearchCollection[74] =   strPrReturn[0] + strSubPresPerf[0] + in.Participio;
                                break;
                            case R.id.txt_spp_1:
                                scrolledTextIds[75] = headerIds[12];
                                txt.setText(strPrReturn[1] + strSubPresPerf[1] + in.Participio);
                                txtValCollection[75] = txt;
                                strSearchCollection[75] =   strPrReturn[1] + strSubPresPerf[1] + in.Participio;
                                break;
                            case R.id.txt_spp_2:
                                scrolledTextIds[76] = headerIds[12];
                                txt.setText(strPrReturn[2] + strSubPresPerf[2] + in.Participio);
                                txtValCollection[76] = txt;
                                strSearchCollection[76] =   strPrReturn[2] + strSubPresPerf[2] + in.Participio;
                                break;
                            case R.id.txt_spp_3:
                                scrolledTextIds[77] = headerIds[12];
                                txt.setText(strPrReturn[3] + strSubPresPerf[3] + in.Participio);
                                txtValCollection[77] = txt;
                                strSearchCollection[77] =   strPrReturn[3] + strSubPresPerf[3] + in.Participio;
                                break;
                            case R.id.txt_spp_4:
                                scrolledTextIds[78] = headerIds[12];
                                txt.setText(strPrReturn[4] + strSubPresPerf[4] + in.Participio);
                                txtValCollection[78] = txt;
                                strSearchCollection[78] =   strPrReturn[4] + strSubPresPerf[4] + in.Participio;
                                break;
                            case R.id.txt_spp_5:
                                scrolledTextIds[79] = headerIds[12];
                                txt.setText(strPrReturn[2] + strSubPresPerf[5] + in.Participio);
                                txtValCollection[79] = txt;
                                strSearchCollection[79] =   strPrReturn[2] + strSubPresPerf[5] + in.Participio;
                                break;
                            // Slots 80 to 85: SubjuntivoPreteritoImperfecto1 forms 0 to 5,
                            // scrolling to headerIds[13].
                            case R.id.txt_spi1_0:
                                scrolledTextIds[80] = headerIds[13];
                                txt.setText(in.SubjuntivoPreteritoImperfecto1[0]);
                                txtValCollection[80] = txt;
                                strSearchCollection[80] =   in.SubjuntivoPreteritoImperfecto1[0];
                                break;
                            case R.id.txt_spi1_1:
                                scrolledTextIds[81] = headerIds[13];
                                txt.setText(in.SubjuntivoPreteritoImperfecto1[1]);
                                txtValCollection[81] = txt;
                                strSearchCollection[81] =   in.SubjuntivoPreteritoImperfecto1[1];
                                break;
                            case R.id.txt_spi1_2:
                                scrolledTextIds[82] = headerIds[13];
                                txt.setText(in.SubjuntivoPreteritoImperfecto1[2]);
                                txtValCollection[82] = txt;
                                strSearchCollection[82] =   in.SubjuntivoPreteritoImperfecto1[2];
                                break;
                            case R.id.txt_spi1_3:
                                scrolledTextIds[83] = headerIds[13];
                                txt.setText(in.SubjuntivoPreteritoImperfecto1[3]);
                                txtValCollection[83] = txt;
                                strSearchCollection[83] =   in.SubjuntivoPreteritoImperfecto1[3];
                                break;
                            case R.id.txt_spi1_4:
                                scrolledTextIds[84] = headerIds[13];
                                txt.setText(in.SubjuntivoPreteritoImperfecto1[4]);
                                txtValCollection[84] = txt;
                                strSearchCollection[84] =   in.SubjuntivoPreteritoImperfecto1[4];
                                break;
                            case R.id.txt_spi1_5:
                                scrolledTextIds[85] = headerIds[13];
                                txt.setText(in.SubjuntivoPreteritoImperfecto1[5]);
                                txtValCollection[85] = txt;
                                strSearchCollection[85] =   in.SubjuntivoPreteritoImperfecto1[5];
                                break;
                            // Slots 86 to 91: SubjuntivoPreteritoImperfecto2 forms 0 to 5,
                            // scrolling to headerIds[14].
                            case R.id.txt_spi2_0:
                                scrolledTextIds[86] = headerIds[14];
                                txt.setText(in.SubjuntivoPreteritoImperfecto2[0]);
                                txtValCollection[86] = txt;
                                strSearchCollection[86] =   in.SubjuntivoPreteritoImperfecto2[0];
                                break;
                            case R.id.txt_spi2_1:
                                scrolledTextIds[87] = headerIds[14];
                                txt.setText(in.SubjuntivoPreteritoImperfecto2[1]);
                                txtValCollection[87] = txt;
                                strSearchCollection[87] =   in.SubjuntivoPreteritoImperfecto2[1];
                                break;
                            case R.id.txt_spi2_2:
                                scrolledTextIds[88] = headerIds[14];
                                txt.setText(in.SubjuntivoPreteritoImperfecto2[2]);
                                txtValCollection[88] = txt;
                                strSearchCollection[88] =   in.SubjuntivoPreteritoImperfecto2[2];
                                break;
                            case R.id.txt_spi2_3:
                                scrolledTextIds[89] = headerIds[14];
                                txt.setText(in.SubjuntivoPreteritoImperfecto2[3]);
                                txtValCollection[89] = txt;
                                strSearchCollection[89] =   in.SubjuntivoPreteritoImperfecto2[3];
                                break;
                            case R.id.txt_spi2_4:
                                scrolledTextIds[90] = headerIds[14];
                                txt.setText(in.SubjuntivoPreteritoImperfecto2[4]);
                                txtValCollection[90] = txt;
                                strSearchCollection[90] =   in.SubjuntivoPreteritoImperfecto2[4];
                                break;
                            case R.id.txt_spi2_5:
                                scrolledTextIds[91] = headerIds[14];
                                txt.setText(in.SubjuntivoPreteritoImperfecto2[5]);
                                txtValCollection[91] = txt;
                                strSearchCollection[91] =   in.SubjuntivoPreteritoImperfecto2[5];
                                break;
                            // Slots 92 to 97, scrolling to headerIds[15]: pronoun + the "hubiera"
                            // forms + participle.
                            case R.id.txt_spp1_0:
                                scrolledTextIds[92] = headerIds[15];
                                txt.setText(strPrReturn[0] + strSubPerfPasado1[0] + in.Participio);
                                txtValCollection[92] = txt;
                                strSearchCollection[92] =   strPrReturn[0] + strSubPerfPasado1[0] + in.Participio;
                                break;
                            case R.id.txt_spp1_1:
                                scrolledTextIds[93] = headerIds[15];
                                txt.setText(strPrReturn[1] + strSubPerfPasado1[1] + in.Participio);
                                txtValCollection[93] = txt;
                                strSearchCollection[93] =   strPrReturn[1] + strSubPerfPasado1[1] + in.Participio;

                                break;
                            case R.id.txt_spp1_2:
                                scrolledTextIds[94] = headerIds[15];
                                txt.setText(strPrReturn[2] + strSubPerfPasado1[2] + in.Participio);
                                txtValCollection[94] = txt;
                                strSearchCollection[94] =   strPrReturn[2] + strSubPerfPasado1[2] + in.Participio;
                                break;
                            case R.id.txt_spp1_3:
                                scrolledTextIds[95] = headerIds[15];
                                txt.setText(strPrReturn[3] + strSubPerfPasado1[3] + in.Participio);
                                txtValCollection[95] = txt;
                                strSearchCollection[95] =   strPrReturn[3] + strSubPerfPasado1[3] + in.Participio;
                                break;
                            case R.id.txt_spp1_4:
                                scrolledTextIds[96] = headerIds[15];
                                txt.setText(strPrReturn[4] + strSubPerfPasado1[4] + in.Participio);
                                txtValCollection[96] = txt;
                                strSearchCollection[96] =   strPrReturn[4] + strSubPerfPasado1[4] + in.Participio;
                                break;
                            case R.id.txt_spp1_5:
                                scrolledTextIds[97] = headerIds[15];
                                txt.setText(strPrReturn[2] + strSubPerfPasado1[5] + in.Participio);
                                txtValCollection[97] = txt;
                                strSearchCollection[97] =   strPrReturn[2] + strSubPerfPasado1[5] + in.Participio;
                                break;
                            // Slots 98 to 103, scrolling to headerIds[16]: pronoun + the "hubiese"
                            // forms + participle.
                            case R.id.txt_spp2_0:
                                scrolledTextIds[98] = headerIds[16];
                                txt.setText(strPrReturn[0] + strSubPerfPasado2[0] + in.Participio);
                                txtValCollection[98] = txt;
                                strSearchCollection[98] =   strPrReturn[0] + strSubPerfPasado2[0] + in.Participio;
                                break;
                            case R.id.txt_spp2_1:
                                scrolledTextIds[99] = headerIds[16];
                                txt.setText(strPrReturn[1] + strSubPerfPasado2[1] + in.Participio);
                                txtValCollection[99] = txt;
                                strSearchCollection[99] =   strPrReturn[1] + strSubPerfPasado2[1] + in.Participio;
                                break;
                            case R.id.txt_spp2_2:
                                scrolledTextIds[100] = headerIds[16];
                                txt.setText(strPrReturn[2] + strSubPerfPasado2[2] + in.Participio);
                                txtValCollection[100] = txt;
                                strSearchCollection[100] =   strPrReturn[2] + strSubPerfPasado2[2] + in.Participio;
                                break;
                            case R.id.txt_spp2_3:
                                scrolledTextIds[101] = headerIds[16];
                                txt.setText(strPrReturn[3] + strSubPerfPasado2[3] + in.Participio);
                                txtValCollection[101] = txt;
                                strSearchCollection[101] =   strPrReturn[3] + strSubPerfPasado2[3] + in.Participio;
                                break;
                            case R.id.txt_spp2_4:
                                scrolledTextIds[102] = headerIds[16];
                                txt.setText(strPrReturn[4] + strSubPerfPasado2[4] + in.Participio);
                                txtValCollection[102] = txt;
                                strSearchCollection[102] =   strPrReturn[4] + strSubPerfPasado2[4] + in.Participio;
                                break;
                            case R.id.txt_spp2_5:
                                scrolledTextIds[103] = headerIds[16];
                                txt.setText(strPrReturn[2] + strSubPerfPasado2[5] + in.Participio);
                                txtValCollection[103] = txt;
                                strSearchCollection[103] =   strPrReturn[2] + strSubPerfPasado2[5] + in.Participio;
                                break;
                            // Slots 104 to 109: SubjuntivoFuturo forms 0 to 5, read from the Verb
                            // and scrolling to headerIds[17].
                            case R.id.txt_sf_0:
                                scrolledTextIds[104] = headerIds[17];
                                txt.setText(in.SubjuntivoFuturo[0]);
                                txtValCollection[104] = txt;
                                strSearchCollection[104] =   in.SubjuntivoFuturo[0];
                                break;
                            case R.id.txt_sf_1:
                                scrolledTextIds[105] = headerIds[17];
                                txt.setText(in.SubjuntivoFuturo[1]);
                                txtValCollection[105] = txt;
                                strSearchCollection[105] =   in.SubjuntivoFuturo[1];
                                break;
                            case R.id.txt_sf_2:
                                scrolledTextIds[106] = headerIds[17];
                                txt.setText(in.SubjuntivoFuturo[2]);
                                txtValCollection[106] = txt;
                                strSearchCollection[106] =   in.SubjuntivoFuturo[2];
                                break;
                            case R.id.txt_sf_3:
                                scrolledTextIds[107] = headerIds[17];
                                txt.setText(in.SubjuntivoFuturo[3]);
                                txtValCollection[107] = txt;
                                strSearchCollection[107] =   in.SubjuntivoFuturo[3];
                                break;
                            case R.id.txt_sf_4:
                                scrolledTextIds[108] = headerIds[17];
                                txt.setText(in.SubjuntivoFuturo[4]);
                                txtValCollection[108] = txt;
                                strSearchCollection[108] =   in.SubjuntivoFuturo[4];
                                break;
                            case R.id.txt_sf_5:
                                scrolledTextIds[109] = headerIds[17];
                                txt.setText(in.SubjuntivoFuturo[5]);
                                txtValCollection[109] = txt;
                                strSearchCollection[109] =   in.SubjuntivoFuturo[5];
                                break;
                            // Slots 110 to 115, scrolling to headerIds[18], the last group:
                            // pronoun + the "hubiere" forms + participle, which fills the final
                            // slot of the 116.
                            case R.id.txt_sfp_0:
                                scrolledTextIds[110] = headerIds[18];
                                txt.setText(strPrReturn[0] + strSubFut[0] + in.Participio);
                                txtValCollection[110] = txt;
                                strSearchCollection[110] =   strPrReturn[0] + strSubFut[0] + in.Participio;
                            break;
                            case R.id.txt_sfp_1:
                                scrolledTextIds[111] = headerIds[18];
                                txt.setText(strPrReturn[1] + strSubFut[1] + in.Participio);
                                txtValCollection[111] = txt;
                                strSearchCollection[111] =   strPrReturn[1] + strSubFut[1] + in.Participio;

                                break;
                            case R.id.txt_sfp_2:
                                scrolledTextIds[112] = headerIds[18];
                                txt.setText(strPrReturn[2] + strSubFut[2] + in.Participio);
                                txtValCollection[112] = txt;
                                strSearchCollection[112] =   strPrReturn[2] + strSubFut[2] + in.Participio;
                                break;
                            case R.id.txt_sfp_3:
                                scrolledTextIds[113] = headerIds[18];
                                txt.setText(strPrReturn[3] + strSubFut[3] + in.Participio);
                                txtValCollection[113] = txt;
                                strSearchCollection[113] =   strPrReturn[3] + strSubFut[3] + in.Participio;
                                break;
                            case R.id.txt_sfp_4:
                                scrolledTextIds[114] = headerIds[18];
                                txt.setText(strPrReturn[4] + strSubFut[4] + in.Participio);
                                txtValCollection[114] = txt;
                                strSearchCollection[114] =   strPrReturn[4] + strSubFut[4] + in.Participio;
                                break;
                            case R.id.txt_sfp_5:
                                scrolledTextIds[115] = headerIds[18];
                                txt.setText(strPrReturn[2] + strSubFut[5] + in.Participio);
                                txtValCollection[115] = txt;
                                strSearchCollection[115] =   strPrReturn[2] + strSubFut[5] + in.Participio;
                                break;

                        }

                    }
                }
            }
            else if(childLlMain instanceof TextView)
            {
                // Top-level TextViews get description texts only when translationType is 1, the
                // same condition under which loadDescriptionValues filled the id arrays; otherwise
                // they keep their layout text.
                if(Searcher.translationType == 1) {
                    // A linear search over the 19 resolved ids finds which description slot this
                    // view is; a view whose id is not among them is left unchanged.
                    for (int z = 0; z < txtVerbDescriptionIds.length; z++){
                      // A name that getIdentifier did not resolve left a 0 in
                      // txtVerbDescriptionIds, and a view with an id never compares equal to that
                      // 0, so such a slot never matches.
                      if(txtVerbDescriptionIds[z] == childLlMain.getId())
                      {
                          ((TextView) childLlMain).setText(strVerbDescriptions[z]);
                          // Ids are unique within the layout, so the first match is the only one
                          // and the scan stops there.
                          break;
                      }
                    }
                }
            }

        }




    }
}

/*
 * Drives the main search screen of a Spanish verb conjugation lookup. Each change to the search
 * box is lowercased and passed to LoadCluster, which picks a one- or two-letter cluster from the
 * typed text, loads the matching string-array resources and expands their compact records into
 * Verb objects through the two GetVerb overloads. When fewer than rowCnt verbs match, the same
 * handler searches reverse-translation arrays, so typed English or Russian words can also lead to
 * verbs. The shared baseVerb list then fills a fixed pool of twenty prebuilt rows, and the row
 * click listener relies on those indices to open VerbActivity. Preferences keep the translation
 * language and a launch counter that controls the rate prompt.
 */
package ru.obdario.fullspanishverbsfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * The 62 conjugation endings split in onCreate. GetVerb appends them to a verb's stem, and its
     * 66-slot field layout (two header slots, 62 forms, two flags) depends on this exact count.
     */
    private String[] templateCollection;
    EditText editSearch;

    // auxiliary verb and pronoun prefixes skipped when picking the cluster
    String[] strHe = {"he ", "has ", "ha ", "hemos ", "habeis ", "han ", "habia ", "habias ", "habia ", "habiamos ",
            "habiais ", "habian ", "hube ", "hubiste ", "hubo ", "hubimos ", "hubisteis ", "hubieron ", "habre ",
            "habras ", "habra ", "habremos ", "habreis ", "habran ", "habria ", "habrias ", "habria ", "habriamos ",
            "habriais ", "habrian ", "haya ", "hayas ", "haya ", "hayamos ", "hayais ", "hayan ", "hubiera ",
            "hubieras ", "hubiera ", "hubieramos ", "hubierais ", "hubieran ", "hubiese ", "hubieses ", "hubiese ",
            "hubiesemos ", "hubieseis ", "hubiesen ", "hubiere ", "hubieres ", "hubiere ", "hubieremos ", "hubiereis ",
            "hubieren ", "me ", "te ", "se ", "nos ", "os "};

    /**
     * Cluster last chosen by LoadCluster; it is written even when no resource matched it.
     */
    String currentCluster;

    /**
     * Verbs for the current query, rebuilt on every text change. Index i matches row i in the view
     * arrays, which the click listener relies on.
     */
    List<Verb> baseVerb;
    /**
     * Number of prebuilt result rows. The layout must define layoutVerbMain, txtSearchResult,
     * txtInfinitivo and imTrans ids numbered 0 to rowCnt-1, because onCreate looks them up by
     * name.
     */
    int rowCnt = 20;
    LinearLayout[] layoutVerbMains;
    TextView[] txtSearchResults;
    TextView[] txtInfinitivos;
    ImageView[] imTranss;
    /**
     * View ids of the row containers, used to map a clicked view back to its row index.
     */
    int[] intIds;
    TextView txtRateImg;

    LinearLayout ll_search_result;

    ScrollView svMain;

    Button bnN;
    /**
     * An EditText acting as the clear control. Its text is "x" while the search box has text and
     * empty otherwise.
     */
    EditText bnClear;

    /**
     * Launch counter persisted under load_cnt_new. onCreate raises it up to 31, and the rate
     * prompt shows only while it is between 6 and 29.
     */
    int loadCntNew = 0;
    LinearLayout layoutRate;

    LinearLayout llAdwerst;
    TextView txtDownloadFull;

    TextView txtVerbDesc;
    TextView txtVerbDesc2;

    private void SaveLanguage()
    {
        try {
            // commit writes synchronously, and any failure is silently ignored, so a lost write
            // just means the default is recomputed next launch.
            SharedPreferences sPref = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("translation_type", Searcher.translationType);
            ed.commit();
        } catch (Exception ex) {
        }
    }

    private void SaveLoadCnt()
    {
        try {
            // Same synchronous write as SaveLanguage, for the launch counter; failures are
            // ignored.
            SharedPreferences sPref = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("load_cnt_new", loadCntNew);
            ed.commit();
        } catch (Exception ex) {
        }
    }

    /**
     * A stored translation_type always wins. With none saved, the default is 0 unless the device
     * language code contains "ru", which gives 1; for example, a Russian-language device with no
     * saved preference gets 1. The launch counter is also restored, defaulting to 0.
     */
    public void LoadSettings()
    {
        try {
            SharedPreferences sPref = getPreferences(MODE_PRIVATE);
            Searcher.translationType = 0;
            int translation_type = sPref.getInt("translation_type", -1);
            if (translation_type > -1) Searcher.translationType = translation_type;
            else {
                Locale locale = Locale.getDefault();

                String androidLanguage2 = locale.getLanguage();
                if (androidLanguage2.indexOf("ru") > -1) Searcher.translationType = 1;
            }

            loadCntNew = sPref.getInt("load_cnt_new", 0);
        } catch (Exception ex) {
        }
    }

    public void ShowFullVersion(View v) {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the store page of the paid package through a market URI; if no app handles the
        // intent, startActivity throws.
        marketIntent.setData(Uri.parse("market://details?id="+"ru.obdario.fullspanishverbs"));
        startActivity(marketIntent);
    }

    public void showRate()
    {
        // Shows the prompt from the sixth through the twenty-ninth counted launch; OnClickRate
        // sets the counter to 30, which ends it for good.
        if (loadCntNew > 5 && loadCntNew < 30) {
            layoutRate.setVisibility(View.VISIBLE);
            Animation animScale = AnimationUtils.loadAnimation(this, R.anim.scale);
            txtRateImg.startAnimation(animScale);
        }
    }

    public void OnClickRate(View v){
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id="+"ru.obdario.fullspanishverbsfree"));
            startActivity(marketIntent);
        } finally {
            loadCntNew = 30;
            layoutRate.setVisibility(View.GONE);
            SaveLoadCnt();
        }
    }

    /**
     * Expands one resource record into a Verb. parts[0] is the stem length taken from the start of
     * parts[1]. A four-part record holds only stem length, infinitive and two flags, and all 62
     * forms are built as stem plus template ending; for example, "4|hablar|1|0" gives the stem
     * "habl" and forms such as "hablando" and "hablado". Any other record is used as given and
     * must hold all 66 fields.
     */
    private Verb GetVerb(String[] parts) {
        String prefix = "";
        if (Integer.parseInt(parts[0]) > 0) prefix = parts[1].substring(0, Integer.parseInt(parts[0]));

        String[] fields;
        if (parts.length == 4) {
            fields = new String[66];
            // Slots 2 to 63 receive stem plus ending, in the same order as templateCollection.
            for (int i = 0; i < templateCollection.length; i++) fields[i + 2] = prefix + templateCollection[i];
            fields[0] = parts[0];
            fields[1] = parts[1];
            fields[64] = parts[2];
            fields[65] = parts[3];
        } else {
            // The caller's array is reused, so the replacements below also rewrite the caller's
            // parts.
            fields = parts;
        }

        // A field containing "??" falls back to the regular stem plus ending. A single "?" marks
        // where the stem goes, so with stem "habl" the field "?o" becomes "hablo".
        for (int i = 0; i < templateCollection.length; i++) {
            if (fields[i + 2].indexOf("??") > -1) fields[i + 2] = prefix + templateCollection[i];
            else if (fields[i + 2].indexOf("?") > -1) fields[i + 2] = fields[i + 2].replace("?", prefix);
        }


        // fields[1] becomes form0, and fields[2] to fields[63] become form1 to form62. The last
        // two slots are parsed as integer flags, so a non-numeric flag throws
        // NumberFormatException.
        return GetVerb(Integer.parseInt(fields[0]), fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14], fields[15],
                fields[16], fields[17], fields[18], fields[19], fields[20], fields[21], fields[22], fields[23], fields[24], fields[25], fields[26], fields[27], fields[28], fields[29], fields[30], fields[31],
                fields[32], fields[33], fields[34], fields[35], fields[36], fields[37], fields[38], fields[39], fields[40], fields[41], fields[42], fields[43], fields[44], fields[45], fields[46], fields[47],
                fields[48], fields[49], fields[50], fields[51], fields[52], fields[53], fields[54], fields[55], fields[56], fields[57], fields[58], fields[59], fields[60], fields[61], fields[62], fields[63],
                Integer.parseInt(fields[64]), Integer.parseInt(fields[65]));


    }

    private Verb GetVerb(int startPriznak, String form0, String form1, String form2, String form3, String form4, String form5, String form6, String form7, String form8, String form9, String form10, String form11, String form12, String form13, String form14,
                         String form15, String form16, String form17, String form18, String form19, String form20, String form21, String form22, String form23, String form24, String form25, String form26, String form27, String form28, String form29, String form30, String form31, String form32,
                         String form33, String form34, String form35, String form36, String form37, String form38, String form39, String form40, String form41, String form42, String form43, String form44, String form45, String form46, String form47, String form48, String form49, String form50,
                         String form51, String form52, String form53, String form54, String form55, String form56, String form57, String form58, String form59, String form60, String form61, String form62, int translated, int translatedRus) {

        // Only the exact value 1 sets a translation flag; any other number leaves it false.
        Boolean blnTranslatedIsset = false;
        Boolean blnTranslatedIssetRus = false;
        if (translated == 1) blnTranslatedIsset = true;
        if (translatedRus == 1) blnTranslatedIssetRus = true;

        return new Verb(startPriznak, form0, form1, form2, form3, form4, form5, form6, form7, form8, form9, form10, form11, form12, form13, form14,
                form15, form16, form17, form18, form19, form20, form21, form22, form23, form24, form25, form26, form27, form28, form29, form30, form31, form32,
                form33, form34, form35, form36, form37, form38, form39, form40, form41, form42, form43, form44, form45, form46, form47, form48, form49, form50,
                form51, form52, form53, form54, form55, form56, form57, form58, form59, form60, form61, form62, blnTranslatedIsset, blnTranslatedIssetRus);
    }

    /**
     * Maps a cluster to string-array resource ids named verbs_ plus each key, with ñ spelled n. A
     * single letter expands to the two-letter keys listed below. A two-letter cluster is used as
     * its own key, so "ca" looks up verbs_ca and "ña" looks up verbs_na.
     */
    private int[] GetClusterResource(String cluster) {
        String[] keys = new String[] {cluster};

        switch(cluster) {
            case "g":
                keys = new String[] {"ga", "ge", "gi","gl"};
                break;
            case "u":
                keys = new String[] {"ub", "uf", "ul", "un", "us", "ut"};
                break;
            case "a":
                // For these letters only one array is searched, and the one-element array is
                // overwritten in place.
                keys[0] = "ab";
                break;
            case "b":
                keys[0] = "ba";
                break;
            case "c":
                keys[0] = "ca";
                break;
            case "d":
                keys = new String[] {"da", "de"};
                break;
            case "e":
                keys = new String[] {"ec", "ed","ef","eg","el"};
                break;
            case "f":
                keys = new String[] {"fa", "fe"};
                break;
            case "h":
                keys = new String[] {"ha", "he", "hu"};
                break;
            case "i":
                keys = new String[] {"id", "ig", "il", "im"};
                break;
            case "j":
                keys = new String[] {"ja", "je", "ji", "jo", "ju"};
                break;
            case "l":
                keys = new String[] {"la", "le"};
                break;
            case "m":
                keys = new String[] {"ma"};
                break;
            case "n":
                keys = new String[] {"na", "ne", "ni", "no"};
                break;
            case "o":
                keys = new String[] {"ob", "oc", "od", "of"};
                break;
            case "p":
                keys = new String[] {"pa"};
                break;
            case "q":
                keys = new String[] {"qu"};
                break;
            case "r":
                keys = new String[] {"ra"};
                break;
            case "s":
                keys = new String[] {"sa"};
                break;
            case "t":
                keys = new String[] {"ta", "te"};
                break;
            case "v":
                keys = new String[] {"va", "ve"};
                break;
            case "y":
                keys = new String[] {"ya", "yo", "yu"};
                break;
            case "z":
                keys = new String[] {"za", "zi", "zo", "zu"};
                break;
        }

        int[] rid = new int[keys.length];
        int k =0;
        for (String key: keys) {
            // getIdentifier returns 0 for a missing resource. Such zeros stay in the array, and
            // LoadCluster skips them.
            int id = getResources().getIdentifier("verbs_"+key.replace("ñ", "n"), "array", getPackageName());
            rid[k]=id;
            k++;
        }
        // Only the first key decides: if its array is missing, the whole result is empty even when
        // later keys exist.
        if (rid[0] == 0) rid = new int[0];

        return rid;
    }

    /**
     * Fills baseVerb with verbs matching the typed text. When text longer than three characters
     * contains a space, a leading auxiliary or pronoun from strHe is skipped, so "me lav" takes
     * its cluster from "la". The cluster is the next one or two characters, resolved by
     * GetClusterResource. Every record is filtered first by stem and then by
     * Searcher.CheckFullFilter.
     */
    private void LoadCluster(String string) {
        baseVerb.clear();

        // Trimmed again, as cleaning can leave a trailing space ("nos 1" becomes "nos "), and the
        // cluster below needs a letter after any skipped auxiliary or pronoun.
        string = Searcher.PrepareString(string).trim();
        if (string.isEmpty()) return;

        int startI = 0;
        if (string.length() > 3 && string.indexOf(" ") > -1)
        {
            for (String he: strHe) {
                // The first match in strHe order wins. All entries end in a space, so "he " does
                // not match the start of "hemos ".
                if (string.indexOf(he) == 0) {
                    startI = he.length();
                    break;
                }
            }
        }
        String typed = string.substring(startI);
        String cluster = string.substring(startI, startI + 1);
        // Two characters are used when the text reaches that far. A single letter gives a
        // one-letter cluster, which expands to several arrays.
        if (string.length() > startI+1) cluster = string.substring(startI, startI + 2);
        int[] rid=GetClusterResource(cluster);
        currentCluster = cluster;
        if (rid.length == 0) return;

        for (int id:rid) {
            String[] records;
            if (id != 0) records = getResources().getStringArray(id);
            else continue;

            // Counts accepted verbs per array. The break fires once more than rowCnt have been
            // added, so the total can exceed rowCnt, which afterTextChanged reports with a warning.
            int cnt=0;
            for (String v : records) {
                if (cnt > rowCnt) break;

                String[] parts = v.split("[|]");
                String prefix = "";
                if (Integer.parseInt(parts[0]) > 0) prefix = parts[1].substring(0, Integer.parseInt(parts[0]));

                // A cheap stem test runs before building 62 forms: for four-part records, the stem
                // and the typed text after any skipped auxiliary or pronoun must share a start,
                // whichever is longer. Typed "hab", "hablamos" or "he hablado" with stem "habl"
                // passes; stem "com" is skipped. Full records always go on to the filter.
                if (parts.length != 4 || (prefix.length() > typed.length() ? prefix.indexOf(typed) == 0 : typed.indexOf(prefix) == 0)) {
                    Verb verb = GetVerb(parts);
                    if (Searcher.CheckFullFilter(string, verb)) {
                        baseVerb.add(verb);
                        cnt++;
                    }
                }
            }
        }

    }

    public boolean isOnline() {

        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the result is false.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Finds the row whose container id equals the clicked id and opens VerbActivity with that
     * row's infinitive and the current search text. This works because a row is visible only while
     * its index is below the number of loaded verbs.
     */
    Button.OnClickListener OnClickInfinitivo = new Button.OnClickListener() {

        public void onClick(View v) {
            int id=v.getId();
            for (int i=0; i<rowCnt; i++) {
                if (intIds[i] != id) continue;

                Intent intVerbActivity = new Intent(getBaseContext(), VerbActivity.class);
                intVerbActivity.putExtra("verb", baseVerb.get(i).Infinitivo);
                intVerbActivity.putExtra("search", editSearch.getText().toString());
                startActivity(intVerbActivity);

                break;
            }

        }
    };

    // collects reverse-translation lines starting with the typed text, at most limitIn of them
    protected ArrayList<String> getNativeInTransFinded(String edit, ArrayList<String> verbCollection, int limitIn)
    {
        ArrayList<String> collectResult = new ArrayList<String>();
        int i = 0;
        for (String v: verbCollection) {
            String[] parts = v.split("[|]");
            // The part after the first | names an array, trans_rev_ plus that name. Every entry in
            // that array that starts with the typed text is collected, and the limit counts
            // entries across all arrays together.
            int id = getResources().getIdentifier("trans_rev_"+parts[1], "array", getPackageName());
            for (String word: getResources().getStringArray(id))
            {
                if (word.indexOf(edit) == 0) {
                    collectResult.add(word);
                    i++;

                    if (i >= limitIn) return collectResult;
                }
            }
        }

        return collectResult;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1, used by the settings menu item, is handled; results other than
        // RESULT_OK are ignored.
        if (resultCode != RESULT_OK) return;
        String txt;
        switch (requestCode) {
            case 1:
                txt=editSearch.getText().toString();
                // Setting the same text again fires afterTextChanged, so the list is rebuilt and
                // the flag icons are redrawn for the translation type Searcher now holds.
                editSearch.setText(txt);

                // setText leaves the cursor at the start; moving it to the end lets typing
                // continue.
                if (editSearch.length() > 0) editSearch.setSelection(editSearch.getText().length());
                // Persists whatever translation type Searcher now holds, so LoadSettings restores
                // it on the next launch.
                SaveLanguage();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);//вызов меню на активити
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.idSettings)  {
            Intent intSettingsActivity = new Intent(this, SettingsActivity.class);
            // Request code 1 is the one onActivityResult reacts to.
            startActivityForResult(intSettingsActivity, 1);
        }
        else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before the counter check below, which relies on the restored value.
        LoadSettings();

        layoutRate = (LinearLayout) findViewById(R.id.layoutRate);
        txtRateImg = (TextView) findViewById(R.id.txtRateImg);

        // Counting stops at 31, so the preference stops changing after enough launches.
        if (loadCntNew < 31) {
            loadCntNew++;
            SaveLoadCnt();
        }

        llAdwerst = (LinearLayout) findViewById(R.id.llAdwerst);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // the listed device gets the test ad unit
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id.equals("YOUR_TEST_DEVICE_ID")) mAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        else mAdView.setAdUnitId("YOUR_AD_UNIT_ID");
        llAdwerst.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A failed load hides the ad container so it takes no space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                llAdwerst.setVisibility(View.GONE);
            }
        });
        mAdView.loadAd(adRequest);

        // Must be set before the text watcher is attached, because LoadCluster builds verb forms
        // from it.
        templateCollection = "ando|ado|o|as|a|amos|áis|an|aba|abas|aba|ábamos|abais|aban|é|aste|ó|amos|asteis|aron|aré|arás|ará|aremos|aréis|arán|aría|arías|aría|aríamos|aríais|arían|e|es|e|emos|éis|en|ara|aras|ara|áramos|arais|aran|ase|ases|ase|ásemos|aseis|asen|are|ares|are|áremos|areis|aren|a|e|emos|ad|en|ando".split("[|]");

        currentCluster = "";
        baseVerb = new ArrayList<Verb>();
        layoutVerbMains = new LinearLayout[rowCnt];
        txtSearchResults = new TextView[rowCnt];
        txtInfinitivos = new TextView[rowCnt];
        imTranss = new ImageView[rowCnt];
        intIds = new int[rowCnt];

        txtVerbDesc = (TextView) findViewById(R.id.txtVerbDesc);
        txtVerbDesc.setVisibility(View.GONE);

        txtVerbDesc2 = (TextView) findViewById(R.id.txtVerbDesc2);
        txtVerbDesc2.setVisibility(View.GONE);

        svMain = (ScrollView) findViewById(R.id.svMain);

        txtDownloadFull = (TextView) findViewById(R.id.txtDownloadFull);
        int sizeW = Resources.getSystem().getDisplayMetrics().widthPixels;
        int sizeH = Resources.getSystem().getDisplayMetrics().heightPixels;

        LinearLayout llesearch = (LinearLayout) findViewById(R.id.llesearch);
        // The scroll area's height is the screen height minus the fixed heights of the search bar
        // and the ad strip, taken from their layout params.
        svMain.getLayoutParams().height = sizeH - llesearch.getLayoutParams().height - llAdwerst.getLayoutParams().height;

        for (int i=0; i<rowCnt; i++)
        {
            layoutVerbMains[i] = (LinearLayout) findViewById(getResources().getIdentifier("layoutVerbMain"+i, "id", getPackageName()));
            layoutVerbMains[i].setOnClickListener(OnClickInfinitivo);
            txtSearchResults[i] = (TextView) findViewById(getResources().getIdentifier("txtSearchResult"+i, "id", getPackageName()));
            txtInfinitivos[i] = (TextView) findViewById(getResources().getIdentifier("txtInfinitivo"+i, "id", getPackageName()));
            imTranss[i] = (ImageView) findViewById(getResources().getIdentifier("imTrans"+i, "id", getPackageName()));
            intIds[i] = layoutVerbMains[i].getId();

            // Rows start hidden and appear only when a search fills them.
            layoutVerbMains[i].setVisibility(View.GONE);

            // Each row splits what remains after three icon widths: two thirds go to the match and
            // one third to the infinitive. With a 1080-pixel screen and 60-pixel icons, 900
            // remains, giving widths 600 and 300.
            int remainingW = sizeW - (imTranss[i].getLayoutParams().width * 3);
            txtSearchResults[i].getLayoutParams().width = (remainingW / 3) * 2;
            txtInfinitivos[i].getLayoutParams().width = remainingW / 3;
        }

        editSearch = (EditText) findViewById(R.id.editSearch);

        bnN = (Button) findViewById(R.id.bnN);
        bnClear = (EditText) findViewById(R.id.bnClear);

        // задаем для края размер поиска edidsearch
        int searchW;
        // Search box width is the screen width minus the ñ button, twice its left padding and the
        // clear control.
        searchW = sizeW - bnN.getLayoutParams().width - (bnN.getCompoundPaddingLeft()*2) - bnClear.getLayoutParams().width;

        editSearch.getLayoutParams().width = searchW;
        bnClear.getLayoutParams().height = editSearch.getLayoutParams().height;

        bnClear.setText("");

        ll_search_result = (LinearLayout) findViewById(R.id.ll_search_result);

        Button.OnClickListener oclBtn = new Button.OnClickListener() {

            public void onClick(View v) {
                // Inserts ñ at the cursor; the insertion itself triggers the text watcher and a
                // new search.
                if (v.getId() == R.id.bnN) editSearch.getText().insert(editSearch.getSelectionStart(), "ñ");
                else if (v.getId() == R.id.bnClear) {
                    // Clearing the text also triggers the watcher, which hides every row.
                    editSearch.setText("");
                    bnClear.setText("");
                }
            }
        };
        bnN.setOnClickListener(oclBtn);
        bnClear.setOnClickListener(oclBtn);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().toLowerCase();
                if (string.length() > 0) {
                    bnClear.setText("x");
                }
                else {
                    bnClear.setText("");
                }

                showRate();

                int i = 0;

                // Forward search runs first; Searcher.setVerbResult receives the list before any
                // reverse matches are added to it.
                LoadCluster(string);
                Searcher.setVerbResult(baseVerb);
                int iCurrent=baseVerb.size();
                try {
                    // The reverse lookup runs only when forward results leave free rows and the
                    // query is not blank.
                    if (rowCnt > iCurrent && !string.trim().isEmpty()) {
                        String queryCluster = string;
                        // The first two characters, or the whole query if it is shorter, select
                        // lines from the reverse cluster array.
                        if (string.length() >= 2) queryCluster = string.substring(0, 2);

                        int cluster_type = R.array.rev_cluster;
                        String letters = "йцукенгшщзфывапролджэхъячсмитьбю";
                        // Any character from this Cyrillic set switches to the Russian reverse
                        // array; otherwise the default reverse array is searched.
                        for (int i2=0; i2<string.length(); i2++) {
                            if (letters.indexOf(string.charAt(i2)) > -1)
                            {
                                cluster_type = R.array.rev_cluster_rus;
                                break;
                            }
                        }
                        // ищем слова на найденных буквах
                        String[] rev_cluster = getResources().getStringArray(cluster_type);
                        ArrayList<String> collectWords = new ArrayList<String>();
                        for (String v : rev_cluster) {
                            // Each matching line is kept once; the inner loop drops exact
                            // duplicates while keeping the order of first appearance.
                            if (v.indexOf(queryCluster) == 0) {
                                boolean finded = false;
                                for (String r: collectWords)
                                {
                                    if (r.equals(v))
                                    {
                                        finded=true;
                                        break;
                                    }
                                }
                                if (!finded) collectWords.add(v);
                            }
                        }

                        // ищем переводы на нашем языке, добавляем глаголы
                        ArrayList<String> nativeIn = getNativeInTransFinded(string, collectWords, rowCnt - iCurrent);
                        // Each entry is a translated word and an infinitive separated by |. Only
                        // as many entries as there are free rows were requested.
                        for (String nat: nativeIn)
                        {
                            String[] natParts = nat.split("[|]");
                            // The infinitive's first two letters pick its verbs array, and only
                            // the first resource id is searched. An infinitive shorter than two
                            // characters throws here and is caught below.
                            String verbCluster = natParts[1].substring(0, 2);

                            verbCluster = Searcher.PrepareString(verbCluster);
                            int[] rid = GetClusterResource(verbCluster);
                            if (rid.length == 0) continue;

                            String[] wordsAll = getResources().getStringArray(rid[0]);

                            for (String word1: wordsAll)
                            {
                                String[] wordParts = word1.split("[|]");

                                // Only records whose infinitive equals the found one are expanded.
                                if (!wordParts[1].equals(natParts[1])) continue;

                                boolean finded=false;
                                for (Verb v: baseVerb)
                                {
                                    // Skips a pair that is already present with the same shown
                                    // word and infinitive, so repeated translation entries give a
                                    // single row.
                                    if (v.SearchResult.equals(natParts[0]) && v.Infinitivo.equals(natParts[1])) {finded=true;break;}
                                }
                                if (finded) continue;

                                Verb v = GetVerb(wordParts);
                                // The row shows the translated word instead of a Spanish form, and
                                // isReversed selects the other highlight color.
                                v.SearchResult = natParts[0];
                                v.isReversed = true;
                                baseVerb.add(v);
                            }

                        }

                        // Reached only without an exception. If anything in the block throws, the
                        // catch keeps the forward count, so reverse verbs added before the failure
                        // stay in baseVerb but no row shows them.
                        iCurrent=baseVerb.size();
                    }
                } catch (Exception ex){}

                // When there are more verbs than rows, the warning shows and the extra verbs get
                // no row.
                if (rowCnt < iCurrent)
                {

                    txtVerbDesc.setText(R.string.row_cnt_warn);
                    txtVerbDesc.setVisibility(View.VISIBLE);
                    txtVerbDesc2.setVisibility(View.VISIBLE);
                }
                else {
                    txtVerbDesc.setVisibility(View.GONE);
                    txtVerbDesc2.setVisibility(View.GONE);
                }
                for (i=0; i<rowCnt; i++)
                {
                    if (i < iCurrent) {
                        layoutVerbMains[i].setVisibility(View.VISIBLE);
                        Verb verb = baseVerb.get(i);
                        txtInfinitivos[i].setText(verb.Infinitivo);

                        String spaceToCheck[] = "me |te |se |nos |os ".split("[|]");
                        int offset=0;
                        boolean bln=false;
                        // A query that itself begins with a pronoun and a space is matched as
                        // typed, so no offset is applied.
                        if (string.indexOf(" ") > 0) {
                            for (String sp: spaceToCheck)
                            {
                                if (string.indexOf(sp) == 0) {
                                    bln = true;
                                }
                            }

                        }
                        // skip the pronoun prefix when highlighting
                        if (!bln && (verb.SearchResult.indexOf("me ")==0 || verb.SearchResult.indexOf("te ")==0
                                || verb.SearchResult.indexOf("se ")==0 || verb.SearchResult.indexOf("nos ")==0
                                || verb.SearchResult.indexOf("os ")==0))
                        {
                            offset = verb.SearchResult.indexOf(" ") + 1;
                        }

                        SpannableString spannableString = new SpannableString(verb.SearchResult);

                        // The highlight covers the typed length starting at the offset, clamped to
                        // the result length. For example, query "lav" and result "me lavo" give
                        // offset 3 and end 6, coloring "lav". A result shorter than that is
                        // colored to its end.
                        int lengthOfText = string.length()+offset;
                        if (verb.SearchResult.length() < lengthOfText) lengthOfText = verb.SearchResult.length();

                        if (verb.isReversed) spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0611f0")),offset, lengthOfText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        else spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#008577")),offset, lengthOfText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtSearchResults[i].setText(spannableString);


                        // The flag shows only when the verb has a translation in the selected
                        // language: type 0 checks isTranslated and type 1 checks isTranslatedRus.
                        // Any other type leaves the icon as it was.
                        if (Searcher.translationType == 0)
                        {
                            if (verb.isTranslated) {
                                imTranss[i].setImageResource(R.drawable.fl_gb);
                                imTranss[i].setVisibility(View.VISIBLE);
                            }
                            else {
                                imTranss[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        else if(Searcher.translationType == 1)
                        {
                            if (verb.isTranslatedRus) {
                                imTranss[i].setImageResource(R.drawable.fl_ru);
                                imTranss[i].setVisibility(View.VISIBLE);
                            }
                            else {
                                imTranss[i].setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                    else {
                        // Rows beyond the results are hidden, so entries from an earlier query do
                        // not remain.
                        layoutVerbMains[i].setVisibility(View.GONE);
                    }

                }
                // Scrolls back to the top so the first matches are in view after each change.
                svMain.fullScroll(View.FOCUS_UP);

            }
        });

    }


}

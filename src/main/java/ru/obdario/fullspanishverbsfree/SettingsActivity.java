/*
 * Lets the user choose the translation language: 0 English, 1 Russian. The choice is written to
 * Searcher.translationType and RESULT_OK is returned, so MainActivity redraws the list and saves it.
 */
package ru.obdario.fullspanishverbsfree;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    RadioGroup rgLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        rgLanguage = (RadioGroup) findViewById(R.id.rgLanguage);
        // The language in use is checked before the listener is set, so it returns nothing.
        if (Searcher.translationType == 1) rgLanguage.check(R.id.rbRussian);
        else rgLanguage.check(R.id.rbEnglish);

        rgLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbRussian) Searcher.translationType = 1;
                else Searcher.translationType = 0;
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}

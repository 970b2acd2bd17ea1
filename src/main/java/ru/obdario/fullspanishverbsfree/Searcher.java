/*
 * Matches a typed query against a verb's forms and keeps a shared verb list for lookup by
 * infinitive. CheckFullFilter walks the infinitive, gerund and participle, then each tense array,
 * then haber-plus-participle phrases, asking CheckForFilter whether the form starts with the
 * query. CheckForFilter strips a leading pronoun and folds the form through PrepareString before
 * comparing. The first hit is written into the verb's SearchResult. Every field is static, so all
 * callers share one result list, and setVerbResult must run before getInSearchByInf.
 */
package ru.obdario.fullspanishverbsfree;

import java.util.List;

public class Searcher {

    public static int translationType = 0;
    private static String currentCluster;
    private static List<Verb> verbs;

    /**
     * Holds the list reference given to setVerbResult and stays null until that call.
     */
    private static List<Verb> verbResult;
    /**
     * Scans the list in order and compares infinitives with exact equals, so case and accents must
     * agree; returns the first match, or null when none matches. Calling it before setVerbResult
     * throws NullPointerException, because the loop iterates a null list.
     */
    public static Verb getInSearchByInf(String infinitivo){
        for (Verb verb: verbResult) {
            if (verb.Infinitivo.equals(infinitivo)) {
                return verb;
            }
        }
        return null;
    }

    /**
     * Copies str, keeping only the characters found in alphabet, in their original order; for
     * example "a1 b!" with alphabet "ab " gives "a b".
     */
    private static String getCleaned(String str, String alphabet)
    {
        if(str.length() == 0)
            return "";
        String returnStr = "";
        for(int i=0; i<str.length(); i++)
        {
            if(alphabet.indexOf(str.charAt(i)) > -1)
                returnStr += str.charAt(i);
        }
        return returnStr;
    }

    /**
     * Lower-cases, trims, turns acute vowels into plain ones, then drops everything except a–z, ñ
     * and space; for example "  Habéis Comido!" becomes "habeis comido".
     */
    public static String PrepareString(String str)
    {
        // Lower-casing runs first, so a capital É becomes é and is then folded; ü has no
        // replacement here and is removed by the next step.
        String preparedValue = str.toLowerCase().trim().replace('é', 'e').replace('á', 'a').replace('í', 'i').replace('ó', 'o').replace('é', 'e').replace('ú', 'u');
        // Trimming ran before this filter, so a space left beside a dropped character stays: "hola
        // ." ends as "hola " with a trailing space.
        preparedValue = getCleaned(preparedValue, "ñqwertyuiopasdfghjklzxcvbnm ");
        return preparedValue;
    }

    /**
     * Answers whether the prepared form begins with textToCheck. textToCheck is compared as given,
     * so a query that still has capitals or accents never matches. An empty query matches every
     * form, and a null formPhrase throws at the first replace.
     */
    private static Boolean CheckForFilter(String formPhrase, String textToCheck){
        // Если пользователь сам ввёл местоимение, оно не убирается из формы.
        Boolean userNotSetFilter = false;

        // Each entry ends in a space, so a word that only begins with these letters, such as
        // "mesa", does not count as a pronoun.
        String[] filterWords = new String[] {"me ","te ","se ","nos ","os "};

        // A query with no space cannot be a pronoun followed by another word, so the prefix test
        // is skipped and the form's pronoun is stripped.
        if ((textToCheck.indexOf(" ") > 0)) {
            for (String filter : filterWords){
                if (textToCheck.indexOf(filter) == 0){
                    userNotSetFilter = true;
                }
            }
        }

        // "me " is removed wherever it occurs, while each of the other four is removed only when
        // the form, as changed so far, starts with it, and then every occurrence goes. Example:
        // form "me lavo" with query "lav" becomes "lavo" and matches, while query "me la" keeps
        // "me lavo" whole.
        if (!userNotSetFilter) {
            formPhrase = formPhrase.replace("me ","");
            if(formPhrase.indexOf("te ") == 0){
                formPhrase = formPhrase.replace("te ","");
            }
            if(formPhrase.indexOf("se ") == 0){
                formPhrase = formPhrase.replace("se ","");
            }
            if(formPhrase.indexOf("nos ") == 0){
                formPhrase = formPhrase.replace("nos ","");
            }
            if(formPhrase.indexOf("os ") == 0){
                formPhrase = formPhrase.replace("os ","");
            }
        }

        // Stripping ran on the raw form before this folding, so a pronoun written with a capital
        // letter is not removed.
        formPhrase = PrepareString(formPhrase);

        // Works as a startsWith test; the length guard is needed because substring would throw
        // when the form is shorter than the query.
        if (formPhrase.length() < textToCheck.length()){
            return false;
        } else {
            String result = formPhrase.substring(0, textToCheck.length());
            if (result.equals(textToCheck)){
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the first element in array order that CheckForFilter accepts, in its stored spelling
     * with accents and pronouns, or "" when none matches. Every element must be non-null, because
     * CheckForFilter calls methods on it.
     */
    private static String FindInArray(String textToCheck, String[] formArray){
        String formValue = "";
        for (String form : formArray)
        {
            if (CheckForFilter(form,textToCheck)) {
                formValue = form;
                break;
            }
        }
        return formValue;
    }

    private static String FindInArrayGenerated(String textToCheck, String[] formArray, String participle){
        String formValue = "";

        for (int i = 0; i < formArray.length; i++)
        {
            // Each auxiliary ends in a space, so "habéis " + "comido" gives "habéis comido", which
            // the query "habeis com" matches after folding.
            String currentForm = formArray[i] + participle;
            if (CheckForFilter(currentForm,textToCheck)) {
                formValue = currentForm;
                break;
            }
        }
        return formValue;
    }

    /**
     * Stops at the first form the query prefixes, and the order decides which form is reported
     * when several share a prefix: non-finite forms first, then the ten arrays with the
     * conditional before the future, then compound phrases. A match stores the form in
     * verb.SearchResult; on false, SearchResult is left as it was.
     */
    public static boolean CheckFullFilter(String textToCheck, Verb verb){
        if (CheckForFilter(verb.Infinitivo, textToCheck)){
            verb.SearchResult = verb.Infinitivo;
            return true;
        }
        if (CheckForFilter(verb.Gerundio, textToCheck)){
            verb.SearchResult = verb.Gerundio;
            return true;
        }
        if (CheckForFilter(verb.Participio, textToCheck)){
            verb.SearchResult = verb.Participio;
            return true;
        }

        String form = FindInArray(textToCheck, verb.IndicativoPresente);
        if (!form.isEmpty()){
            verb.SearchResult = form;
            return true;
        } else {
            form = FindInArray(textToCheck, verb.IndicativoPreteritoImperfecto);
            if (!form.isEmpty()){
                verb.SearchResult = form;
                return true;
            } else {
                form = FindInArray(textToCheck, verb.IndicativoPreteritoPerfectoSimple);
                if (!form.isEmpty()){
                    verb.SearchResult = form;
                    return true;
                } else {
                    form = FindInArray(textToCheck, verb.CondicionalSimple);
                    if (!form.isEmpty()){
                        verb.SearchResult = form;
                        return true;
                    } else {
                        form = FindInArray(textToCheck, verb.IndicativoFuturo);
                        if (!form.isEmpty()){
                            verb.SearchResult = form;
                            return true;
                        } else {
                            form = FindInArray(textToCheck, verb.SubjuntivoPresente);
                            if (!form.isEmpty()){
                                verb.SearchResult = form;
                                return true;
                            } else {
                                form = FindInArray(textToCheck, verb.SubjuntivoPreteritoImperfecto1);
                                if (!form.isEmpty()){
                                    verb.SearchResult = form;
                                    return true;
                                } else {
                                    form = FindInArray(textToCheck, verb.SubjuntivoPreteritoImperfecto2);
                                    if (!form.isEmpty()){
                                        verb.SearchResult = form;
                                        return true;
                                    } else {
                                        form = FindInArray(textToCheck, verb.SubjuntivoFuturo);
                                        if (!form.isEmpty()){
                                            verb.SearchResult = form;
                                            return true;
                                        } else {
                                            form = FindInArray(textToCheck, verb.Imperativo);
                                            if (!form.isEmpty()){
                                                verb.SearchResult = form;
                                                return true;
                                            } else {
                                                // Compound phrases are tried only for queries that
                                                // contain a space; every verb's compounds begin with
                                                // the same auxiliaries, so a one-word query such as
                                                // "ha" would otherwise match every verb.
                                                if ((textToCheck.indexOf(" ") > -1)) {

                                                    // HABER PERFECTO ==============
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"he ", "has ", "ha ", "hemos ", "habéis ", "han "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER IMPERFECTO  ========================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"había ", "habías ", "había ", "habíamos ", "habíais ", "habían "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER PRETERITO  ================================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"hube ", "hubiste ", "hubo ", "hubimos ", "hubisteis ", "hubieron "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER FUTURO  ==================================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"habré ", "habrás ", "habrá ", "habremos ", "habréis ", "habrán "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER CONDICIONAL   ============================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"habría ", "habrías ", "habría ", "habríamos ", "habríais ", "habrían "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER SUBJUNTIVO PRESENTE  =====================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"haya ", "hayas ", "haya ", "hayamos ", "hayáis ", "hayan "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER SUBJUNTIVO IMPERFECTO 1 ======================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"hubiera ", "hubieras ", "hubiera ", "hubiéramos ", "hubierais ", "hubieran "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER SUBJUNTIVO IMPERFECTO 2 ======================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"hubiese ", "hubieses ", "hubiese ", "hubiésemos ", "hubieseis ", "hubiesen "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }

                                                    // HABER SUBJUNTIVO FUTURO ===========================
                                                    form = FindInArrayGenerated(
                                                            textToCheck,
                                                            new String[] {"hubiere ", "hubieres ", "hubiere ", "hubiéremos ", "hubiereis ", "hubieren "},
                                                            verb.Participio
                                                    );
                                                    if (!form.isEmpty()){ verb.SearchResult = form; return true; }
                                                }
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the list reference itself, so later changes to that list show up in getInSearchByInf,
     * and a new call replaces the list for every caller.
     */
    public static void setVerbResult(List<Verb> verbArray){
        verbResult = verbArray;
    }
}

/*
 * Holds one verb's forms: infinitive, gerund, participle and ten six-slot arrays of conjugated
 * forms, plus flags and a SearchResult string. The long constructor fills every slot by position.
 * The two-argument constructor sets only FirstPart and SearchResult, leaving the names empty and
 * every array slot null. Searcher reads the forms and overwrites SearchResult with whichever form
 * a query matched.
 */
package ru.obdario.fullspanishverbsfree;

public class Verb {
    public int FirstPart = 0;
    /**
     * Set by the two-argument constructor and replaced by Searcher.CheckFullFilter with the stored
     * spelling of the matched form, such as "habéis comido".
     */
    public String SearchResult = "";
    /**
     * These default to "", so a Verb built by the short constructor can still go through
     * PrepareString and equals without a null error.
     */
    public String Infinitivo = "";
    public String Gerundio = "";
    public String Participio = "";
    /**
     * These are boxed Booleans and the full constructor copies its arguments as given, so a null
     * argument leaves the field null and unboxing it would throw.
     */
    public Boolean isTranslated = false;
    public Boolean isTranslatedRus = false;
    public Boolean isReversed = false;
    /**
     * Each tense array has six slots, 0 to 5, filled from a group's parameters 1 to 6 in order; a
     * slot stays null until assigned, and Searcher's matching calls methods on every slot it
     * scans.
     */
    public String[] IndicativoPresente = new String[6];
    public String[] IndicativoPreteritoImperfecto = new String[6];
    public String[] IndicativoPreteritoPerfectoSimple = new String[6];
    public String[] IndicativoFuturo = new String[6];
    public String[] CondicionalSimple = new String[6];
    public String[] SubjuntivoPresente = new String[6];
    public String[] SubjuntivoPreteritoImperfecto1 = new String[6];
    public String[] SubjuntivoPreteritoImperfecto2 = new String[6];
    public String[] SubjuntivoFuturo = new String[6];
    public String[] Imperativo = new String[6];

    /**
     * Leaves the arrays full of nulls, so for any non-empty query Searcher.CheckFullFilter throws
     * once it reaches the first array.
     */
    public Verb(int firstPart, String verbSearchResult){
        this.FirstPart = firstPart;
        this.SearchResult = verbSearchResult;
    }
    /**
     * Takes sixty form arguments in ten groups of six, in the same order as the array fields;
     * argument k of a group goes to index k-1, so indPresente3 lands in IndicativoPresente[2].
     * Every argument is a String, so two swapped arguments swap forms with no error.
     */
    public Verb(int firstPart, String inf, String ger, String pcl,
                String indPresente1,String indPresente2,String indPresente3,String indPresente4,String indPresente5,String indPresente6,
                String indImperfecto1,String indImperfecto2,String indImperfecto3,String indImperfecto4,String indImperfecto5,String indImperfecto6,
                String indPreterito1,String indPreterito2,String indPreterito3,String indPreterito4,String indPreterito5,String indPreterito6,
                String indFuturo1,String indFuturo2,String indFuturo3,String indFuturo4,String indFuturo5,String indFuturo6,
                String condicional1,String condicional2,String condicional3,String condicional4,String condicional5,String condicional6,
                String subPresente1,String subPresente2,String subPresente3,String subPresente4,String subPresente5,String subPresente6,
                String subImperfecto1a1,String subImperfecto1a2,String subImperfecto1a3,String subImperfecto1a4,String subImperfecto1a5,String subImperfecto1a6,
                String subImperfecto2a1,String subImperfecto2a2,String subImperfecto2a3,String subImperfecto2a4,String subImperfecto2a5,String subImperfecto2a6,
                String subFuturo1,String subFuturo2,String subFuturo3,String subFuturo4,String subFuturo5,String subFuturo6,
                String imperativo1,String imperativo2,String imperativo3,String imperativo4,String imperativo5,String imperativo6,
                Boolean isTrans,Boolean isTransRus){
        this.FirstPart = firstPart;
        this.Infinitivo = inf;
        this.Gerundio = ger;
        this.Participio = pcl;
        // isReversed is not a parameter and keeps its default of false.
        this.isTranslated = isTrans;
        this.isTranslatedRus = isTransRus;
        IndicativoPresente[0] = indPresente1;
        IndicativoPresente[1] = indPresente2;
        IndicativoPresente[2] = indPresente3;
        IndicativoPresente[3] = indPresente4;
        IndicativoPresente[4] = indPresente5;
        IndicativoPresente[5] = indPresente6;

        IndicativoPreteritoImperfecto[0] = indImperfecto1;
        IndicativoPreteritoImperfecto[1] = indImperfecto2;
        IndicativoPreteritoImperfecto[2] = indImperfecto3;
        IndicativoPreteritoImperfecto[3] = indImperfecto4;
        IndicativoPreteritoImperfecto[4] = indImperfecto5;
        IndicativoPreteritoImperfecto[5] = indImperfecto6;

        IndicativoPreteritoPerfectoSimple[0] = indPreterito1;
        IndicativoPreteritoPerfectoSimple[1] = indPreterito2;
        IndicativoPreteritoPerfectoSimple[2] = indPreterito3;
        IndicativoPreteritoPerfectoSimple[3] = indPreterito4;
        IndicativoPreteritoPerfectoSimple[4] = indPreterito5;
        IndicativoPreteritoPerfectoSimple[5] = indPreterito6;

        IndicativoFuturo[0] = indFuturo1;
        IndicativoFuturo[1] = indFuturo2;
        IndicativoFuturo[2] = indFuturo3;
        IndicativoFuturo[3] = indFuturo4;
        IndicativoFuturo[4] = indFuturo5;
        IndicativoFuturo[5] = indFuturo6;

        CondicionalSimple[0] = condicional1;
        CondicionalSimple[1] = condicional2;
        CondicionalSimple[2] = condicional3;
        CondicionalSimple[3] = condicional4;
        CondicionalSimple[4] = condicional5;
        CondicionalSimple[5] = condicional6;

        SubjuntivoPresente[0] = subPresente1;
        SubjuntivoPresente[1] = subPresente2;
        SubjuntivoPresente[2] = subPresente3;
        SubjuntivoPresente[3] = subPresente4;
        SubjuntivoPresente[4] = subPresente5;
        SubjuntivoPresente[5] = subPresente6;

        SubjuntivoPreteritoImperfecto1[0] = subImperfecto1a1;
        SubjuntivoPreteritoImperfecto1[1] = subImperfecto1a2;
        SubjuntivoPreteritoImperfecto1[2] = subImperfecto1a3;
        SubjuntivoPreteritoImperfecto1[3] = subImperfecto1a4;
        SubjuntivoPreteritoImperfecto1[4] = subImperfecto1a5;
        SubjuntivoPreteritoImperfecto1[5] = subImperfecto1a6;

        SubjuntivoPreteritoImperfecto2[0] = subImperfecto2a1;
        SubjuntivoPreteritoImperfecto2[1] = subImperfecto2a2;
        SubjuntivoPreteritoImperfecto2[2] = subImperfecto2a3;
        SubjuntivoPreteritoImperfecto2[3] = subImperfecto2a4;
        SubjuntivoPreteritoImperfecto2[4] = subImperfecto2a5;
        SubjuntivoPreteritoImperfecto2[5] = subImperfecto2a6;

        SubjuntivoFuturo[0] = subFuturo1;
        SubjuntivoFuturo[1] = subFuturo2;
        SubjuntivoFuturo[2] = subFuturo3;
        SubjuntivoFuturo[3] = subFuturo4;
        SubjuntivoFuturo[4] = subFuturo5;
        SubjuntivoFuturo[5] = subFuturo6;

        Imperativo[0] = imperativo1;
        Imperativo[1] = imperativo2;
        Imperativo[2] = imperativo3;
        Imperativo[3] = imperativo4;
        Imperativo[4] = imperativo5;
        Imperativo[5] = imperativo6;
    }
}

/*
 * Holds an infinitive-translation pair; the constructor leaves Language at 0.
 */
package ru.obdario.fullspanishverbsfree;

public class Trans{
    public String Infinitivo = "";
    public String Translation = "";
    public int Language = 0;
    public Trans(String Infinitivo, String Translation){
        this.Infinitivo = Infinitivo;
        this.Translation = Translation;
    }
}

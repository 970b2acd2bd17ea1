/*
 * Declares a public class with no fields or methods.
 */
package ru.obdario.fullspanishverbsfree;

public class VerbRecyclerAdapter {
}

/*
 * Declares an empty class with no fields or methods.
 */
package pt.vodafone.Praia_Em_Directo;

public class cMapViewBeach {
}

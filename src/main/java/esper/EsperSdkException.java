/*
 * Checked exception with no fields or constructors of its own.
 */
package esper;

public class EsperSdkException extends Exception {}

/*
 * Empty marker interface that declares no members for implementers.
 */
package peltedor;

public interface VasMarker {}

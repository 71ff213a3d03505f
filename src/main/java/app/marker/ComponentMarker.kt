/*
 * Sealed marker type with exactly two object implementations and no members.
 */
package app.marker

public sealed interface ComponentMarker {

    public object SecondImpl : ComponentMarker
    public object FirstImpl : ComponentMarker

}

package json;

/**
 * Maps values to and from JSON (AppDependencies.getJsonMapper hands one out).
 */
public interface JsonMapper {
}

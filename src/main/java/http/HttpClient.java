package http;

/**
 * The client HTTP calls go through (AppDependencies.getApiService hands one out).
 */
public interface HttpClient {
}

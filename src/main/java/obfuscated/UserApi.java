package obfuscated;

/**
 * Retrofit service of the user API host, built by ApiClient.userApiService() from the user API base URL.
 */
public interface UserApi {
}

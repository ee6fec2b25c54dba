package obfuscated;

/**
 * Retrofit service built by ApiHolder from the handshake's base URL (HandshakeConfig.settings.getBaseUrl()).
 */
public interface ApiService {
}

package obfuscated;

import java.util.List;

public final class StringListTypeToken extends sm8<List<String>> {
}

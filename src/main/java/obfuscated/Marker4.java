package obfuscated;

// Marker interface without members.
public interface Marker4
{
}

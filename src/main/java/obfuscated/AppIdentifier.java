/*
 * Derives an identifier string from an RSA public key kept in shared preferences, and works out a
 * sender id once at construction. The constructor opens the preference file and takes senderId
 * from app.c.e, falling back to parsing app.c.b. generateFid reads the Base64 key while holding
 * the preferences lock, rebuilds the key, hashes its encoding with SHA-1 and returns a short
 * URL-safe Base64 string, or null when the key is missing or unreadable.
 */
package obfuscated;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class AppIdentifier {
	public static final String[] SCOPES = new String[]{"*", "FCM", "GCM", ""};
	@GuardedBy("preferences")
	public final SharedPreferences preferences;
	public final String senderId;

	public AppIdentifier(@NonNull kg2 app) {
		app.a();
		this.preferences = app.a.getSharedPreferences("com.google.android.gms.appid", 0);
		app.a();
		String senderId = app.c.e;
		// In the fallback, a value shaped like "1:123:android:abc" splits into four parts and
		// yields "123". Any other part count, or an empty second part, gives null, and values not
		// starting with "1:" or "2:" are kept whole.
		if (senderId == null) {
			app.a();
			senderId = app.c.b;
			if(senderId.startsWith("1:") || senderId.startsWith("2:")) {
				String[] parts = senderId.split(":");
				if(parts.length != 4) {
					senderId = null;
				} else {
					senderId = parts[1];
					if(senderId.isEmpty()) {
						senderId = null;
					}
				}
			}
		}
		this.senderId = senderId;
	}

	@Nullable
	public final String generateFid() {
		byte encoded[];
		synchronized(this.preferences) {

			String pref = preferences.getString("|S||P|", null);
			if (pref == null) {
				return null;
			}

			Key key = null;
			try {
				encoded = Base64.decode(pref, 8);
				key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
			} catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
				e.toString();
			}

			if (key == null) {
				return null;
			}

			encoded = key.getEncoded();
			try {
				byte[] fid = MessageDigest.getInstance("SHA1").digest(encoded);
				// Keeps the low four bits of the first byte and sets the high four to 0111, so
				// 0xA3 becomes 0x03 + 112 = 0x73.
				fid[0] = (byte) ((fid[0] & 0xf) + 112 & 0xff);
				// Flag 11 combines URL_SAFE, NO_PADDING and NO_WRAP, so only bytes 0 to 7 of the
				// 20-byte digest are encoded, giving an 11-character string.
				return Base64.encodeToString(fid, 0, 8, 11);
			} catch (NoSuchAlgorithmException e) {
				return null;
			}
		}
	}
}

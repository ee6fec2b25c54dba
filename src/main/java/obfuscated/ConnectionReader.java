/*
 * Wraps an HttpURLConnection to turn a non-2xx response into a readable failure message that
 * includes the error body, and disconnects it through close. getErrorMessage relies on
 * readErrorStream for the body text.
 */
package obfuscated;

import com.airbnb.lottie.utils.Logger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * A wrapper around {@link HttpURLConnection} responses in order to gracefully allow reading of the
 * response stream.
 */
public final class ConnectionReader implements Closeable {
  @NonNull public final HttpURLConnection connection;

  public ConnectionReader(@NonNull HttpURLConnection connection) {
    this.connection = connection;
  }

  /**
   * Returns null for a 2xx response, otherwise a description of the failure.
   */
  @Nullable public String getErrorMessage() {
    boolean isSuccess = false;
    try {
      // Integer division keeps only the status class: 204 / 100 = 2 counts as success, while 404 /
      // 100 = 4 does not.
      isSuccess = connection.getResponseCode() / 100 == 2;
    } catch (IOException e) {
      // Just default to an unsuccessful response.
    }
    try {
      return isSuccess ? null :
          "Unable to fetch " + connection.getURL() + ". Failed with " + connection
              .getResponseCode() + "\n" + readErrorStream(connection);
    } catch (IOException e) {
      Logger.warning("get error failed ");
      // An IOException from the second status lookup or from reading the error body lands here,
      // and its message is returned instead.
      return e.getMessage();
    }
  }

  public String readErrorStream(HttpURLConnection conn) throws IOException {
    InputStream errorStream = conn.getErrorStream();
    if (errorStream == null) {
      // With no error stream, the body part of the message is empty.
      return "";
    }
    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
    StringBuilder result = new StringBuilder();
    String line;
    try {
      while ((line = reader.readLine()) != null) {
        result.append(line).append('\n');
      }
    } finally {
      try {
        reader.close();
      } catch (Exception e) {
        // ignored
      }
    }
    return result.toString();
  }

  @Override
  public void close() {
    connection.disconnect();
  }
}

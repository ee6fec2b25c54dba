/*
 * Loads the owner's file from app-private storage as UTF-8 JSON and converts it through
 * JsonMapper.fromJson, so it can run as a Callable.
 */
package obfuscated;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFileReader implements Callable {
    public final FileStore owner;

    public JsonFileReader(FileStore fileStore) {
        super();
        this.owner = fileStore;
    }

    @Override
    public final Object call() throws IOException {
        // Holding the FileStore's monitor makes reads through the same instance run one at a time.
        synchronized (owner) {
            FileInputStream stream = null;
            try {
                stream = owner.context.openFileInput(owner.fileName);
                int available = stream.available();
                byte[] bytes = new byte[available];
                stream.read(bytes, 0, available);
                String json = new String(bytes, "UTF-8");

                return JsonMapper.fromJson(new JSONObject(json));

            } catch (FileNotFoundException ex) {
                return null;
            } catch (JSONException ex) {
                return null;
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }
    }

}

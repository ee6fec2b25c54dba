/*
 * Reads a JSON number as a double, or reads null, and writes a Number after passing its double
 * value to Gson.checkValidFloatingPoint.
 */
package obfuscated;

import java.io.IOException;

public final class DoubleTypeAdapter extends JsonAdapter2 {
	@Override
	public final Object read(JsonReader3 jsonReader) throws IOException {
		// 9 is the null token
		if (jsonReader.peek() != 9) {
			return jsonReader.nextDouble();
		}
		// The null token is consumed so the reader moves past it before null is returned.
		jsonReader.nextNull();
		return null;
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object value) throws IOException {
		Number number = (Number) value;
		// A null value is written as JSON null and skips the floating-point check.
		if (number == null) {
			jsonWriter.nullValue();
		} else {
			Gson.checkValidFloatingPoint(number.doubleValue());
			jsonWriter.value(number);
		}
	}
}

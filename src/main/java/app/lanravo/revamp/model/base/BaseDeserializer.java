package app.lanravo.revamp.model.base;

import app.lanravo.revamp.utils.GsonUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * If the payload has a "result" key, the ErrorBean overload of getResponseBean runs. Otherwise the
 * JsonObject overload runs. Subclasses build the BaseApiBean in both cases.
 */
public abstract class BaseDeserializer implements JsonDeserializer<BaseApiBean> {

    @Override
    public BaseApiBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // A "result" key marks an error response
        if (jsonObject.has("result")) {
            return getResponseBean(GsonUtils.INSTANCE.fromJsonElement(jsonObject, ErrorBean.class));
        }
        return getResponseBean(jsonObject);
    }

    public abstract BaseApiBean getResponseBean(ErrorBean errorBean);

    public abstract BaseApiBean getResponseBean(JsonObject jsonObject);
}

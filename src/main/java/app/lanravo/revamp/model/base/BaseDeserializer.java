package app.lanravo.revamp.model.base;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import obfuscated.a54;
import obfuscated.b54;
import obfuscated.e54;
import obfuscated.la3;
import obfuscated.z44;

/**
 * If the payload has a "result" key, the ErrorBean overload of getResponseBean runs. Otherwise the
 * e54 overload runs. Subclasses build the BaseApiBean in both cases.
 */
public abstract class BaseDeserializer implements a54<BaseApiBean> {

    @Override
    public BaseApiBean deserialize(b54 json, Type typeOfT, z44 context) throws JsonParseException {
        e54 jsonObject = json.a();
        // A "result" key marks an error response
        if (jsonObject.a.containsKey("result")) {
            return getResponseBean(la3.a_5.c(jsonObject, ErrorBean.class));
        }
        return getResponseBean(jsonObject);
    }

    public abstract BaseApiBean getResponseBean(ErrorBean errorBean);

    public abstract BaseApiBean getResponseBean(e54 jsonObject);
}

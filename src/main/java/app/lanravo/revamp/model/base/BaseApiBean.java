/*
 * Carries one API result as a pair: a parsed response of type T and an ErrorBean, each marked
 * @Nullable, so callers check which one is set. The constructor and setters store the references
 * unchanged.
 */
package app.lanravo.revamp.model.base;

import androidx.annotation.Nullable;

public class BaseApiBean<T> {
    @Nullable
    private ErrorBean errorBean;
    @Nullable
    private T responseBean;

    public BaseApiBean(T responseBean, ErrorBean errorBean) {
        this.responseBean = responseBean;
        this.errorBean = errorBean;
    }

    public ErrorBean getErrorBean() {
        return errorBean;
    }

    public T getResponseBean() {
        return responseBean;
    }

    public void setErrorBean(ErrorBean errorBean) {
        this.errorBean = errorBean;
    }

    public void setResponseBean(T responseBean) {
        this.responseBean = responseBean;
    }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's binding mappers. Each is added by name and loaded on first
 * use, so the mappers of the app (app.lanravo, which adds app.selravo.core/login/onboarding as its dependencies) and
 * of the on-demand editor module (com.veltatix.sdkdemo) join once they are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("app.lanravo");
        addMapper("app.selravo.core");
        addMapper("app.selravo.login");
        addMapper("app.selravo.onboarding");
        addMapper("com.veltatix.sdkdemo");
    }
}

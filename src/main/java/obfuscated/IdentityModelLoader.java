package obfuscated;

import androidx.annotation.NonNull;

/**
 * A simple model loader that loads the model directly as data.
 *
 * @param <Model> The type of the model that will be loaded as data.
 */
public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

  /**
   * Shared stateless instance; Factory.build hands out this one object, cast to whatever model
   * type is asked for.
   */
  public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

  @Deprecated
  public IdentityModelLoader() {
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull DecodeOptions options) {
    // The model is both the cache key and the data, so equal models share one key.
    return new LoadData<>(new ObjectKey(model), new DirectDataFetcher<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Every model is accepted, so this loader never turns a model away.
    return true;
  }

  /**
   * A factory that handles any model by returning the model itself as the data.
   *
   * @param <Model> The type of model that will be translated to data.
   */
  public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {

    public static final Factory<?> INSTANCE = new Factory<>();

    @Deprecated
    public Factory() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      return (ModelLoader<Model, Model>) IdentityModelLoader.INSTANCE;
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static final class DirectDataFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public DirectDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Data is delivered at once on the calling thread, which leaves nothing to clean up or
      // cancel.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // The reported class is the model's runtime class, which may be a subclass of Model.
      @SuppressWarnings("unchecked")
      Class<Model> result = (Class<Model>) model.getClass();
      return result;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}

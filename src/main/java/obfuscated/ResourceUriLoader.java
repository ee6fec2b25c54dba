/*
 * Loads data for an Android resource id by turning the id into an android.resource URI and handing
 * it to a URI loader. buildLoadData looks up the package, type and entry names of the id and
 * builds the URI from them. Ids that are not found yield null instead of an exception. The four
 * nested factories each pair this loader with a different delegate: the loaders the
 * MultiModelLoaderFactory provides for AssetFileDescriptor, ParcelFileDescriptor or InputStream,
 * or IdentityModelLoader.INSTANCE when the output is a Uri.
 */
package obfuscated;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class ResourceUriLoader<Data> implements ModelLoader {
    
    public final Resources resources;
    
    /**
     * Delegate that does the loading once the id has become a URI.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources;
        this.uriLoader = modelLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions decodeOptions) {
        // The model must be an Integer resource id; anything else throws ClassCastException.
        Integer num2 = (Integer) obj;
        Uri uri = null;
        try {
            uri = Uri.parse("android.resource://" + this.resources.getResourcePackageName(num2.intValue()) + '/' + this.resources.getResourceTypeName(num2.intValue()) + '/' + this.resources.getResourceEntryName(num2.intValue()));
        } catch (Resources.NotFoundException unused) {
        }
        if (uri != null) {
            return this.uriLoader.buildLoadData(uri, i, i2, decodeOptions);
        }
        // Null signals that no load can be built for this id.
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        // The cast rejects models that are not resource ids
        Integer num = (Integer) obj;
        // Every Integer is accepted, even ids with no resource; those fail later in buildLoadData
        // and yield null.
        return true;
    }

    
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Delegates to whichever loader the factory provides for Uri to AssetFileDescriptor.
            return new ResourceUriLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }

    
    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceUriLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }

    
    public static final class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Uses IdentityModelLoader.INSTANCE instead of asking the multi factory, so the output
            // type is Uri.
            return new ResourceUriLoader<>(this.resources, IdentityModelLoader.INSTANCE);
        }

        @Override
        public final void teardown() {
        }
    }

    
    public static final class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        
        public final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceUriLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}

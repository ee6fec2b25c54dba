/*
 * Chooses how to build a ViewModel based on its class name. Names in the key set go to a
 * saved-state factory built from the owner, the default arguments and a component builder; all
 * other classes go to the delegate factory. The entry point interface exposes the map from view
 * model names to providers for activity and fragment components.
 */
package obfuscated;

import androidx.lifecycle.ViewModel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class HiltViewModelFactory implements androidx.lifecycle.m.b {

    /**
     * Holds fully qualified class names, compared against modelClass.getName().
     */
    public final Set<String> keys;

    public final androidx.lifecycle.m.b delegateFactory;

    public final HiltViewModelFactory.SavedStateViewModelFactory savedStateFactory;

    @EntryPoint
    @InstallIn({dagger.hilt.android.components.ActivityComponent.class, dagger.hilt.android.components.FragmentComponent.class})
    public interface ViewModelFactoryEntryPoint {
        /**
         * Returns the map of all the qualified view model names to their corresponding
         * view model creator.
         */
        @HiltViewModelMap
        Map<String, Provider<ViewModel>> getViewModelProviders();
    }

    public HiltViewModelFactory(
            @NonNull ViewModelOwner owner,
            @Nullable Bundle defaultArgs,
            @NonNull Set<String> viewModelKeys,
            @NonNull androidx.lifecycle.m.b delegateFactory,
            @NonNull ComponentBuilder viewModelComponentBuilder) {
        this.keys = viewModelKeys;
        this.delegateFactory = delegateFactory;
        this.savedStateFactory =
                new HiltViewModelFactory.SavedStateViewModelFactory(
                        owner, defaultArgs, viewModelComponentBuilder);
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A class whose name is in keys is built by the saved-state factory; any unlisted class
        // falls through to the delegate.
        if (keys.contains(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        } else {
            return delegateFactory.create(modelClass);
        }
    }

    public static final class SavedStateViewModelFactory extends androidx.lifecycle.a_2 {
        public final ComponentBuilder componentBuilder;

        public SavedStateViewModelFactory(
                ViewModelOwner owner,
                Bundle defaultArgs,
                ComponentBuilder componentBuilder) {
            super(owner, defaultArgs);
            // Keeps the component builder for building view models; the owner and default
            // arguments go to the superclass.
            this.componentBuilder = componentBuilder;
        }
    }
}

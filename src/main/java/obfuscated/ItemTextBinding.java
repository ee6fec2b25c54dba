/*
 * Abstract data-binding base that exposes five TextViews and one ImageView of an inflated layout,
 * plus three bindable strings. A concrete subclass implements the three abstract setters that push
 * title, subtitle and description into the views. inflate obtains an instance through the data
 * binding framework.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public abstract class ItemTextBinding extends ViewDataBinding {
	public static final int NONE = 0;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView leftView;
	@NonNull
	public final TextView rightView;
	@NonNull
	public final TextView footerView;

	@Bindable
	public String title;
	@Bindable
	public String subtitle;
	@Bindable
	public String description;

	public ItemTextBinding(Object obj, View view, TextView titleView, TextView subtitleView, ImageView iconView, TextView leftView, TextView rightView, TextView footerView) {
		// NONE passes zero observable local fields, so this base registers no change listeners of
		// its own.
		super(obj, view, NONE);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.iconView = iconView;
		this.leftView = leftView;
		this.rightView = rightView;
		this.footerView = footerView;
	}

	public abstract void setTitle(@Nullable String title);

	public abstract void setSubtitle(@Nullable String subtitle);

	public abstract void setDescription(@Nullable String description);

	/** Inflates activity_game_over (the layout this binding is generated for). */
	@NonNull
	public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent and without attaching, using the default binding component;
		// the cast holds only if the framework's mapper returns a subclass of this type for that
		// layout.
		return (ItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_over, null, false, null);
	}
}
